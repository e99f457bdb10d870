package com.dn.vi.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * Runs its steps one after another. A step whose result is `false` aborts the chain ([onAbort]);
 * when every step went through, [onComplete] runs; when the running coroutine is cancelled, [onCancel].
 */
class TaskChain private constructor() {

    abstract class Step {
        abstract suspend fun execute(): Any?
    }

    /** A continuation that passes on only its first resume. */
    open class OnceContinuation<T>(private val cont: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)
        override val context: CoroutineContext get() = cont.context
        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) cont.resumeWith(result)
        }
    }

    private val steps = ArrayList<Step>()
    private var abort: Runnable? = null
    private var complete: Runnable? = null
    private var cancel: Runnable? = null

    fun addStep(step: Step): TaskChain = apply { steps.add(step) }
    fun onAbort(action: Runnable): TaskChain = apply { abort = action }
    fun onComplete(action: Runnable): TaskChain = apply { complete = action }
    fun onCancel(action: Runnable): TaskChain = apply { cancel = action }

    suspend fun start(): Boolean = run()

    /** Runs the steps; true when all of them went through. */
    suspend fun run(): Boolean {
        try {
            for (step in steps.toList()) {
                coroutineContext.ensureActive()
                if (step.execute() == false) {
                    abort?.run()
                    return false
                }
            }
            coroutineContext.ensureActive()
        } catch (e: CancellationException) {
            cancel?.run()
            throw e
        }
        complete?.run()
        return true
    }

    companion object {
        @JvmStatic
        fun create(): TaskChain = TaskChain()
    }
}
