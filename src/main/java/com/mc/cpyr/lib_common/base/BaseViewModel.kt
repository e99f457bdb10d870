/*
 * Runs a view model's coroutines in its own scope and cancels that scope when the view model is
 * cleared.
 */
package com.mc.cpyr.lib_common.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A view model whose work ([launch]) is cancelled when it is cleared. */
open class BaseViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Work runs on the main thread unless a dispatcher is given.
     */
    fun launch(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(dispatcher, block = block)

    override fun onCleared() {
        scope.cancel()
    }
}
