/*
 * Lets the user close the activity by dragging its content from the left edge. initSwipeBack moves
 * the window content into a FrameLayout driven by a ViewDragHelper. A release past a third of the
 * width, or faster than the helper's minimum velocity, settles the content off to the right, and
 * reaching there finishes the activity with no transition. setSwipeBackEnable switches this touch
 * handling on or off.
 */
package com.tz.gg.zz.swipeback

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.dn.vi.app.base.app.BaseActivity

/** An activity that a drag from the left edge to the right closes. */
open class SwipeBackActivity : BaseActivity() {
    private var swipeLayout: SwipeBackLayout? = null
    private var swipeEnabled = true

    /** Puts the window's content into a layout that follows the drag. */
    fun initSwipeBack() {
        // A second call would find the swipe layout, not the content, at child 0, so it returns
        // instead.
        if (swipeLayout != null) return
        val decor = window.decorView as ViewGroup
        val content = decor.getChildAt(0)
        decor.removeView(content)
        swipeLayout = SwipeBackLayout().also {
            it.addView(content)
            decor.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun setSwipeBackEnable(enable: Boolean) {
        swipeEnabled = enable
    }

    private inner class SwipeBackLayout : FrameLayout(this@SwipeBackActivity) {
        private val drag: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // Only a touch that started at the left edge may grab the content.
            override fun tryCaptureView(child: View, pointerId: Int) = drag.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId)
            override fun getViewHorizontalDragRange(child: View) = width
            // Keeps the content between its resting place and one full width to the right.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(0, width)
            override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
                // Example: in a 1080-pixel-wide layout the limit is 360, so a slow release at left
                // 400 leaves and one at 300 snaps back.
                val away = xvel > drag.minVelocity || child.left > width / 3
                drag.settleCapturedViewAt(if (away) width else 0, 0)
                invalidate()
            }

            override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
                // The isFinishing check stops finish from running again as settling keeps
                // reporting positions.
                if (left >= width && !isFinishing) {
                    finish()
                    @Suppress("DEPRECATION")
                    overridePendingTransition(0, 0)
                }
            }
        }).apply { setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT) }

        override fun onInterceptTouchEvent(ev: MotionEvent) = swipeEnabled && drag.shouldInterceptTouchEvent(ev)

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!swipeEnabled) return super.onTouchEvent(ev)
            drag.processTouchEvent(ev)
            return true
        }

        override fun computeScroll() {
            // Redraws each frame until the settle animation ends.
            if (drag.continueSettling(true)) postInvalidateOnAnimation()
        }
    }
}
