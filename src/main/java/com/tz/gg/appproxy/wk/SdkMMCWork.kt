/*
 * Runs a WorkManager job that logs, calls AppManager.runMmc when AppManager is enabled, completes
 * with success and schedules its next run through WorkScheduler. All of these steps run inside a
 * GlobalScope coroutine, which completes the future that startWork returns.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dn.vi.app.cm.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strenc.crypt.core.text.codec.StringDecryptorA
import strenc.crypt.core.text.codec.StringDecryptorB
import kotlin.math.roundToLong

class SdkMMCWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        init {
            // decoded values are not used
            StringDecryptorA.decrypt(byteArrayOf(), 130)
            StringDecryptorA.decrypt(byteArrayOf(), 81)
        }

        private fun logger() = Logger.withTag(StringDecryptorB.decrypt(byteArrayOf(), 222))
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                logger().info(
                    StringDecryptorA.decrypt(byteArrayOf(), 50)
                )

                if (AppManager.isEnabled()) {
                    AppManager.runMmc()
                }

                // The result is set before scheduling, so it is reported even if scheduleMmc
                // throws.
                completer.set(Result.success())

                // Math.random is in [0, 1), so the added seconds round to 0..14 and the next run
                // is 1800 to 1814 s away.
                val nextTimeSecond = 1800 + (Math.random() * 14).roundToLong()
                WorkScheduler.scheduleMmc(nextTimeSecond)
            }
        }
    }
}
