/*
 * Draws the board's child views, then draws every sticker on top in the order added, each through
 * its own matrix. addSticker centres a sticker. While the board is editable, touch drags move only
 * the most recently added sticker. snapshot renders the children and stickers into a bitmap with
 * the borders turned off.
 */
package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

abstract class Sticker {
    /**
     * Maps the sticker's own box, from 0 to width and 0 to height, onto the board.
     */
    val matrix = Matrix()
    abstract val width: Int
    abstract val height: Int
    abstract fun draw(canvas: Canvas)
}

class DrawableSticker(private val drawable: Drawable) : Sticker() {
    override val width get() = drawable.intrinsicWidth
    override val height get() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}

/** A board that draws its stickers over its background (its children); when editable a drag moves the last sticker. */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val stickers = ArrayList<Sticker>()
    private val borderPaint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 3f; color = Color.WHITE }
    private var editable = false
    private var showBorder = false
    private var lastX = 0f
    private var lastY = 0f

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
        invalidate()
    }

    /** Adds [sticker] in the middle of the board. */
    fun addSticker(sticker: Sticker) {
        // Example: a 1080 by 1920 board and a 200 by 100 sticker give translate(440, 910). Before
        // layout the board's size is 0, so the sticker then starts at (-100, -50).
        sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        stickers.add(sticker)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        stickers.forEach {
            canvas.save()
            canvas.concat(it.matrix)
            it.draw(canvas)
            // The border is drawn in the sticker's own coordinates, so it moves with the sticker.
            if (showBorder) canvas.drawRect(0f, 0f, it.width.toFloat(), it.height.toFloat(), borderPaint)
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch go elsewhere when there is nothing to drag.
        if (!editable || stickers.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_MOVE) {
            stickers.last().matrix.postTranslate(event.x - lastX, event.y - lastY)
            invalidate()
        }
        // Recorded on every event, the down event included, so a move's delta is taken from the
        // last point seen. For example, a down at (100, 200) followed by a move to (130, 190)
        // shifts the sticker by (30, -10).
        lastX = event.x
        lastY = event.y
        return true
    }

    /** The board as a picture, without the borders. */
    fun snapshot(): Bitmap {
        // Bitmap.createBitmap rejects a size of 0, so a board that has not been laid out gives a 1
        // by 1 bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val border = showBorder
        showBorder = false
        draw(Canvas(bitmap))
        showBorder = border
        return bitmap
    }
}
