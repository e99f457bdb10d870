/*
 * Holds two independent lookup tables, one per enum: CFGTYPE ordinals map to 1 to 4 and CFGCODE
 * ordinals to 1 to 9. Both are filled once in the static block during class initialization, and
 * each must be indexed only with its own enum's ordinal. Values missing from either table read 0.
 */
package com.vellafen.platformlib.config;

import com.vimedia.core.kinetic.api.Constant;

// Maps CFGTYPE and CFGCODE ordinals to case indexes for switch statements.
public final class CfgTypeCodeSwitchMap {
    public static final int[] $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE = new int[Constant.CFGTYPE.values().length];
    /**
     * Declared without an initializer, so the static block below must assign it exactly once
     * before class initialization finishes.
     */
    public static final int[] $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE;

    static {
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_MM.ordinal()] = 1;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_AD.ordinal()] = 2;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_XYX.ordinal()] = 3;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGTYPE[Constant.CFGTYPE.CTYPE_GAME.ordinal()] = 4;
        // Sized from CFGCODE.values() so every code's ordinal is a valid index; codes not listed
        // below keep 0.
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE = new int[Constant.CFGCODE.values().length];
        // SUCCESS gets 1 and the failure codes follow as 2 to 9; for example FAIL_DEBUG reads 8
        // and FAIL_ADFLAG reads 9.
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_TASKING.ordinal()] = 2;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_EXPIRES.ordinal()] = 3;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_NET.ordinal()] = 4;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal()] = 5;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_CONFIG_ERROR.ordinal()] = 6;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_APIGET.ordinal()] = 7;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_DEBUG.ordinal()] = 8;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_ADFLAG.ordinal()] = 9;
    }
}
