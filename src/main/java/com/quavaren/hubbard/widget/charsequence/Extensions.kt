/*
 * Trims trailing whitespace from nullable text, and Base64-encodes a string's UTF-8 bytes as a
 * single line with no wrapping.
 */
package com.quavaren.hubbard.widget.charsequence

import android.util.Base64

fun CharSequence?.trimTrailingWhitespace(): CharSequence? {
    return this?.let { str ->
        var i = str.length

        // loop back to the first non-whitespace character
        while (--i >= 0 && str[i].isWhitespace()) {
        }

        // Empty or all-whitespace input leaves i at -1, so this yields an empty sequence.
        str.subSequence(0, i + 1)
    }
}

fun String.asBase64(): String = toByteArray(Charsets.UTF_8).let { bytes ->
    Base64.encodeToString(bytes, Base64.NO_WRAP)
}
