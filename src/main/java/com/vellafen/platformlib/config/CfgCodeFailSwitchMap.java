/*
 * Numbers five CFGCODE failure codes 1 to 5 by ordinal; SUCCESS and every code not listed stay 0,
 * so a switch over this table sends them to its default branch.
 */
package com.vellafen.platformlib.config;

import com.vimedia.core.kinetic.api.Constant;

// Maps CFGCODE ordinals to case indexes for switch statements.
public final class CfgCodeFailSwitchMap {
    /**
     * Index only with a CFGCODE ordinal; for example FAIL_NET yields 1 here but 4 in
     * CfgTypeCodeSwitchMap, so a switch must use the table it was written against.
     */
    public static final int[] $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE = new int[Constant.CFGCODE.values().length];

    static {
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_NET.ordinal()] = 1;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal()] = 2;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_CONFIG_ERROR.ordinal()] = 3;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_APIGET.ordinal()] = 4;
        $SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE[Constant.CFGCODE.FAIL_ADFLAG.ordinal()] = 5;
    }
}
