/*
 * Checks that FingerHelper places a Lottie finger animation over a target view at 60 dp wide. It
 * also checks that the animation stops playing when its LifecycleOwner is destroyed.
 */
package com.tz.gg.zz.utils
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.*
import com.airbnb.lottie.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class FingerHelperTest {
    @Test
    fun playsUntilOwnerDestroyed() {
        // Lottie runs its tasks on this executor, so loading finishes synchronously on the test
        // thread.
        LottieTask.EXECUTOR = Executor { it.run() }
        // The key follows Lottie's asset cache key for f.json, so the helper's load of that asset
        // finds this cached composition instead of reading assets.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":9,"h":9,"layers":[]}""", "asset_f.json")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The lifecycle is driven by hand, so the test can move it to DESTROYED whenever it
        // chooses.
        val owner = object : LifecycleOwner {
            val reg = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = reg
        }
        val root = FrameLayout(activity).apply { addView(View(activity), 100, 100) }
        activity.setContentView(root)
        // Lays out the root so the target view has a size before the finger is placed over it.
        ShadowLooper.idleMainLooper()
        // Frames no longer run by themselves, so the 30-frame, 30 fps animation cannot reach its
        // end before isAnimating is checked.
        ShadowChoreographer.setPaused(true)
        val finger = FingerHelper("i", "f.json", true, owner).showAnimationOver(root, root.getChildAt(0)) as LottieAnimationView
        // The width is 60 dp turned into pixels by the display density and cut down to an Int.
        assertEquals((60 * activity.resources.displayMetrics.density).toInt(), finger.layoutParams.width)
        assertTrue(finger.isAnimating)
        // Destroying the owner must stop the animation.
        owner.reg.currentState = Lifecycle.State.DESTROYED
        assertFalse(finger.isAnimating)
    }
}
