package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * The answer to a poll entry; only its success counts.
 */
@JsonClass(generateAdapter = true)
class PollResponse
