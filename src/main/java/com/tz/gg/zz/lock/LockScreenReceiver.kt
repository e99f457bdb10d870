/*
 * Reacts to one broadcast action. It marks a lock page as pending in LockManager and then starts
 * SafeBCLockActivity, tagging the start with this receiver's class name as its source.
 */
package com.tz.gg.zz.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tz.gg.kits.intent.IntentKits
import common.strings.codec.core.impl.StringDecryptorA

/** The screen's receiver: when the screen goes off (the action LockScreenWatcher names so), it shows the lock page. */
class LockScreenReceiver private constructor() : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action ends here and changes nothing.
        if (intent?.action != StringDecryptorA.decrypt(byteArrayOf(), 129)) return
        LockManager.setPending(true)
        // A receiver's context is not an activity, so the start needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, SafeBCLockActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(IntentKits.EXTRA_SOURCE, javaClass.simpleName)
        )
    }

    companion object {
        private val INSTANCE by lazy { LockScreenReceiver() }

        @JvmStatic
        fun getInstance(): LockScreenReceiver = INSTANCE
    }
}
