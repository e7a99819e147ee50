/*
 * Stand-in for the VU meter library, which no registry serves: a row of bars that bounce while the
 * meter runs and sink when it stops.
 */
package io.gresse.hugo.vumeterlibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.abs
import kotlin.random.Random

class VuMeterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TypedValue().let {
            context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)
            it.data
        }
    }

    /** Bar heights and the heights they move towards, as shares of the view's height. */
    private val heights = FloatArray(BAR_COUNT) { MIN_HEIGHT }
    private val targets = FloatArray(BAR_COUNT) { MIN_HEIGHT }
    private var running = false

    /**
     * Starts the bars; with [animate] false they jump to their first heights at once.
     */
    fun resume(animate: Boolean) {
        running = true
        if (!animate) {
            for (i in heights.indices) heights[i] = nextHeight()
        }
        invalidate()
    }

    /**
     * Stops the bars; with [animate] they sink to rest, otherwise they drop at once.
     */
    fun stop(animate: Boolean) {
        running = false
        targets.fill(MIN_HEIGHT)
        if (!animate) heights.fill(MIN_HEIGHT)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val barWidth = width / (BAR_COUNT * 2f - 1f)
        var moving = false
        for (i in heights.indices) {
            if (running && abs(targets[i] - heights[i]) < 0.05f) targets[i] = nextHeight()
            heights[i] += (targets[i] - heights[i]) * 0.2f
            if (abs(targets[i] - heights[i]) < 0.01f) heights[i] = targets[i] else moving = true
            val left = i * 2 * barWidth
            canvas.drawRect(left, height * (1 - heights[i]), left + barWidth, height.toFloat(), paint)
        }
        if (running || moving) postInvalidateOnAnimation()
    }

    private fun nextHeight() = MIN_HEIGHT + Random.nextFloat() * (1 - MIN_HEIGHT)

    private companion object {
        const val BAR_COUNT = 3
        const val MIN_HEIGHT = 0.15f
    }
}
