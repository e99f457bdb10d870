/*
 * Checks application start. App must have set itself as AppContext's context and hold its
 * callbacks in priority order. App.arrange must drop disabled callbacks and put higher priorities
 * first. DeepLinkKit must have its scheme and host set.
 */
package com.tz.dln.hft

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.base.app.callback.IAppCallback
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback
import com.tz.gg.appproxy.ab.ABMatchCallback
import com.tz.gg.kits.deeplink.DeepLinkKit
import com.vellafen.openapi.nn.NNInitializer
import com.vellafen.openlib.OpenAppCallback
import obf.strings.runtime.decode.impl.StringDecryptorA
import obf.strings.runtime.decode.impl.StringDecryptorB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsTheRouterTheHolderAndTheCallbacksByPriority() {
        val app = RuntimeEnvironment.getApplication() as App
        // ARouter.getInstance throws if the router was never initialized, so this line alone
        // checks that start-up initialized it.
        ARouter.getInstance()
        assertSame(app, AppContext.instance.context())
        // The order of this list runs from highest to lowest priority, so adding a callback or
        // changing a priority changes it.
        assertEquals(
            listOf(NNInitializer::class, ABMatchCallback::class, GameDeepLinkCallback::class, DeepLinkCallback::class, OpenAppCallback::class),
            app.callbacks.map { it::class })
    }

    @Test
    fun disabledCallbacksAreLeftOut() {
        // A local callback whose priority and enabled flag come from its constructor; its
        // lifecycle methods do nothing.
        class Cb(val p: Int, val on: Boolean) : IAppCallback {
            override fun priority() = p
            override fun isEnabled() = on
            override fun attachBaseContext(application: Application, context: Context) {}
            override fun onCreate(application: Application) {}
            override fun onTerminate(application: Application) {}
            override fun onLowMemory(application: Application) {}
            override fun onTrimMemory(application: Application, level: Int) {}
        }
        val low = Cb(1, true)
        val high = Cb(5, true)
        // Priorities 1, 9 and 5 go in. The disabled 9 is removed, and 5 sorts before 1.
        assertEquals(listOf(high, low), App.arrange(listOf(low, Cb(9, false), high)))
    }

    @Test
    fun deepLinkKitIsInitialized() {
        val kit = DeepLinkKit.getInstance()
        assertEquals(StringDecryptorA.decrypt(byteArrayOf(), 140), kit.scheme)
        assertEquals(StringDecryptorB.decrypt(byteArrayOf(), 64), kit.host)
    }
}
