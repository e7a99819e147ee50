package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * A slide: its image, opening link when tapped.
 */
@JsonClass(generateAdapter = true)
data class SliderItem(
    val image: String,
    val link: String
)
