package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A page whose view is the binding [B]: [initView] once its view is made, [onFirstVisible] the first
 * time it shows, [handleBack] on back while its view is there.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BindingFragment() {

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = viewBinding as B

    private var scope: CoroutineScope? = null

    /** Main-thread scope, cancelled when the fragment is destroyed. */
    val fragmentScope: CoroutineScope
        get() = scope ?: MainScope().also { scope = it }

    private var shown = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBack()
    }

    abstract override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }

    open fun initView() {}

    open fun onFirstVisible() {}

    /** What back does while this page shows; by default the activity's usual back. */
    open fun handleBack() {
        backCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        scope?.cancel()
    }
}
