package com.quavaren.hubbard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with a progress ring along its edge, drawn clockwise from the top over [setPercent]
 * of the circle (a share from 0 to 1; 1 and above close the ring).
 */
class CircleProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val ringWidth = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
    }
    private val oval = RectF()
    private var percent = 0f

    fun setPercent(percent: Float) {
        this.percent = percent
        invalidate()
    }

    fun setPercentColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (percent > 0) {
            val size = minOf(width, height) - ringWidth
            oval.set(0f, 0f, size, size)
            oval.offset((width - size) / 2, (height - size) / 2)
            canvas.drawArc(oval, -90f, percent * 360f, false, paint)
        }
    }
}
