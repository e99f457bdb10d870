/*
 * Gives SHOW_SUCCESS, CLICK, ERROR and CLOSE the numbers 1 to 4, looked up by AdStatus ordinal.
 */
package com.vellafen.openlib.ui.adstatus;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indexes for switch statements.
public final class AdStatusSubSwitchMap {
    /**
     * Ordinals are read at class initialization, so the table follows the current order of the
     * AdStatus constants rather than fixed positions, and unlisted ones stay 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 4;
    }
}
