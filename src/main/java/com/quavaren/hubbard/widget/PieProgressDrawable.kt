/*
 * Draws a pie progress circle with two paints, one for the full background disc and one for the
 * slice. Each setter updates a paint or the value and then calls invalidateSelf, so the next draw
 * shows the change.
 */
package com.quavaren.hubbard.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A filled circle in the background colour with a pie slice in the foreground colour, drawn
 * clockwise from the top over [setPercent] percent (0-100) of the circle.
 */
class PieProgressDrawable : Drawable() {
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var percent = 0f

    fun setPercent(percent: Float) {
        this.percent = percent
        invalidateSelf()
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The circle takes the smaller side of the bounds and is centred in them; bounds of 100 by
        // 60 at the origin give a 60-pixel circle shifted 20 pixels right.
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        oval.set(0f, 0f, size, size)
        oval.offset(bounds.exactCenterX() - size / 2, bounds.exactCenterY() - size / 2)
        canvas.drawOval(oval, backgroundPaint)
        // Percent becomes degrees at 3.6 per point, so 25 sweeps 90 degrees from twelve o'clock to
        // three; useCenter true fills a wedge rather than a bare arc.
        canvas.drawArc(oval, -90f, percent * 3.6f, true, paint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
