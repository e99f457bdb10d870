/*
 * Stores the app id "wx0" in default shared preferences and runs AppRegister's onReceive with an
 * empty intent. It then checks that the SDK's log tag shows that id in use and an app
 * registration.
 */
package com.mc.cpyr.wxsdk
import android.content.Intent
import android.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import text.secure.runtime.core.decoder.StringDecryptorA

@RunWith(RobolectricTestRunner::class)
class AppRegisterTest {
    @Test
    fun registersStoredAppId() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(StringDecryptorA.decrypt(byteArrayOf(), 127), "wx0").commit()
        AppRegister().onReceive(app, Intent())
        val log = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        assertTrue(log.any { it.contains("appId = wx0,") } && log.any { it.startsWith("register app") })
    }
}
