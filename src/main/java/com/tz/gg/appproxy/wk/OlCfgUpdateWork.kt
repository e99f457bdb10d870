/*
 * Decides whether the remote configuration should be fetched again, then schedules the next check.
 * startWork gives a shared resolver to CallbackToFutureAdapter. The resolver launches an IO
 * coroutine that reads the last refresh time and config type from RemoteConfigSource, calls
 * ConfigStore.update only when the matching interval has passed, completes the future with success
 * and calls WorkScheduler.scheduleOlCfgUpdate. Both completing paths report success, so the next
 * run comes from that reschedule call and not from WorkManager retries.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dn.vi.app.cm.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppManager
import com.tz.gg.appproxy.config.ConfigStore
import com.tz.gg.appproxy.config.RemoteConfigSource
import strings.decode.runtime.impl.core.StringDecoderA
import strings.decode.runtime.impl.core.StringDecoderB
import strings.pool.runtime.impl.core.table.StringPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 检查远程配置是否需要更新
 */
class OlCfgUpdateWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    companion object {
        val tag = StringPool.olCfgUpdateTag()
        private val workName = StringDecoderB.decode(byteArrayOf(), 101).plus(tag)

        /**
         * 日常检查更新间隔为1小时
         */
        private val checkIntervalMillis = TimeUnit.MINUTES.toMillis(60)

        /**
         * 四小时更新一次
         */
        private val refreshIntervalMillis = TimeUnit.HOURS.toMillis(4)
        private val logger get() = Logger.withTag(workName)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ResolverHolder)
    }

    /**
     * A singleton shared by every startWork call, so it keeps no per-run state and receives the
     * completer as a parameter.
     */
    private object ResolverHolder :  CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch(Dispatchers.IO) {
                logger.debug(StringPool.olCfgCheckStartMessage())
                // When disabled, the check is skipped but still reported as success and
                // rescheduled, so checks keep running.
                if (!AppManager.isEnabled()) {
                    completer.set(Result.success())
                    WorkScheduler.scheduleOlCfgUpdate(120 * 60L)
                    return@launch
                }

                var needUpdate = true
                //region 判断是否需要更新逻辑.
                val lastRefreshTime = RemoteConfigSource.lastRefreshTime()
                val now = System.currentTimeMillis()
                // The absolute difference keeps a last refresh time later than now from producing
                // a negative gap. For example, now 1,000 and last 5,000 give 4,000, which can
                // still suppress an update.
                val refreshDurationMillis = Math.abs(now.minus(lastRefreshTime))

                if (RemoteConfigSource.configType() == StringDecoderA.decode(byteArrayOf(), 154)) {
                    if (refreshDurationMillis < refreshIntervalMillis) {
                        logger.info(
                            StringDecoderB.decode(byteArrayOf(), 108).plus(refreshDurationMillis)
                                .plus(StringDecoderB.decode(byteArrayOf(), 24)).plus(refreshIntervalMillis).plus(
                                    ")"
                                )
                        )
                        needUpdate = false
                    }
                } else if (ConfigStore.loadedConfig() != null && refreshDurationMillis < checkIntervalMillis) {
                    logger.info(
                        StringDecoderB.decode(byteArrayOf(), 137).plus(StringPool.checkIntervalSkipLabel())
                            .plus(StringDecoderA.decode(byteArrayOf(), 24)).plus(
                                refreshDurationMillis
                            ).plus(StringDecoderA.decode(byteArrayOf(), 58)).plus(
                                checkIntervalMillis
                            ).plus(")")
                    )
                    needUpdate = false
                }
                //endregion
                if (needUpdate) {
                    logger.info(StringPool.olCfgUpdateStartMessage())
                    ConfigStore.update(false)
                }
                // Completion happens only after ConfigStore.update returns, and the next run is
                // scheduled right after completion.
                completer.set(Result.success())
                WorkScheduler.scheduleOlCfgUpdate(120 * 60L)
            }
            // The returned value serves only as a debug label for the future.
            return tag
        }

    }

}
