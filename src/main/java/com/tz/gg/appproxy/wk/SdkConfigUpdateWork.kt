/*
 * Runs a WorkManager job that starts an SDK config update when AppManager is enabled, polls the
 * config state from a GlobalScope coroutine, and reschedules itself through WorkScheduler. The
 * future from startWork is completed by that coroutine once polling ends. The outcome of polling
 * sets how long to wait before the next run.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import strenc.crypt.core.text.codec.StringDecryptorB
import strenc.generated.core.text.codec.table.StringTable

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        val tag = StringTable.workName()
        private val logTag =
            StringDecryptorB.decrypt(byteArrayOf(), 68) + tag

        private fun logger() = Logger.withTag(logTag)
    }

    /**
     * Failure is checked before success, so a state that reports both gives 1. The value -1 means
     * neither, which the poll loop treats as still pending.
     */
    private fun currentStatus(): Int {
        val cfgState = AppManager.currentCfgState()
        return when {
            cfgState.isFailure -> 1
            cfgState.isSuccess -> 0
            else -> -1
        }
    }

    override fun onStopped() {
        super.onStopped()
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            AppManager.apply {
                if (isEnabled()) {
                    sdkLogger().info(
                        StringTable.updateStartText()
                    )
                    updateSdkConfig()
                }
            }

            GlobalScope.launch {
                //delay 10s
                delay(
                    10_000
                )
                // After the first 10 s wait there are at most 10 polls 1 s apart, about 20 s in
                // all. If the state never settles, count ends at 0. If polling ends early, count
                // keeps its value: when the third poll succeeds, count is 8.
                var count = 10
                var status = -1
                while (count > 0) {
                    delay(
                        1_000
                    )
                    // When the job is stopped, status is still -1, so the failure branch runs.
                    if (!isActive || isStopped) {
                        //stopped
                        break
                    }
                    status = currentStatus()
                    if (status != -1) {
                        //finish
                        break
                    }
                    count--
                }

                logger().debug(
                    StringDecryptorB.decrypt(byteArrayOf(), 184) + count
                )

                // Only 0 counts as success. Both branches complete the future with success, so the
                // next run comes only from the scheduleConfigUpdate calls.
                if (status == 0) {
                    //success
                    completer.set(Result.success())
                    logger().info(
                        StringTable.updateSuccessText()
                    )
                    // The next update is in 3600 s.
                    WorkScheduler.scheduleConfigUpdate(
                        60 * 60L
                    )
                } else {
                    //failure
                    completer.set(Result.success())
                    logger().warn(
                        StringTable.updateFailureText() + StringDecryptorB.decrypt(byteArrayOf(), 225) + status + ")"
                    )
                    // Waits 1800 s when loadedSdk returns non-null, and 15 s otherwise.
                    val intervalSecond = AppManager.loadedSdk()?.run {
                        1800L
                    } ?: 15L
                    WorkScheduler.scheduleConfigUpdate(
                        intervalSecond
                    )
                }
            }
        }
    }
}
