/*
 * Extends SwipeRefreshLayout with an empty view and an error view, each inflated once from styled
 * attributes and wrapped in a StateViewHolder whose optional icon and title are filled from the
 * same attributes. Only showErrorView attaches a state view; refreshState and every setRefreshing
 * call outside state restoration detach both again. A tap on either view is passed to
 * onReloadingListener as an empty or an error reload. After the base class measures and lays out
 * its content, onMeasure and onLayout give attached state views the padded area and place them
 * horizontally centred at the top. State saving is turned off for this view.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dn.vi.app.base.view.ViewUtils
import com.tz.gg.pipe.Defaults
import com.tz.gg.pipe.LoadingStateAttrs
import com.tz.gg.pipe.Styles
import z.hol.loadingstate.LoadingStateLayout

class SwipeRefreshLoadingStateLayout constructor(
    context: Context, attrs: AttributeSet?
) : SwipeRefreshLayout(
    context, attrs
) {
    /**
     * True only while onRestoreInstanceState runs, so setRefreshing calls made during restoration,
     * including the one there that puts the flag back, leave state views attached.
     */
    private var restoringState = false
    /**
     * Both holders are built in init; clickListener reads these fields when a click arrives, so it
     * matches whichever holders they hold at that moment.
     */
    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    /**
     * With no listener set, a tap on a state view does nothing.
     */
    var onReloadingListener: LoadingStateLayout.ReloadingListener? = null
    /**
     * Shared by both state views; comparing the clicked view against each holder's view picks the
     * callback, and a click from any other view is ignored.
     */
    private val clickListener = OnClickListener { view ->
        if (view == emptyView.view) {
            onReloadingListener?.onEmptyReloading()
        }
        else if (view == errorView.view) {
            onReloadingListener?.onErrorReloading()
        }
    }

    // Detaches both state views from their parent
    private fun removeStateViews() {
        ViewUtils.removeFromParent(emptyView.view)
        ViewUtils.removeFromParent(errorView.view)
    }

    /**
     * Both views go through removeStateViews before the add, since addView throws
     * IllegalStateException for a child that still has a parent; the error view is appended last,
     * so it draws above the content.
     */
    fun showErrorView() {
        removeStateViews()
        addView(errorView.view)
    }

    init {
        // Values come from the XML attributes first, then from the theme attribute
        // Styles.loadingStateStyle, with no default style resource.
        val arr = context.obtainStyledAttributes(
            attrs, LoadingStateAttrs.attrs, Styles.loadingStateStyle, 0
        )
        // A missing emptyLayout or errorLayout falls back to Defaults.defaultStateLayout, so both
        // views may be inflated from the same layout.
        val emptyViewId = arr.getResourceId(
            LoadingStateAttrs.emptyLayout, Defaults.defaultStateLayout
        )
        val errorViewId = arr.getResourceId(
            LoadingStateAttrs.errorLayout, Defaults.defaultStateLayout
        )
        val inflater = LayoutInflater.from(context)
        // Inflating with this as parent but not attaching lets generateLayoutParams(AttributeSet)
        // turn the root's layout attributes into this class's LayoutParams, which onLayout later
        // casts to.
        emptyView = StateViewHolder(inflater.inflate(emptyViewId, this, false))
        errorView = StateViewHolder(inflater.inflate(errorViewId, this, false))
        emptyView.view.setOnClickListener(clickListener)
        errorView.view.setOnClickListener(clickListener)

        // 配置默认样式
        var drawableId = arr.getResourceId(LoadingStateAttrs.emptyIcon, 0)
        // A resource id of 0 means the attribute is unset, so the layout's own icon stays; the ?.
        // skips layouts without an android.R.id.icon view.
        if (drawableId != 0) {
            emptyView.icon?.setImageResource(drawableId)
        }
        var label = arr.getText(LoadingStateAttrs.emptyText)
        // Null or empty text leaves the title from the layout unchanged.
        if (!label.isNullOrEmpty()) {
            emptyView.title?.text = label
        }
        drawableId = arr.getResourceId(LoadingStateAttrs.errorIcon, 0)
        if (drawableId != 0) {
            errorView.icon?.setImageResource(drawableId)
        }
        label = arr.getText(LoadingStateAttrs.errorText)
        if (!label.isNullOrEmpty()) {
            errorView.title?.text = label
        }

        // Recycled only after the last attribute read; the array must not be read after this.
        arr.recycle()

        // Turns off both saving this view's state and having a parent's save and restore pass
        // dispatched to it.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        // Starts with neither state view attached.
        refreshState()
    }

    fun refreshState() {
        removeStateViews()
    }

    /**
     * Looks up the title and icon by the framework ids android.R.id.text1 and android.R.id.icon;
     * either is null when the layout has no view with that id.
     */
    class StateViewHolder(val view: View) {
        var title: TextView? = view.findViewById<TextView>(android.R.id.text1)
            private set
        var icon: ImageView? = view.findViewById<ImageView>(android.R.id.icon)
            private set
    }

    /**
     * Only this class's LayoutParams pass, so addView converts any other params through
     * generateLayoutParams(p) below.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    /**
     * Custom LayoutParams for this ViewGroup.
     */
    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {}
        constructor(w: Int, h: Int) : super(w, h) {}
        constructor(source: ViewGroup.LayoutParams?) : super(source) {}
    }

    /**
     * Example: a parent measured 1080 wide and a 600-wide state view give offsetX (1080 - 600) / 2
     * = 240, so left = leftMargin + 240; a child 1200 wide gets offsetX 0 and starts at
     * leftMargin. The top edge is always paddingTop + topMargin. Other children keep the placement
     * done by super.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight
        val paddingTop = paddingTop
        val count = childCount
        var i = 0
        while (i < count) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                // The cast holds because checkLayoutParams and both generateLayoutParams overrides
                // give every child this class's LayoutParams.
                val lp = child.layoutParams as LayoutParams
                val childW = child.measuredWidth
                val childH = child.measuredHeight
                var offsetX = parentWidth - childW
                if (offsetX > 0) {
                    offsetX = offsetX / 2
                } else {
                    offsetX = 0
                }
                val left = lp.leftMargin + offsetX
                val top = paddingTop + lp.topMargin
                val right = left + childW
                val bottom = top + childH
                child.layout(left, top, right, bottom)
            }
            i++
        }
    }

    /**
     * After super, state views are measured again with the padded size: measured width 1080 with
     * 24 padding on each side gives 1032, EXACTLY for MATCH_PARENT so the view is exactly 1032,
     * otherwise AT_MOST so it may be narrower. Margins are not subtracted.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                val lp = child.layoutParams
                val w = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    MeasureSpec.EXACTLY
                } else {
                    MeasureSpec.AT_MOST
                }
                val h = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    MeasureSpec.EXACTLY
                } else {
                    MeasureSpec.AT_MOST
                }
                child.measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        w
                    ),
                    MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom, h
                    )
                )
            }
        }
    }

    /**
     * The refreshing flag is read before super and written back afterwards, so the restored state
     * does not change it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoringState = false
    }

    /**
     * Starting or stopping a refresh outside restoration hides the empty and error views.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            removeStateViews()
        }
    }

    /**
     * Foreign params are copied through MarginLayoutParams(ViewGroup.LayoutParams), which carries
     * width and height but not margins.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) {
            LayoutParams(p)
        } else p
    }

}
