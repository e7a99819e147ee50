package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * Shows of the timeline; the checksum changes whenever the shows do (more shows come without
 * one).
 */
@JsonClass(generateAdapter = true)
data class ShowResponseWrapper(
    val checksum: String?,
    val response: List<Show>
)
