/*
 * A poll input, an id with its label, read from JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollInput(
    val id: String,
    val label: String
)
