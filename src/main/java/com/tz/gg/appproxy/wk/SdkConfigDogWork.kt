/*
 * A watchdog job that, while AppManager is enabled, checks whether the SDK config, the remote
 * config and the extra config are loaded. It asks WorkScheduler to load each missing one, passing
 * its own short delay argument. After the checks it completes with success, prunes finished work
 * from WorkManager and schedules its own next run, so it keeps repeating even when the app is
 * disabled.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dn.vi.app.cm.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.config.ConfigStore
import strings.decode.runtime.impl.core.StringDecoderA
import strings.decode.runtime.impl.core.StringDecoderB
import strings.pool.runtime.impl.core.table.StringPool
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkConfigDogWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    companion object {

        val tag = StringPool.sdkConfigDogTag()
        private val workName = StringDecoderA.decode(byteArrayOf(), 133).plus(tag)

        private val logger get() = Logger.withTag(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(object : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
                // Runs on GlobalScope's default dispatcher; the Job is returned only as the
                // future's debug label.
                return GlobalScope.launch {
                    if (AppManager.isEnabled()) {

                        if (AppManager.sdkConfig() == null) {
                            logger.warn(
                                tag.plus(StringDecoderB.decode(byteArrayOf(), 4))
                            )
                            WorkScheduler.scheduleSdkConfigLoad(0)
                        } else {
                            logger.debug(
                                tag.plus(
                                    StringDecoderA.decode(byteArrayOf(), 170)
                                )
                            )
                        }

                        // The three checks are independent, so one run may schedule several loads.
                        if (ConfigStore.loadedConfig() == null) {
                            WorkScheduler.scheduleOlCfgUpdate(3)
                            logger.debug(StringDecoderB.decode(byteArrayOf(), 29))
                        }

                        if (AppManager.extraConfig() == null) {
                            WorkScheduler.scheduleExtraConfigLoad(1)
                            logger.debug(StringDecoderA.decode(byteArrayOf(), 35))
                        }
                    }
                    completer.set(Result.success())

                    // pruneWork removes records of finished work from WorkManager's database, so
                    // the repeated one-shot jobs do not pile up there.
                    WorkManager.getInstance(applicationContext).pruneWork()

                    // Self-rescheduling keeps the watchdog alive; it happens whether or not the
                    // app is enabled.
                    WorkScheduler.scheduleConfigDog(15)
                }
            }

        })
    }

}
