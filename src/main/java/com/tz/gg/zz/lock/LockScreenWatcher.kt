package com.tz.gg.zz.lock

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import com.vellafen.openlib.manager.OpenLibManager
import com.tz.gg.pipe.Startable
import com.tz.gg.pipe.manage.PipeManager
import com.tz.gg.zz.core.CoreSetup
import com.tz.gg.zz.feature.FeatureManager
import com.tz.gg.zz.monitor.AppMonitor
import com.tz.gg.zz.scenes.ScenesManager
import common.actions.broadcast.core.values.BroadcastActions
import common.strings.codec.core.impl.StringDecryptorA
import common.strings.codec.core.impl.StringDecryptorB
import java.util.concurrent.atomic.AtomicBoolean

class LockScreenWatcher(private val context: Context) : Startable {
    private val receiverLazy = lazy { LockScreenReceiver.getInstance() }
    private val started = AtomicBoolean(false)

    override fun start() {
        if (started.compareAndSet(false, true)) {
            LockLog.getLogger().log(BroadcastActions.v4())
            val filter = IntentFilter().apply {
                addAction(BroadcastActions.firstAction())
                addAction(BroadcastActions.secondAction())
                addAction(BroadcastActions.thirdAction())
                addAction(BroadcastActions.fourthAction())
            }
            try {
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                // Registration failures are ignored
            }
            notifyIfScreenOff()
            PipeManager.activate()
            AppMonitor.attach(context)
            CoreSetup.setup(context)
            ScenesManager.getInstance().register(context)
            OpenLibManager.launch()
            FeatureManager.prepare()
            com.google.oia.c.LockWatchSwitch.getInstance().turnOn()
        }
    }

    private val receiver: LockScreenReceiver
        get() = receiverLazy.value

    private fun notifyIfScreenOff() {
        val powerManager = context.getSystemService(StringDecryptorB.decrypt(byteArrayOf(), 148)) as? PowerManager
        if (powerManager != null && !powerManager.isScreenOn) {
            receiver.onReceive(context, Intent().apply { action = StringDecryptorA.decrypt(byteArrayOf(), 129) })
        }
    }
}
