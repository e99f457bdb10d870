package com.vellafen.openapi.nn

import androidx.lifecycle.Observer
import com.vellafen.openapi.nn.core.NNManager

internal object TriggerObserver : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        if (it == true) {
            NNManager.getInstance().start()
        }
    }

}
