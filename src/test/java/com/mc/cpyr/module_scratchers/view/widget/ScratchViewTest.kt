/*
 * Builds a ScratchView from an attribute set whose src is a platform drawable and checks that the
 * view consumes a down touch. It then asserts that measuring the view at exactly 100 by 100 pixels
 * throws StringIndexOutOfBoundsException.
 */
package com.mc.cpyr.module_scratchers.view.widget
import android.view.MotionEvent
import android.view.View.MeasureSpec
import com.mc.cpyr.module_scratchers.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {
    @Test
    fun measureStopsAtHiddenColour() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.src, "@android:drawable/ic_delete").build()
        val view = ScratchView(RuntimeEnvironment.getApplication(), attrs)
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        val spec = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        assertThrows(StringIndexOutOfBoundsException::class.java) { view.measure(spec, spec) }
    }
}
