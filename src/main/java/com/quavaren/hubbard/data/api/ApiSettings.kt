package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app settings from the WordPress API: theme colours and images as "#rrggbb" strings and
 * URLs, the header and footer navigation as screen names (see [AppScreen.valueFrom]), social links,
 * the feedback options and the menus.
 */
@JsonClass(generateAdapter = true)
data class ApiSettings(
    val theme: Theme,
    val navigation: Navigation,
    val socialLinks: SocialLinks,
    val feedback: Feedback?,
    val menus: Menus?
) {
    /**
     * The global highlight colour, null when unset or unparsable.
     */
    val highlightColor: Int?
        get() = theme.global.highlightColor.toColorIntOrNull()

    val playerButtonColor: Int?
        get() = theme.global.playerButtonColor.toColorIntOrNull()

    @JsonClass(generateAdapter = true)
    data class Theme(
        val global: Global,
        val header: Bar,
        val footer: Bar,
        val hamburger: Hamburger
    )

    @JsonClass(generateAdapter = true)
    data class Global(
        val highlightColor: String?,
        val playerButtonColor: String?,
        val stationLogo: String?,
        val splashScreenImage: String?
    )

    /**
     * The header or the footer bar.
     */
    @JsonClass(generateAdapter = true)
    data class Bar(
        val backgroundColor: String?,
        val backgroundImage: String?,
        val iconColor: String?,
        val highlightColor: String?
    )

    @JsonClass(generateAdapter = true)
    data class Hamburger(
        val backgroundColor: String?,
        val backgroundImage: String?,
        val highlightColor: String?,
        val iconColor: String?,
        val textColor: String?
    )

    @JsonClass(generateAdapter = true)
    data class Navigation(
        val topLeft: String?,
        val topRight: String?,
        val bottom1: String?,
        val bottom2: String?,
        val bottom3: String?
    )

    @JsonClass(generateAdapter = true)
    data class Feedback(
        val title: String?,
        val message: String?,
        @Json(name = "items") val itemData: List<Item>?
    ) {
        /**
         * Items of a type the app does not know are left out.
         */
        val items: List<FeedbackItem>?
            get() = itemData?.mapNotNull { it.toFeedbackItem() }

        /**
         * A feedback option; type is "message", "photo_video", "audio", "live_polls" or
         * "custom_link" (which carries a link).
         */
        @JsonClass(generateAdapter = true)
        data class Item(
            val type: String,
            val label: String,
            val link: String?
        ) {
            fun toFeedbackItem(): FeedbackItem? = when (type) {
                "message" -> FeedbackItem.Message(label)
                "photo_video" -> FeedbackItem.PhotoVideo(label)
                "audio" -> FeedbackItem.Audio(label)
                "live_polls" -> FeedbackItem.LivePolls(label)
                "custom_link" -> link?.let { FeedbackItem.CustomLink(label, it) }
                else -> null
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Menus(
        val main: List<MenuItem>?,
        val help: List<MenuItem>?
    )
}
