/*
 * Builds a fresh WorkManagerImpl for each test and installs it as the delegate, so code under test
 * that calls WorkManager lands on it. build makes workers directly with that instance's executors
 * and database. queued reads the database by tag to show what work is enqueued and with which
 * delay, and runUntilRescheduled polls it after a run. init must come before any other call, since
 * wm is lateinit.
 */
package com.tz.gg.appproxy.wk

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** WorkManager for tests: a synchronous executor, an in-memory database, no scheduler (enqueued work stays queued). */
object TestWork {
    /**
     * Runs each task on the calling thread, so enqueues and database writes have finished when the
     * call returns.
     */
    private val sync = Executor { it.run() }
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Replaced by every init, so each test starts from an empty database.
     */
    private lateinit var wm: WorkManagerImpl

    fun init() {
        val config = Configuration.Builder().setExecutor(sync).setTaskExecutor(sync).build()
        val te = WorkManagerTaskExecutor(sync)
        // The last argument asks for an in-memory database, so nothing is kept between tests.
        val db = WorkDatabase.create(ctx, sync, true)
        // The empty scheduler list is why enqueued work is never started by itself.
        wm = WorkManagerImpl(ctx, config, te, db, emptyList(), Processor(ctx, config, te, db, emptyList()))
        WorkManagerImpl.setDelegate(wm)
    }

    /**
     * Calls the worker's public (Context, WorkerParameters) constructor by reflection, so a worker
     * without one throws NoSuchMethodException. Each build gets a fresh random id and run attempt
     * 0.
     */
    fun <W : ListenableWorker> build(worker: Class<W>): W = worker.getConstructor(
        android.content.Context::class.java, WorkerParameters::class.java
    ).newInstance(
        ctx, WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, sync,
            wm.workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
    )

    /** Ids of the queued work of [worker], with its delays in seconds. */
    fun queued(worker: Class<*>): Map<String, Long> = wm.workDatabase.run {
        // Work is found by the tag of the worker's class name, which WorkManager adds to every
        // request. Only ENQUEUED specs count, and initialDelay is in milliseconds, so 30000
        // becomes 30.
        workTagDao().getWorkSpecIdsWithTag(worker.name).mapNotNull { workSpecDao().getWorkSpec(it) }
            .filter { it.state == WorkInfo.State.ENQUEUED }.associate { it.id to it.initialDelay / 1000 }
    }

    /**
     * Gives null when nothing is queued and also when more than one is.
     */
    fun delayOf(worker: Class<*>): Long? = queued(worker).values.singleOrNull()

    /** Runs [worker] and waits until it has queued its next run; returns that run's delay in seconds. */
    fun runUntilRescheduled(worker: ListenableWorker): Long {
        // Ids queued before the run are set aside, so only the run's own new enqueue is reported.
        val before = queued(worker.javaClass).keys
        // Waits up to 30 seconds for the worker's result and throws on timeout.
        worker.startWork().get(30, TimeUnit.SECONDS)
        // Polls up to 500 times, 20 ms apart, which is about ten seconds, for work the run
        // schedules after its future completes.
        repeat(500) {
            queued(worker.javaClass).entries.firstOrNull { it.key !in before }?.let { return it.value }
            Thread.sleep(20)
        }
        // Reached when no new enqueue appeared, as with a worker that does not reschedule itself.
        error("not rescheduled")
    }
}
