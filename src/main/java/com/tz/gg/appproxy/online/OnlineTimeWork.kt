/*
 * Prunes expired entries from SceneBatteryDao in a delayed background job and keeps rescheduling
 * itself while entries remain. doWork reads OnlineClock and passes the time to removeExpired,
 * which drops expired keys and then either logs or calls enqueue again.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.cm.log.Logger
import strings.decode.runtime.impl.core.StringDecoderA
import strings.decode.runtime.impl.core.StringDecoderB
import java.util.concurrent.TimeUnit

class OnlineTimeWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    companion object {

        val tag = StringDecoderB.decode(byteArrayOf(), 118)

        /**
         * @param delaySeconds 默认工作延时30秒
         */
        fun enqueue(context: Context, delaySeconds: Long = 30L) {
            val work = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels any pending run under the same unique name, so repeated calls leave
            // one job with a fresh delay.
            WorkManager.getInstance(context).enqueueUniqueWork(
                tag, ExistingWorkPolicy.REPLACE, work
            )
        }
    }

    private fun removeExpired(currentTime: Long) {
        // Keys are collected first and removed afterwards, so the store is not modified while its
        // keys are being iterated.
        val expiredKeys = mutableListOf<String>()
        val all = SceneBatteryDao.all
        for (key in all.keys) {
            val entry = all[key]

            entry?.let {
                if (it.isExpired(currentTime)) {
                    expiredKeys.add(key)
                }
            }
        }
        expiredKeys.forEach {
            SceneBatteryDao.remove(it)
        }

        // An empty store ends the chain; otherwise another check is queued with the default
        // 30-second delay.
        if (all.isEmpty()) {
            Logger.log(tag, StringDecoderA.decode(byteArrayOf(), 126))
        } else {
            enqueue(AppContext.context())
        }
    }

    override fun doWork(): Result {
        try {
            val currentTime = OnlineClock.currentTime()
            removeExpired(currentTime)
        } catch (e: Exception) {
            Logger.logError(
                tag, StringDecoderA.decode(byteArrayOf(), 86).plus(e.stackTraceToString())
            )
            // Any exception from the clock or the store makes WorkManager run this job again later
            // instead of failing it.
            return Result.retry()
        }
        return Result.success()
    }
}
