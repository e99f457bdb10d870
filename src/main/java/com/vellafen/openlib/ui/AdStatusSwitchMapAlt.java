/*
 * Assigns SHOW_SUCCESS, CLICK, ERROR and CLOSE the indexes 1 to 4 by AdStatus ordinal, the same
 * numbers AdStatusSwitchMap gives them; statuses not listed keep the default 0.
 */
package com.vellafen.openlib.ui;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indexes for switch statements.
public final class AdStatusSwitchMapAlt {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 4;
    }
}
