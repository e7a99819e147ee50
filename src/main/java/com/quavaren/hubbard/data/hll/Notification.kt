package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A notification of the in-app list with its text. id is numeric; typeId is the id of what it
 * is about, as sent with the matching push message; date is in the form
 * "yyyy-MM-dd'T'HH:mm:ss", GMT. Notifications sort newest first.
 */
@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val typeId: String?,
    val message: String,
    @Json(name = "date") val dateString: String,
    val url: String?,
    val imageUrl: String?,
    val isImageIncluded: Boolean,
    val isVideoIncluded: Boolean,
    val isAudioIncluded: Boolean,
    val isReward: Boolean,
    val isSeen: Boolean,
    val isViewed: Boolean,
    val isClicked: Boolean
) : Comparable<Notification> {
    val idInt: Int
        get() = id.toInt()

    val date: Date?
        get() = dateString.toGmtDate()

    /**
     * A copy with the given flags changed; null keeps a flag as it is.
     */
    fun withStatus(isViewed: Boolean? = null, isSeen: Boolean? = null, isClicked: Boolean? = null): Notification =
        copy(
            isViewed = isViewed ?: this.isViewed,
            isSeen = isSeen ?: this.isSeen,
            isClicked = isClicked ?: this.isClicked
        )

    override fun compareTo(other: Notification): Int = compareValues(other.date, date)
}
