/*
 * Assigns case numbers to four config types by CFGTYPE ordinal: CTYPE_AD 1, CTYPE_GAME 2, CTYPE_MM
 * 3, CTYPE_XYX 4.
 */
package com.vellafen.platformlib;

import com.vimedia.core.kinetic.api.Constant;

// Maps CFGTYPE ordinals to case indexes for switch statements.
public final class CfgTypeSwitchMap {
    /**
     * Any other CFGTYPE keeps 0 and matches no numbered case; these numbers differ from
     * CfgTypeCodeSwitchMap, where CTYPE_MM is 1, so indexes must not be shared between the two
     * maps.
     */
    public static final int[] $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE = new int[Constant.CFGTYPE.values().length];

    static {
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_AD.ordinal()] = 1;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_GAME.ordinal()] = 2;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_MM.ordinal()] = 3;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_XYX.ordinal()] = 4;
    }
}
