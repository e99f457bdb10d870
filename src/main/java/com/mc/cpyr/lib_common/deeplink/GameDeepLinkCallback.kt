/*
 * Registers four deep link key/target pairs with the shared DeepLinkRegistry once the application
 * is created, as one of the app-wide lifecycle callbacks. Every other lifecycle hook is left
 * empty.
 */
package com.mc.cpyr.lib_common.deeplink

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tz.gg.kits.deeplink.DeepLinkRegistry
import strings.crypto.runtime.codec.decode.StringDecoderA
import strings.crypto.runtime.codec.decode.StringDecoderB

class GameDeepLinkCallback : IAppCallback {
    override fun priority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onCreate(application: Application) {
        // Registers the deep link mappings in pairs
        DeepLinkRegistry.getInstance().register(StringDecoderB.decode(byteArrayOf(), 191), StringDecoderB.decode(byteArrayOf(), 29))
                .register(StringDecoderA.decode(byteArrayOf(), 170), StringDecoderA.decode(byteArrayOf(), 29))
                .register(StringDecoderA.decode(byteArrayOf(), 26), StringDecoderA.decode(byteArrayOf(), 51))
                .register(StringDecoderB.decode(byteArrayOf(), 38), StringDecoderB.decode(byteArrayOf(), 216))
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}
