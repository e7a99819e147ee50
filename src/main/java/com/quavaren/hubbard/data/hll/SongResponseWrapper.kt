package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * Songs of the timeline, newest first.
 */
@JsonClass(generateAdapter = true)
data class SongResponseWrapper(
    val response: List<TimelineSong>
)
