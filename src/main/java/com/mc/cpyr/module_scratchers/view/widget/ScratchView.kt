/*
 * Draws a scratch card, with a cover bitmap from the ScratchCard src attribute under a same-sized
 * overlay bitmap filled with one parsed color. Touch events extend a single Path. Each draw erases
 * that path from the overlay with a DST_OUT stroke, then paints the overlay on top, so the cover
 * shows through where the user dragged. onMeasure must run before onDraw, because it creates the
 * overlay and its canvas and sets up the paint, and onDraw also needs the src attribute to be set.
 */
package com.mc.cpyr.module_scratchers.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import com.dn.vi.app.cm.log.Logs
import com.mc.cpyr.module_scratchers.R
import obfuscation.strings.runtime.codec.impl.StringDecoder
import kotlin.math.abs

class ScratchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var coverBitmap: Bitmap? = null
    private var scratchBitmap: Bitmap? = null
    private var scratchCanvas: Canvas? = null
    /**
     * Last touch position in whole pixels, used to measure how far each move event travelled.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Holds every stroke since the view was created, because nothing resets it, so each draw
     * erases the whole history again.
     */
    private val path = Path()
    private val paint = Paint()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScratchCard).run {
            coverBitmap = getDrawable(R.styleable.ScratchCard_src)?.toBitmap()
            recycle()
        }
    }

    private fun getLog() = Logs.tag(ScratchView::class.java.simpleName)

    private fun setupPaint() {
        paint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // An 80 px stroke with round caps and joins clears a wide band with rounded ends along
            // the finger's track.
            strokeWidth = 80f
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //  绘制背景
        canvas?.drawBitmap(coverBitmap!!, 0f, 0f, null)
        // 擦除画笔路径
        erasePath()
        // 覆盖到当前view上
        canvas?.drawBitmap(scratchBitmap!!, 0f, 0f, null)
    }

    /**
     * Each measure pass makes a fresh overlay and refills it, which wipes earlier erasing from the
     * bitmap, but the next draw re-erases it from the kept path.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 创建一个跟view大小一样的bitmap
        scratchBitmap = createBitmap(measuredWidth, measuredHeight)
        // 创建canvas 将创建的bitmap传入
        scratchCanvas = Canvas(scratchBitmap!!)
        // 设置画笔
        setupPaint()
        // 先绘制一层遮盖色
        scratchCanvas!!.drawColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 9)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                path.moveTo(x.toFloat(), y.toFloat())
            }
            MotionEvent.ACTION_MOVE -> {
                // A move adds a segment only if it went more than 3 px on some axis, yet lastX and
                // lastY update anyway; e.g. going from (10,10) to (12,13) adds no line.
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // 如果移动距离大于3
                if (dx > 3 || dy > 3) {
                    // 绘制一条线
                    path.lineTo(x.toFloat(), y.toFloat())
                }
                lastX = x
                lastY = y
            }
        }
        // Every event, including up and cancel, triggers a redraw, and returning true keeps the
        // rest of the gesture coming to this view.
        invalidate()
        return true
    }

    // 擦除绘制的线
    private fun erasePath() {
        // DST_OUT clears overlay pixels under the stroke, leaving them transparent. The shared
        // paint gets its mode here, just before drawing.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        scratchCanvas?.drawPath(path, paint)
    }

    companion object {

    }

}
