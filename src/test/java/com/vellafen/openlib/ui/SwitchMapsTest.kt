package com.vellafen.openlib.ui

import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.facetype.FaceTypeSwitchMap
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.openlib.ui.adstatus.AdClickSwitchMap
import com.vellafen.platformlib.config.CfgCodeFailSwitchMap
import com.vellafen.platformlib.config.CfgTypeCodeSwitchMap
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchMapsTest {
    @Test
    fun listedConstantsGetTheirCaseIndexAndOthersZero() {
        val err = AdErrorCloseSwitchMap.`$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus`
        assertEquals(listOf(1, 2, 0), listOf(AdStatus.ERROR, AdStatus.CLOSE, AdStatus.CLICK).map { err[it.ordinal] })
        assertEquals(0, AdClickSwitchMap.`$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus`[AdStatus.AD_CLICK.ordinal])
        assertEquals(0, CfgCodeFailSwitchMap.`$SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE`[CFGCODE.SUCCESS.ordinal])
        assertEquals(9, CfgTypeCodeSwitchMap.`$SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE`[CFGCODE.FAIL_ADFLAG.ordinal])
        assertEquals(4, FaceTypeSwitchMap.`$SwitchMap$com$mc$cpyr$lib_camera$FaceType`[FaceType.BACK_CHILDHOOD.ordinal])
    }
}
