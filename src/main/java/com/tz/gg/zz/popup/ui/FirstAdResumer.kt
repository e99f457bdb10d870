package com.tz.gg.zz.popup.ui

import androidx.fragment.app.Fragment
import com.vellafen.api.util.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FirstAdResumer(private val continuation: Continuation<Boolean>) :
    ResultCallback<Fragment, Boolean> {
    override fun onResult(fragment: Fragment, success: Boolean) {
        continuation.resume(success)
    }

}
