/*
 * Checks that application start has already put two deep links into the shared DeepLinkRegistry.
 * Each lookup key must map to the expected target that the same decoder calls produce.
 */
package com.mc.cpyr.lib_common.deeplink

import com.tz.gg.kits.deeplink.DeepLinkRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.crypto.runtime.codec.decode.StringDecoderA
import strings.crypto.runtime.codec.decode.StringDecoderB

@RunWith(RobolectricTestRunner::class)
class GameDeepLinkCallbackTest {
    @Test
    fun startRegistersTheGameLinks() {
        val registry = DeepLinkRegistry.getInstance()
        assertEquals(StringDecoderB.decode(byteArrayOf(), 216), registry.find(StringDecoderB.decode(byteArrayOf(), 38)))
        assertEquals(StringDecoderA.decode(byteArrayOf(), 51), registry.find(StringDecoderA.decode(byteArrayOf(), 26)))
    }
}
