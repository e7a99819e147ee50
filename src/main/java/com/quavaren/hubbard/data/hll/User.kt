package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The signed-in user. Listening times are in seconds; dateOfBirth and createdAt are in the form
 * "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Int,
    val uuid: String,
    val email: String,
    @Json(name = "nickName") val nickname: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?,
    @Json(name = "dateOfBirth") val dateOfBirthString: String?,
    val gender: Gender?,
    val listenedToday: Int = 0,
    val listenedWeek: Int = 0,
    val listenedMonth: Int = 0,
    val listenedAll: Int = 0,
    val likedArtists: List<String> = emptyList(),
    val likedTracks: List<String> = emptyList(),
    @Json(name = "createdAt") val joinedDateString: String,
    @Json(name = "eligibleForRewards") val isEligibleForRewards: Boolean,
    val optInFields: List<NotificationCategoryField>?,
    val notificationCategoryFields: List<NotificationCategoryField>?,
    val pushNotificationCategoryFields: List<NotificationCategoryField>?
) {
    val dateOfBirth: Date?
        get() = dateOfBirthString?.toGmtDate()

    val joinedDate: Date?
        get() = joinedDateString.toGmtDate()

    val listeningStats: ListeningStats
        get() = ListeningStats(listenedToday, listenedWeek, listenedMonth, listenedAll)

    /**
     * Entering a reward needs the details the full registration asks for: address, city, state,
     * zip, phone and date of birth.
     */
    val isRewardProfileIncomplete: Boolean
        get() = listOf(address, city, state, zip, phone, dateOfBirthString).any { it.isNullOrEmpty() }

    fun withPhoto(photo: String?): User = copy(photo = photo)

    enum class Gender {
        MALE,
        FEMALE,
        OTHER
    }

    /**
     * A user's choice for one opt-in box or notification category, by key.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationCategoryField(
        val key: String,
        val value: Boolean
    )
}
