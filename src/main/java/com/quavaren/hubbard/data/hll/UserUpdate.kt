/*
 * Carries profile changes that go out as JSON, each of them nullable. The second constructor takes
 * the date of birth as a Date and turns it into the GMT string with toGmtString, so callers don't
 * build that string themselves.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.toGmtString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Profile changes; the date of birth goes out in the form "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
data class UserUpdate(
    val firstName: String?,
    val lastName: String?,
    @Json(name = "nickName") val nickname: String?,
    val email: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    @Json(name = "dateOfBirth") val dateOfBirthString: String?,
    val phone: String?,
    val gender: User.Gender?
) {
    /**
     * A null date stays a null string instead of being formatted.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        nickname: String?,
        email: String?,
        address: String?,
        city: String?,
        state: String?,
        zip: String?,
        dateOfBirth: Date?,
        phone: String?,
        gender: User.Gender?
    ) : this(firstName, lastName, nickname, email, address, city, state, zip, dateOfBirth?.toGmtString(), phone, gender)
}
