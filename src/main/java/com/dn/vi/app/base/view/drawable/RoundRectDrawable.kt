/*
 * Sets the fill colour once at construction; the radius can come as an Int through setCornerRadius
 * or as a Float through create.
 */
package com.dn.vi.app.base.view.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle of one colour with round corners (radius in pixels). */
class RoundRectDrawable(color: Int) : GradientDrawable() {

    constructor(context: Context, color: Int) : this(color)

    init {
        setColor(color)
    }

    /**
     * Overloads the inherited Float setter, widening the Int.
     */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }

    companion object {
        @JvmStatic
        fun create(color: Int, radius: Float): RoundRectDrawable =
            RoundRectDrawable(color).apply { cornerRadius = radius }
    }
}
