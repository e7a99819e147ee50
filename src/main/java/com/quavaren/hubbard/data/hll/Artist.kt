/*
 * A JSON artist shown as a liked item; photo is its first image, or null when images is empty.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Artist(
    override val id: String,
    override val name: String,
    val images: List<String>,
    val bio: String?
) : LikedItem {
    /**
     * The first image.
     */
    override val photo: String?
        get() = images.firstOrNull()
}
