/*
 * Numbers four AdStatus values by ordinal: SHOW_SUCCESS 1, CLICK 2, ERROR 3, CLOSE 4, filled once
 * when the class is initialized.
 */
package com.vellafen.openlib.ui;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indexes for switch statements.
public final class AdStatusSwitchMap {
    /**
     * Sized from values() so every ordinal is a valid index; unlisted statuses stay 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 2;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 3;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 4;
    }
}
