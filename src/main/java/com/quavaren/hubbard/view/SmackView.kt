package com.quavaren.hubbard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.quavaren.hubbard.R

/**
 * The round Smack the Track button: its background is clipped to a circle with the label in the
 * middle.
 */
class SmackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val label = context.getString(R.string.reward_smack_the_track)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The label spans about three quarters of the width.
        paint.textSize = width / 11f
        canvas.drawText(label, width / 2f, (height - paint.ascent() - paint.descent()) / 2, paint)
    }
}
