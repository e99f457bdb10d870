package com.dn.vi.app.base.app.kt

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.helper.TaskChain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Adds a step that hands [block] its continuation and waits until the block resumes it (only the first
 * resume counts); while this owner is destroyed the step ends the run instead.
 */
fun LifecycleOwner.addWaitingStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step {
        override suspend fun execute(): Any? =
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) false
            else suspendCancellableCoroutine<Boolean> { block(StepRunner.ContinuationWrapper(it)) }
    })
}

/** Adds to [chain] a step like [addWaitingStep]'s for [fragment]: it aborts the chain when the fragment is no longer added. */
fun addStep(fragment: Fragment, chain: TaskChain, block: (Continuation<Boolean>) -> Unit) {
    chain.addStep(object : TaskChain.Step() {
        override suspend fun execute(): Any? =
            if (!fragment.isAdded) false
            else suspendCancellableCoroutine<Boolean> { block(TaskChain.OnceContinuation(it)) }
    })
}

/** Runs posted work on the main thread once its owner is started; drops it when the owner is destroyed first. */
class LifecycleExecutor(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            val lifecycle = owner.lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
            // a new observer is brought up to the current state at once, so a started owner runs the task now
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) lifecycle.removeObserver(this)
                    if (event == Lifecycle.Event.ON_START) task.run()
                }
            })
        }
    }
}

fun LifecycleOwner.lifecycleExecutor(): LifecycleExecutor = LifecycleExecutor(this)
