package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * Links of the social-links rows; alexa is the path of the station's Alexa page on its web site.
 */
@JsonClass(generateAdapter = true)
data class SocialLinks(
    val facebook: String?,
    val twitter: String?,
    val instagram: String?,
    val alexa: String?
)
