package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The registration form; the date of birth is in the form "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
data class UserRegistration(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val password: String,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    @Json(name = "dateOfBirth") val dateOfBirthString: String?,
    val phone: String?,
    val gender: User.Gender?,
    val optInFields: List<User.NotificationCategoryField>?
)
