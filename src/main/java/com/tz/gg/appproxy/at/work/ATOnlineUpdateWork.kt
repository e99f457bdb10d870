/*
 * Runs as a one-time WorkManager job that starts an online update check and then schedules itself
 * again. The chain stops once UpdatePolicy reports a pause or OnlineUpdater reports it is
 * finished. Each unfinished run increases the shared retryCount, so later runs wait longer.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.cm.log.Logger
import com.tz.gg.appproxy.update.UpdatePolicy
import com.tz.gg.appproxy.update.online.OnlineUpdater
import obf.strings.runtime.decode.impl.StringDecryptorA
import obf.strings.runtime.decode.impl.StringDecryptorB
import java.util.concurrent.TimeUnit

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    // Delay in seconds before the next run, growing with the number of runs so far
    val retryDelay
        get() = when {
            retryCount < 10 -> 1
            retryCount < 50 -> 2
            else -> 10
        } * 60L

    companion object {
        /**
         * Lives in the companion, so the count is shared by all instances, lasts only as long as
         * the process and starts at 1.
         */
        private var retryCount = 1

        init {
            StringDecryptorB.decrypt(byteArrayOf(), 212)
        }

        fun enqueue(context: Context, initialDelaySeconds: Long = 15) {
            val work = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                .build()
            // With REPLACE, a new request under this unique name takes the place of one still
            // queued, so only one run is pending at a time.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(StringDecryptorA.decrypt(byteArrayOf(), 197), ExistingWorkPolicy.REPLACE, work)
        }
    }

    override fun doWork(): Result {
        try {
            if (UpdatePolicy.isPaused()) {
                Logger.info(
                    StringDecryptorB.decrypt(byteArrayOf(), 206),
                    StringDecryptorA.decrypt(byteArrayOf(), 203)
                )
            } else {
                if (OnlineUpdater.isFinished()) {
                    Logger.info(
                        StringDecryptorB.decrypt(byteArrayOf(), 88),
                        StringDecryptorB.decrypt(byteArrayOf(), 236)
                    )
                } else {
                    OnlineUpdater.startCheck()
                    // Incremented before enqueue, so retryDelay uses the new count: the first run
                    // moves 1 to 2 and waits 60 seconds, and the run that reaches 10 waits 120.
                    retryCount++
                    enqueue(AppContext.get(), retryDelay)
                }
            }
        } catch (ex: Exception) {
            Logger.e(
                StringDecryptorB.decrypt(byteArrayOf(), 60),
                ex.stackTraceToString()
            )
            // After an exception, WorkManager reschedules this same request on its own, outside
            // the enqueue chain.
            return Result.retry()
        }

        return Result.success()
    }
}
