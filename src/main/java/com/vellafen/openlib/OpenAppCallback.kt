/*
 * App callback whose onCreate sets up statistics and registers the front/back listener for all
 * activity lifecycle events, with launch-count and front-state processors. It also attaches an
 * AdResultCallback to AdManager; the other hooks are empty.
 */
package com.vellafen.openlib

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.vellafen.api.manager.ad.AdManager
import com.vellafen.openlib.processor.CountLaunchTimeProcessor
import com.vellafen.openlib.stat.Statistics
import crypto.strings.StringDecryptorB

class OpenAppCallback : IAppCallback {


    companion object {
        init {
            // decrypted value is not used
            StringDecryptorB.decrypt(byteArrayOf(), 38)
        }
    }

    override fun priority(): Int {
        // 0, below NNInitializer's Int.MAX_VALUE - 1.
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun onCreate(application: Application) {

        Statistics.initialize()
        AppFrontBackListener.getInstance()
            .apply {
                // Registered on the application, the listener receives the lifecycle events of
                // every activity.
                application.registerActivityLifecycleCallbacks(this)
                addProcessor(CountLaunchTimeProcessor.getInstance())
                addProcessor(com.google.oia.b.FrontStateProcessor.getInstance())
            }
        // Each onCreate run adds one more AdResultCallback, which keeps the application for its
        // reports.
        AdManager.getInstance().addCallback(AdResultCallback(application))

    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, scene: Int) {

    }

}
