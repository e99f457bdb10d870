package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells its callback when the home key closes the system dialogs. Registered with a lifecycle owner,
 * it unregisters itself when the owner is destroyed.
 */
class KHReceiver(private val callback: Callback) : BroadcastReceiver() {

    interface Callback {
        /** The home key was pressed; [reason] is the broadcast's reason. */
        fun onReceived(reason: String) = onHomePressed(reason)
        fun onHomePressed(reason: String) {}
        fun showBackOrFinish() {}
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) context.unregisterReceiver(this@KHReceiver)
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(EXTRA_REASON)
        if (reason == REASON_HOME_KEY) callback.onReceived(reason)
    }

    private companion object {
        const val EXTRA_REASON = "reason"
        const val REASON_HOME_KEY = "homekey"
    }
}
