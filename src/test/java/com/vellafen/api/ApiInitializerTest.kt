/*
 * Checks that starting the InitializationProvider from androidx.startup runs the API initializer.
 * That initializer marks ApiSetup as initialized and keeps the application context in
 * ApiInitializer.CONTEXT.
 */
package com.vellafen.api

import androidx.startup.InitializationProvider
import com.vellafen.api.setup.ApiSetup
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiInitializerTest {
    @Test
    fun theManifestsStartupProviderRunsApiSetup() {
        // Robolectric installs no content providers by itself: start the one the manifest declares.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        assertTrue(ApiSetup.isInitialized())
        // assertSame checks identity, so CONTEXT must be the application object itself and not a
        // wrapper.
        assertSame(RuntimeEnvironment.getApplication(), ApiInitializer.CONTEXT)
    }
}
