package com.quavaren.hubbard.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Both APIs send dates as "yyyy-MM-dd'T'HH:mm:ss" in GMT, the form of WordPress REST's date_gmt.
 */
private const val GMT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

private fun gmtDateFormat() = SimpleDateFormat(GMT_DATE_FORMAT, Locale.US).apply {
    timeZone = TimeZone.getTimeZone("GMT")
}

/**
 * A string that does not parse gives null.
 */
internal fun String.toGmtDate(): Date? = try {
    gmtDateFormat().parse(this)
} catch (e: ParseException) {
    null
}

internal fun Date.toGmtString(): String = gmtDateFormat().format(this)
