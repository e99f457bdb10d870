package com.mc.cpyr.wxsdk

import android.content.Intent
import android.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import text.secure.runtime.core.decoder.StringDecryptorA

@RunWith(RobolectricTestRunner::class)
class AppRegisterTest {
    @Test
    @Suppress("DEPRECATION")
    fun registersWithTheAppIdFromPreferences() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(StringDecryptorA.decrypt(byteArrayOf(), 127), "wx0test").commit()
        AppRegister().onReceive(app, Intent())
        val sdkLog = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        assertTrue(sdkLog.any { it.contains("appId = wx0test") })
        assertTrue(sdkLog.any { it.startsWith("register app") })
    }
}
