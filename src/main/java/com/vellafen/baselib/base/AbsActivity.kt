package com.vellafen.baselib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/** A screen made of a layout: onCreate sets [getLayoutId], then calls [initData] and [initView]. */
abstract class AbsActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        top = WeakReference(this)
    }

    /** Finishes this screen when it is the one on top, which shows what lies under it. */
    fun finishIfOnTop() {
        if (top?.get() === this) finish()
    }

    companion object {
        private var top: WeakReference<AbsActivity>? = null
    }
}
