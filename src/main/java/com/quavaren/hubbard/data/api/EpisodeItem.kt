package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A podcast episode from the WordPress API. dateGmt is in the form "yyyy-MM-dd'T'HH:mm:ss", GMT;
 * meta.duration is in milliseconds.
 */
@JsonClass(generateAdapter = true)
data class EpisodeItem(
    val id: Int,
    @Json(name = "date_gmt") val dateGmt: String,
    val link: String,
    val title: Rendered,
    val content: Rendered,
    val podcastId: Int?,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        val audioUrl: String,
        val artworkUrl: String,
        val duration: String
    )
}
