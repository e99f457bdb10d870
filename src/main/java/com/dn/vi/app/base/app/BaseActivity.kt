package com.dn.vi.app.base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the app's screens. onCreate calls each hook once, in this order:
 * readIntentArguments, setupWindow(), setupWindow(Bundle?), beforeSetContentView then (when it
 * answers true) setupContentView, initLayout(), initLayout(Bundle?), showFragment, initView, initialize.
 */
open class BaseActivity : AppCompatActivity() {

    private val scope: CoroutineScope by lazy { MainScope() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentArguments(savedInstanceState)
        setupWindow()
        setupWindow(savedInstanceState)
        if (beforeSetContentView()) {
            setupContentView()
        }
        initLayout()
        initLayout(savedInstanceState)
        showFragment()
        initView()
        initialize()
    }

    open fun readIntentArguments(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}

    open fun setupWindow(savedInstanceState: Bundle?) {}

    /** Runs before [setupContentView]; false skips it. */
    open fun beforeSetContentView(): Boolean = true

    open fun setupContentView() {}

    open fun initLayout() {}

    open fun initLayout(savedInstanceState: Bundle?) {}

    open fun showFragment() {}

    open fun initView() {}

    open fun initialize() {}

    /** Coroutine scope on the main thread, cancelled when the activity is destroyed. */
    fun activityScope(): CoroutineScope = scope

    fun lifecycleScope(): CoroutineScope = scope

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        onBack()
    }

    /** What a back press runs: by default the usual back handling, which finishes the screen. */
    @Suppress("DEPRECATION")
    open fun onBack() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
