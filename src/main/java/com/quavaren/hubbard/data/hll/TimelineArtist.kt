package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * An artist of a song; an empty id is not linked.
 */
@JsonClass(generateAdapter = true)
data class TimelineArtist(
    val id: String,
    val name: String
)
