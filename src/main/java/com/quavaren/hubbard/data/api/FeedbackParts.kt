package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * The fields of the feedback form and the live and archived polls.
 */
@JsonClass(generateAdapter = true)
data class FeedbackParts(
    val formData: FormData?,
    val polls: Polls?
) {
    @JsonClass(generateAdapter = true)
    data class FormData(
        val toField: FormField?,
        val messageField: FormField?
    )

    @JsonClass(generateAdapter = true)
    data class Polls(
        val livePolls: List<Poll>?,
        val archivedPolls: List<Poll>?
    )
}
