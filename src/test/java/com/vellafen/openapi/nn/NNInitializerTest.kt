/*
 * Checks NNManager's start-up wiring: the strategy config must read mode 1 and level 3, NNManager
 * must report started exactly when the proxy's ready state already holds true, and setting that
 * state to true must start it.
 */
package com.vellafen.openapi.nn

import androidx.lifecycle.MutableLiveData
import com.tz.gg.appproxy.AppManager
import com.vellafen.api.manager.strategy.StrategyConfig
import com.vellafen.openapi.nn.core.NNManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NNInitializerTest {
    @Test
    fun nnStartsWhenTheProxyIsReady() {
        assertEquals(1, StrategyConfig.getInstance().getMode())
        assertEquals(3, StrategyConfig.getInstance().getLevel())
        assertEquals(AppManager.readyState().value == true, NNManager.getInstance().isStarted())
        (AppManager.readyState() as MutableLiveData<Boolean>).value = true
        assertTrue(NNManager.getInstance().isStarted())
    }
}
