package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * The answer to a feedback submission; only its success counts.
 */
@JsonClass(generateAdapter = true)
class FeedbackResponse
