package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * A social sign-in that still needs the registration form: the provider's raw profile, its
 * photo and the provider ("facebook" or "twitter").
 */
@JsonClass(generateAdapter = true)
data class SocialRegistration(
    val raw: String?,
    val photo: String?,
    val source: String
)
