package com.tz.gg.zz.utils

import android.view.View
import android.widget.FrameLayout
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class FingerHelperTest {
    @Test
    fun playsFingerOverTargetUntilOwnerIsDestroyed() {
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { it.run() }
        try {
            LottieCompositionFactory.fromJsonStringSync(
                """{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", "asset_finger.json"
            )
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val owner = object : LifecycleOwner {
                val registry = LifecycleRegistry(this)
                override fun getLifecycle(): Lifecycle = registry
            }
            owner.registry.currentState = Lifecycle.State.RESUMED
            val root = FrameLayout(activity)
            root.addView(View(activity), 100, 100)
            activity.setContentView(root)
            ShadowLooper.idleMainLooper()
            ShadowChoreographer.setPaused(true)
            val finger = FingerHelper("images", "finger.json", true, owner)
                .showAnimationOver(root, root.getChildAt(0)) as LottieAnimationView
            ShadowLooper.idleMainLooper()
            assertSame(root, finger.parent)
            assertEquals((60 * activity.resources.displayMetrics.density).toInt(), finger.layoutParams.width)
            assertTrue(finger.isAnimating)
            owner.registry.currentState = Lifecycle.State.DESTROYED
            assertFalse(finger.isAnimating)
        } finally {
            LottieTask.EXECUTOR = executor
            ShadowChoreographer.setPaused(false)
        }
    }
}
