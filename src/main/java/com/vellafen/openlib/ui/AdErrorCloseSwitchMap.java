/*
 * Builds an array indexed by AdStatus ordinal that gives ERROR case 1 and CLOSE case 2; every
 * other status reads 0, which matches no numbered case.
 */
package com.vellafen.openlib.ui;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

// Maps AdStatus ordinals to case indexes for switch statements.
public final class AdErrorCloseSwitchMap {
    public static final int[] $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus = new int[AdStatus.values().length];

    static {
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.ERROR.ordinal()] = 1;
        $SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus[AdStatus.CLOSE.ordinal()] = 2;
    }
}
