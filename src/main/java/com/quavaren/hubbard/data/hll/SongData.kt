package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * A song's details: artist is the artists' names as one text.
 */
@JsonClass(generateAdapter = true)
data class SongData(
    val title: String,
    val artist: String,
    val artists: List<TimelineArtist>,
    val artworkUrl: String?
)
