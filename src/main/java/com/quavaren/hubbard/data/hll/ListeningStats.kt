package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * Listening times in seconds.
 */
@JsonClass(generateAdapter = true)
data class ListeningStats(
    val today: Int,
    val week: Int,
    val month: Int,
    val all: Int
) {
    /**
     * All listening time, which the menu measures against the next reward.
     */
    val total: Time
        get() = Time(all)

    data class Time(val seconds: Int) {
        val minutes: Int
            get() = seconds / 60
    }
}
