/*
 * Starts NNManager for every true value it sees; false and null are ignored, and repeated true
 * values call start again.
 */
package com.vellafen.openapi.nn

import androidx.lifecycle.Observer
import com.vellafen.openapi.nn.core.NNManager

internal object TriggerObserver : Observer<Boolean> {
    override fun onChanged(ready: Boolean?) {
        if (ready == true) {
            NNManager.getInstance().start()
        }
    }

}
