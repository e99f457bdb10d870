/*
 * On application create, sets strategy mode 1 and level 3 and subscribes TriggerObserver to
 * AppManager's ready state, so NNManager starts once ready becomes true. The other lifecycle hooks
 * are empty.
 */
package com.vellafen.openapi.nn

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.vellafen.api.manager.strategy.StrategyConfig
import com.tz.gg.appproxy.AppManager
import crypto.strings.StringDecryptorB

class NNInitializer : IAppCallback {

    companion object {
        init {
            // decrypted value is not used
            StringDecryptorB.decrypt(byteArrayOf(), 69)
        }
    }

    override fun priority(): Int {
        // Int.MAX_VALUE - 1, far above OpenAppCallback's priority of 0.
        return Int.MAX_VALUE - 1
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun onCreate(application: Application) {
        // observeForever has no lifecycle owner, so the observer stays subscribed until removed,
        // and nothing here removes it.
        AppManager.readyState().observeForever(TriggerObserver)
        StrategyConfig.getInstance().setMode(1)
        StrategyConfig.getInstance().setLevel(3)
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, scene: Int) {
    }

}
