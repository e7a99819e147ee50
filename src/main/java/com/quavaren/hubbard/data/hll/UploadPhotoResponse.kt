package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * photo is the URL of the uploaded profile photo.
 */
@JsonClass(generateAdapter = true)
data class UploadPhotoResponse(
    val photo: String
)
