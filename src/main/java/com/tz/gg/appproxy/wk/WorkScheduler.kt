package com.tz.gg.appproxy.wk

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dn.vi.app.base.app.AppContext
import java.util.concurrent.TimeUnit

/** Enqueues the app proxy's workers, each as unique work named after its class, after a delay in seconds. */
object WorkScheduler {
    private fun schedule(worker: Class<out ListenableWorker>, delaySeconds: Long) {
        val work = OneTimeWorkRequest.Builder(worker).setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
        WorkManager.getInstance(AppContext.get()).enqueueUniqueWork(worker.name, ExistingWorkPolicy.REPLACE, work)
    }

    @JvmStatic
    fun scheduleConfigDog(delaySeconds: Long) = schedule(SdkConfigDogWork::class.java, delaySeconds)

    @JvmStatic
    fun scheduleConfigUpdate(delaySeconds: Long) = schedule(SdkConfigUpdateWork::class.java, delaySeconds)

    /** The SDK config loads through [SdkConfigUpdateWork]. */
    @JvmStatic
    fun scheduleSdkConfigLoad(delaySeconds: Long) = scheduleConfigUpdate(delaySeconds)

    @JvmStatic
    fun scheduleOlCfgUpdate(delaySeconds: Long) = schedule(OlCfgUpdateWork::class.java, delaySeconds)

    /** The extra config loads through the MMC task ([SdkMMCWork]). */
    @JvmStatic
    fun scheduleExtraConfigLoad(delaySeconds: Long) = scheduleMmc(delaySeconds)

    @JvmStatic
    fun scheduleMmc(delaySeconds: Long) = schedule(SdkMMCWork::class.java, delaySeconds)
}
