package com.vellafen.openlib.ui.adstatus;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indexes for switch statements.
public final class AdClickSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        // Only CLICK gets a nonzero index; every other status reads 0.
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLICK.ordinal()] = 1;
    }
}
