package com.vellafen.baselib.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dn.vi.app.base.app.BaseActivity

/** A screen with a bound layout and a view model: binds [getLayoutId], makes the view model, then runs initData and initViews. */
abstract class BaseVMActivity<B : ViewDataBinding, VM : ViewModel> : BaseActivity() {
    private lateinit var binding: B
    private lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun initData(bundle: Bundle?) {}

    open fun initViews() {}

    fun getBinding(): B = binding

    fun getViewModel(): VM = viewModel

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun initLayout(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        initData(savedInstanceState)
        initViews()
    }
}
