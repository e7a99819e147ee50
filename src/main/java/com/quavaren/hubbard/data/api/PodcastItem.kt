package com.quavaren.hubbard.data.api

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A podcast from the WordPress API.
 */
@JsonClass(generateAdapter = true)
data class PodcastItem(
    val id: Int,
    @Json(name = "title") val titleRendered: Rendered,
    val meta: Meta
) {
    val title: Spanned
        get() = HtmlCompat.fromHtml(titleRendered.rendered, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JsonClass(generateAdapter = true)
    data class Meta(
        val artworkUrl: String
    )

    companion object {
        /**
         * The downloads list shown as a podcast with id -1, its artwork the given drawable.
         */
        fun getDownloadItem(title: String, packageName: String, iconRes: Int): PodcastItem =
            PodcastItem(-1, Rendered(title), Meta("android.resource://$packageName/$iconRes"))
    }
}
