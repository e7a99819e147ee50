/*
 * Reads a media item's image address from the JSON key source_url.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedMedia(
    @Json(name = "source_url") val url: String
)
