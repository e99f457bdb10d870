/*
 * Initializes the DeepLinkKit singleton with two values from StringDecryptorA and StringDecryptorB
 * when the application is created; every other lifecycle hook is empty.
 */
package com.tz.dln.hft

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tz.gg.kits.deeplink.DeepLinkKit
import obf.strings.runtime.decode.impl.StringDecryptorA
import obf.strings.runtime.decode.impl.StringDecryptorB

class DeepLinkCallback: IAppCallback {
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application) {
        DeepLinkKit.getInstance().init(StringDecryptorA.decrypt(byteArrayOf(), 140), StringDecryptorB.decrypt(byteArrayOf(), 64))
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {

    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    /**
     * Returns 0, lower than the 10 that ABMatchCallback returns; how this value orders callbacks
     * is up to whatever calls priority().
     */
    override fun priority(): Int {
        return 0
    }
}
