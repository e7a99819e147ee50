package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A contest or sweepstakes. A url opens outside the app instead of the contest screen;
 * expiration is in the form "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Contest(
    val title: String,
    val photo: String,
    val description: String?,
    @Json(name = "expiration") val expirationString: String,
    val url: String?
) : Parcelable {
    val expirationDate: Date?
        get() = expirationString.toGmtDate()
}
