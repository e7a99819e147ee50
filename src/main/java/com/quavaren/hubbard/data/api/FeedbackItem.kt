/*
 * Gives each feedback option its own Parcelable kind. @Parcelize writes and reads each label, and
 * CustomLink's link, to a Parcel.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A feedback option of the settings, see [ApiSettings.Feedback].
 */
sealed class FeedbackItem : Parcelable {
    /**
     * Every kind has a label; only CustomLink adds a link.
     */
    abstract val label: String

    @Parcelize
    data class Message(override val label: String) : FeedbackItem()

    @Parcelize
    data class PhotoVideo(override val label: String) : FeedbackItem()

    @Parcelize
    data class Audio(override val label: String) : FeedbackItem()

    @Parcelize
    data class LivePolls(override val label: String) : FeedbackItem()

    @Parcelize
    data class CustomLink(override val label: String, val link: String) : FeedbackItem()
}
