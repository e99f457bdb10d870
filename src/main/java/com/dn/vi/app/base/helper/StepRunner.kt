package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Runs its steps one after another; a step whose result is `false` ends the run. */
class StepRunner private constructor() {

    interface Step {
        suspend fun execute(): Any?
    }

    /** A continuation that passes on only its first resume. */
    class ContinuationWrapper<T>(cont: Continuation<T>) : TaskChain.OnceContinuation<T>(cont)

    private val steps = ArrayList<Step>()

    fun addStep(step: Step): StepRunner = apply { steps.add(step) }

    suspend fun start(): Boolean = runSteps()

    /** Runs the steps; true when all of them went through. */
    suspend fun runSteps(): Boolean {
        for (step in steps.toList()) {
            coroutineContext.ensureActive()
            if (step.execute() == false) return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun create(): StepRunner = StepRunner()
    }
}
