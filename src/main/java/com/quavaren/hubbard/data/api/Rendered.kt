package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * A WordPress text field such as a title or content, as HTML.
 */
@JsonClass(generateAdapter = true)
data class Rendered(
    val rendered: String
)
