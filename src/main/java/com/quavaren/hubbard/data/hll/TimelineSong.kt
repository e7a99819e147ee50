/*
 * Holds a played song read from JSON and lifts its nested SongData fields to the top level, with a
 * numeric id and a Date.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A played song. idString is numeric; timestamp is in seconds.
 */
@JsonClass(generateAdapter = true)
data class TimelineSong(
    @Json(name = "id") val idString: String,
    val timestamp: Long,
    @Json(name = "cut_id") val trackId: String,
    val data: SongData,
    val likes: Int? = 0
) {
    /**
     * Throws NumberFormatException when idString is not a number.
     */
    val id: Int
        get() = idString.toInt()

    val title: String
        get() = data.title

    val artist: String
        get() = data.artist

    val artists: List<TimelineArtist>
        get() = data.artists

    val artworkUrl: String?
        get() = data.artworkUrl

    /**
     * Seconds become milliseconds: a timestamp of 90 gives 90000 ms after the epoch.
     */
    val date: Date
        get() = Date(timestamp * 1000L)
}
