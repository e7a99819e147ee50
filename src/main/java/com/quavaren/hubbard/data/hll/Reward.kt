package com.quavaren.hubbard.data.hll

import com.google.android.gms.maps.model.LatLng
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A reward to enter. hours is the listening goal of a time-based reward in seconds; expiration is
 * in the form "yyyy-MM-dd'T'HH:mm:ss", GMT. Rewards sort by expiration, soonest first.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    val id: Int,
    val title: String,
    val type: RewardType,
    val photo: String,
    val hours: Int,
    @Json(name = "content") val contentString: String?,
    @Json(name = "description") val descriptionString: String?,
    @Json(name = "expiration") val expirationString: String,
    val entered: Boolean = false,
    val achieved: Boolean = false,
    val entries: Int = 0,
    val available: Int = 0,
    val rulesUrl: String,
    val hoursMessage: String,
    val totalWinners: Int,
    val totalEntries: Int,
    val featured: Boolean,
    @Json(name = "appIsFeatured") val isFeatured: Boolean,
    val appIsFeaturedTitle: String,
    val appMessageNotLoggedIn: String,
    val appMessageLoggedIn: String,
    val isDailyFrequency: Boolean,
    @UnsafeHubbardType val geolocation: List<Geolocation>?,
    @UnsafeHubbardType @Json(name = "qrcodeLocation") val qrCodeLocation: List<QrCodeLocation>?,
    val extraFields: List<ExtraField>?,
    val listenAndWinFields: ListenAndWinFields?,
    @Json(name = "promocodeFields") val promoCodeFields: PromoCodeFields?,
    val smackTheTrackFields: SmackTheTrackFields?
) : Comparable<Reward> {

    /**
     * The prize description as HTML: the content, or the description when there is none.
     */
    val description: String?
        get() = contentString ?: descriptionString

    val expirationDate: Date?
        get() = expirationString.toGmtDate()

    val isTimeBased: Boolean
        get() = type == RewardType.DAILY || type == RewardType.WEEKLY ||
                type == RewardType.MONTHLY || type == RewardType.ALL_TIME

    /**
     * A promo code reward entered in timed slots.
     */
    val isAdvancedPromoCode: Boolean
        get() = type == RewardType.PROMO_CODE && promoCodeFields?.times != null

    val isNormalPromoCode: Boolean
        get() = type == RewardType.PROMO_CODE && promoCodeFields?.times == null

    /**
     * Prizes go to the winner's address, so every reward needs the full profile.
     */
    val isCompleteProfileRequred: Boolean
        get() = true

    /**
     * The listening goal in minutes.
     */
    val minutes: Int
        get() = hours / 60

    /**
     * The places of a geolocation or QR code reward.
     */
    val locations: List<Geolocation>
        get() = geolocation ?: qrCodeLocation?.map { Geolocation(it.label, it.address, it.lat, it.lng) } ?: emptyList()

    /**
     * Progress of a time-based reward in thousandths of the goal, from the stat of its period;
     * 0 for other rewards.
     */
    fun getProgress(listeningStats: ListeningStats): Int {
        val listened = when (type) {
            RewardType.DAILY -> listeningStats.today
            RewardType.WEEKLY -> listeningStats.week
            RewardType.MONTHLY -> listeningStats.month
            RewardType.ALL_TIME -> listeningStats.all
            else -> return 0
        }
        return (listened.toFloat() / hours * 1000f).toInt()
    }

    fun toRewardPopupData(): RewardPopupData = RewardPopupData(
        id,
        photo,
        appIsFeaturedTitle,
        appMessageLoggedIn,
        appMessageNotLoggedIn,
        listenAndWinFields?.let { DmrArgs(it) }
    )

    override fun compareTo(other: Reward): Int = compareValues(expirationDate, other.expirationDate)

    enum class RewardType {
        DAILY,
        WEEKLY,
        MONTHLY,
        ALL_TIME,
        APP_ONLY,
        SMART_SPEAKER,
        GEOLOCATION,
        QR_CODE,
        PROMO_CODE,
        DMR,
        SMACK_THE_TRACK,
        UNKNOWN
    }

    /**
     * Where the reward screen was opened from.
     */
    enum class Source {
        NOTIFICATION,
        OTHER
    }

    enum class SmackTheTrackType {
        ARTIST,
        TRACK,
        UNKNOWN
    }

    @JsonClass(generateAdapter = true)
    data class Geolocation(
        val label: String,
        val address: String?,
        val lat: Double,
        val lng: Double
    ) {
        val location: LatLng
            get() = LatLng(lat, lng)
    }

    @JsonClass(generateAdapter = true)
    data class QrCodeLocation(
        val label: String,
        val address: String?,
        val lat: Double,
        val lng: Double
    )

    /**
     * An opt-in box shown with the entry; its key and choice go out as a
     * [User.NotificationCategoryField].
     */
    @JsonClass(generateAdapter = true)
    data class ExtraField(
        val key: String,
        val label: String,
        val isDefaultOn: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class KeyAndValue(
        val key: String,
        val value: String
    )

    /**
     * The days and times of a listen-and-win reward; userTimes are the keys the user entered.
     */
    @JsonClass(generateAdapter = true)
    data class ListenAndWinFields(
        val title: String,
        val message: String,
        val banner: String?,
        val times: List<DayTimes>,
        val userTimes: List<String>,
        val consentLabel: String,
        val consentTerms: String,
        val isNotificationEnabled: Boolean,
        val isNotificationCheckboxAllowed: Boolean
    )

    /**
     * A day's name, such as "monday", and its times.
     */
    @JsonClass(generateAdapter = true)
    data class DayTimes(
        val day: String,
        val times: List<KeyAndValue>
    )

    /**
     * times is set for an advanced promo code: dateTimes and userEntries are keyed by day in the
     * form "MMddyyyy" and list times as "H:mm". A slot stays open for timeLimitMinutes, or to the
     * end of the day when that is 0.
     */
    @JsonClass(generateAdapter = true)
    data class PromoCodeFields(
        val times: PromoTimes?,
        val userEntries: Map<String, List<String>>?,
        val timeLimitMinutes: Int,
        val isNotificationEnabled: Boolean,
        val isNotificationCheckboxAllowed: Boolean
    )

    /**
     * timezone is a time zone id, such as "America/Denver".
     */
    @JsonClass(generateAdapter = true)
    data class PromoTimes(
        val timezone: String,
        val dateTimes: Map<String, List<String>>
    )

    /**
     * trackIdStrings are the tracks that can be smacked; data lists the eligible songs and
     * artists.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackFields(
        val displayName: String?,
        val trackIdStrings: List<String>,
        val data: List<SmackTheTrackData>?
    )

    /**
     * An eligible song or artist, by id, with the name and photo its tile shows.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackData(
        val type: SmackTheTrackType,
        val id: String,
        val name: String,
        val photo: String?
    )
}
