/*
 * Holds a post read from JSON, with its title and content as HTML; title turns the title's HTML
 * into styled text that can be shown as is.
 */
package com.quavaren.hubbard.data.api

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A post from the WordPress API.
 */
@JsonClass(generateAdapter = true)
data class PostItem(
    val id: Int,
    @Json(name = "title") val titleRendered: Rendered,
    val link: String,
    val content: Rendered,
    @Json(name = "featured_media") val featuredMedia: Int,
    val categories: List<Int>?,
    val authorDetail: Author?,
    val youtubeVideoId: String?
) {
    /**
     * Parsed again on every read; legacy mode puts blank lines between block elements such as
     * paragraphs.
     */
    val title: Spanned
        get() = HtmlCompat.fromHtml(titleRendered.rendered, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JsonClass(generateAdapter = true)
    data class Author(
        val name: String?
    )
}
