/*
 * Registers the app with the WeChat Open SDK each time this receiver gets a broadcast: it logs a
 * message, reads the app id from preferences through the application context, creates an API
 * object for that id and calls registerApp.
 */
package com.mc.cpyr.wxsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dn.vi.app.cm.log.Logger
import com.dn.vi.app.cm.prefs.PrefsReader
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import text.secure.runtime.core.decoder.StringDecryptorA
import text.secure.runtime.core.decoder.StringDecryptorB

class AppRegister : BroadcastReceiver() {

    /**
     * A getter, so a tagged printer is fetched on each use.
     */
    private val logger: Logger.Printer
        get() = Logger.withTag(AppRegister::class.java.simpleName)

    override fun onReceive(context: Context?, intent: Intent?) {
        logger.log(
            StringDecryptorB.decrypt(
                byteArrayOf(

                ), 211
            )
        )
        context?.let {
            val appId = PrefsReader.getString(
                it.applicationContext, StringDecryptorA.decrypt(
                    byteArrayOf(

                    ), 127
                ), ""
            )
            val wxApi = WXAPIFactory.createWXAPI(it, appId)

            wxApi.registerApp(appId)
        }
    }
}
