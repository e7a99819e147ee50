package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The station's configuration from the listen-live API. cueDelay is in seconds.
 */
@JsonClass(generateAdapter = true)
data class AppConfig(
    val stationName: String?,
    val audioStream: String?,
    val audioStreamAac: String?,
    val googleAnalyticsId: String?,
    val isGoogleAnalyticsEnabled: Boolean,
    val isRewardsEnabled: Boolean,
    val customRegistrationPopupText: String?,
    val isVideoPrerollEnabled: Boolean,
    val preRollVideoUrl: String?,
    val cueDelay: Int,
    val alexaDeepLink: String?,
    val selectedStation: SelectedStation?,
    val optInBoxes: List<OptInBox>?,
    val notificationCategories: List<NotificationCategory>?
) {
    @JsonClass(generateAdapter = true)
    data class SelectedStation(
        val name: String?,
        val smartSpeaker: SmartSpeaker?
    )

    /**
     * iosUrl is the link to the station's smart speaker skill.
     */
    @JsonClass(generateAdapter = true)
    data class SmartSpeaker(
        val iosUrl: String
    )

    /**
     * An e-mail opt-in box; the user's choice is kept under its key.
     */
    @JsonClass(generateAdapter = true)
    data class OptInBox(
        val key: String,
        val label: String
    )

    /**
     * A notification category the user can get in the app or by push, chosen under its key.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationCategory(
        val key: String,
        val label: String
    )
}
