package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A timeline entry in show mode; only entries with isShow are shows. fullTime and shortEndTime
 * are display texts such as "6 - 10am" and "10am"; start is in the form
 * "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
data class Show(
    val name: String,
    val description: String?,
    val photo: String?,
    val fullTime: String?,
    val shortEndTime: String?,
    @Json(name = "start") val startDateString: String?,
    val isShow: Boolean
) {
    val startDate: Date?
        get() = startDateString?.toGmtDate()
}
