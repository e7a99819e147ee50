/*
 * Stand-in for the maker's formatting helpers: the playback time text of the podcast player.
 */
package com.jacobsmedia.util

import java.util.Locale

object Formats {

    /**
     * [millis] as "m:ss", or "h:mm:ss" from an hour on: 65000 gives "1:05", 3723000 "1:02:03".
     */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun formatTime(millis: Int): String = formatTime(millis.toLong())
}
