package com.quavaren.hubbard.widget.colors

import android.graphics.Color
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Calculate the perceived brightness of a color, in the range 0 to 1.
 */
fun Int.colorBrightness(): Float  {
    // Weighted sum of the channels; white gives 255 * (0.299 + 0.587 + 0.114) / 255 = 1.
    return (Color.red(this) * 0.299f +
            Color.green(this) * 0.587f +
            Color.blue(this) * 0.114f) / 255
}

/**
 * Determine if a color is light or dark. Light colors have a brightness of more than 52%,
 * otherwise the color is considered dark.
 */
fun Int.isLightColor(): Boolean =
    colorBrightness() > 0.52f

/**
 * Determine if two colors are similar.
 */
fun Int.isSimilarTo(color: Int): Boolean =
    (abs(Color.red(this) - Color.red(color)) +
            abs(Color.green(this) - Color.green(color)) +
            abs(Color.blue(this) - Color.blue(color))) < 204

/**
 * Create a new color with a changed alpha.
 */
fun Int.colorWithAlpha(alpha: Float): Int {
    val alphaInt = (255f * alpha).roundToInt()
    // Keeps RGB and replaces the top byte; alpha 0.5 rounds to 128, giving 0x80RRGGBB.
    return (this and 0x00ffffff) or
            (alphaInt shl 24)
}

/**
 * Print Int representation of color as hex.
 *
 * Example: `#112233`
 */
fun Int.toHexColorString(): String =
     String.format("#%06X", (0xFFFFFF and this))

/**
 * Parse color string to its actual color, supports hex strings like `#112233`.
 * Returns null if the string is null, empty or cannot be parsed.
 */
fun String?.toColorIntOrNull(): Int? =
    try {
        if (isNullOrEmpty()) null
        else Color.parseColor(this)
    } catch (ex: Exception) {
        // parseColor throws IllegalArgumentException on unknown formats; any failure maps to null.
        null
    }
