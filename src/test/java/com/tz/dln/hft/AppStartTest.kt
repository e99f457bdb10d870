package com.tz.dln.hft

import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsTheRouter() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        ARouter.getInstance()
    }
}
