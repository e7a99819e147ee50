package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The registration form completing a [SocialRegistration].
 */
@JsonClass(generateAdapter = true)
data class SocialUserRegistration(
    val userRegistration: UserRegistration,
    val raw: String?,
    val photo: String?,
    val source: String
)
