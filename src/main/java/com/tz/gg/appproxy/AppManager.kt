package com.tz.gg.appproxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.cm.log.Logger
import com.tz.gg.appproxy.backend.ProxyBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The app proxy: loads its SDK config and extra config, and runs its periodic MMC task. */
object AppManager {
    private val ready = MutableLiveData(false)
    private val logger = Logger.withTag("AppManager")

    /** How the last SDK config load went. */
    enum class CfgState {
        IDLE, LOADING, SUCCESS, FAILURE;

        val isSuccess get() = this == SUCCESS
        val isFailure get() = this == FAILURE
    }

    /** The channel the app was published on. */
    @JvmStatic
    var channel: String = ""

    /** The proxy does its background work while enabled; only a test turns it off. */
    @Volatile
    internal var enabled = true

    @Volatile
    private var state = CfgState.IDLE

    @Volatile
    private var sdk: Map<String, String>? = null

    @Volatile
    private var extra: Map<String, String>? = null

    /** Turns true when the app proxy is ready: once its SDK config is loaded. */
    @JvmStatic
    fun readyState(): LiveData<Boolean> = ready

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun sdkConfig(): Map<String, String>? = sdk

    /** The SDK config the proxy runs on: the last one loaded, kept when a later update fails. */
    @JvmStatic
    fun loadedSdk(): Map<String, String>? = sdk

    @JvmStatic
    fun extraConfig(): Map<String, String>? = extra

    @JvmStatic
    fun currentCfgState(): CfgState = state

    @JvmStatic
    fun sdkLogger(): Logger.Printer = logger

    /** Asks the back end for the SDK config; [currentCfgState] tells how it went. */
    @JvmStatic
    fun updateSdkConfig() {
        state = CfgState.LOADING
        GlobalScope.launch(Dispatchers.IO) {
            val answer = ProxyBackend.sdkConfig
            if (answer == null) {
                state = CfgState.FAILURE
            } else {
                sdk = answer
                state = CfgState.SUCCESS
                ready.postValue(true)
            }
        }
    }

    /** The proxy's periodic task: refreshes the extra config from the back end. */
    @JvmStatic
    fun runMmc() {
        ProxyBackend.extraConfig?.let { extra = it }
    }
}
