package com.quavaren.hubbard.data.api

/**
 * A choice's share of the entries, in percent.
 */
data class PollPercentage(
    val text: String,
    val percent: Int
)
