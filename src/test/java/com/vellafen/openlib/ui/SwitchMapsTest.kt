/*
 * Pins three static int tables read by enum ordinal: for AdStatus, ERROR gives 1, CLOSE 2 and
 * CLICK 0; for CFGCODE, SUCCESS gives 0 and FAIL_NET 1; for FaceType, BACK_CHILDHOOD gives 4.
 */
package com.vellafen.openlib.ui
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.facetype.FaceTypeSwitchMap
import com.vellafen.api.biz.ad.entity.ad.AdStatus.*
import com.vellafen.platformlib.config.CfgCodeFailSwitchMap
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchMapsTest {
    @Test
    fun caseIndexes() {
        val m = AdErrorCloseSwitchMap.`$SwitchMap$com$mckj$api$biz$ad$entity$ad$AdStatus`
        // Lookups go by ordinal, so the expected numbers hold only for each enum's current order
        // of constants.
        assertEquals(listOf(1, 2, 0), listOf(ERROR, CLOSE, CLICK).map { m[it.ordinal] })
        val c = CfgCodeFailSwitchMap.`$SwitchMap$com$vimedia$core$kinetic$api$Constant$CFGCODE`
        assertEquals(listOf(0, 1), listOf(CFGCODE.SUCCESS, CFGCODE.FAIL_NET).map { c[it.ordinal] })
        assertEquals(4, FaceTypeSwitchMap.`$SwitchMap$com$mc$cpyr$lib_camera$FaceType`[FaceType.BACK_CHILDHOOD.ordinal])
    }
}
