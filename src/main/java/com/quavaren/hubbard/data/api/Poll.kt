package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.toGmtDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A poll; its id is the id of its form. The dates are in the form "yyyy-MM-dd'T'HH:mm:ss", GMT.
 */
@JsonClass(generateAdapter = true)
data class Poll(
    val id: Int,
    val field: FormField?,
    val isResultsAvailable: Boolean,
    @Json(name = "startDate") val startDateString: String,
    @Json(name = "endDate") val endDateString: String
) {
    val startDate: Date?
        get() = startDateString.toGmtDate()

    val endDate: Date?
        get() = endDateString.toGmtDate()
}
