/*
 * Glide bitmap transformation that blurs an image with RenderScript's intrinsic Gaussian blur,
 * repeat times in a row. The radius is clamped once at construction. That clamped radius and the
 * repeat count feed the disk cache key, equals and hashCode, so instances with equal settings
 * count as the same transformation. transform blurs the bitmap returned by
 * Bitmap.createBitmap(toTransform) in place and returns it.
 */
package com.quavaren.hubbard.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * An image transformation to perform Gaussian blur on an image. The radius is limited to the
 * range 1-25 (inclusive), and the blur is applied [repeat] times.
 */
class BlurTransformation(
    private val context: Context,
    radius: Int,
    private val repeat: Int = 1
) : BitmapTransformation() {
    /**
     * For example, 40 becomes 25 and 0 becomes 1; the cache key and equality then use the clamped
     * value.
     */
    private val radius = radius.coerceIn(RADIUS_RANGE)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Radius and repeat follow the ID as 4-byte big-endian ints, so any change in either
        // setting gives a different cache key.
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(radius).array())
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(repeat).array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val startTime = System.currentTimeMillis()
        val out = Bitmap.createBitmap(toTransform)
        val rs: RenderScript = RenderScript.create(context)
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        blurScript.setRadius(radius.toFloat())
        // Each pass reads the current pixels of out, so the blur compounds, and each pass creates
        // and destroys its own pair of allocations; with repeat 0 or less the loop body never
        // runs.
        repeat(repeat) {
            val input = Allocation.createFromBitmap(rs, out)
            val output = Allocation.createTyped(rs, input.type)
            blurScript.setInput(input)
            blurScript.forEach(output)
            output.copyTo(out)
            input.destroy()
            output.destroy()
        }
        blurScript.destroy()
        rs.destroy()
        val endTime = System.currentTimeMillis()
        Log.d("BlurTransformation", "Blur Time: ${endTime - startTime}ms")
        return out
    }

    override fun hashCode(): Int =
        Util.hashCode(-1905282530, Util.hashCode(radius, Util.hashCode(repeat)))

    override fun equals(other: Any?): Boolean =
        (other is BlurTransformation) &&
        (radius == other.radius) &&
        repeat == other.repeat

    companion object {
        private val RADIUS_RANGE = 1..25
        private const val ID = "com.quavaren.hubbard.widget.glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
