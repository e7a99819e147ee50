package com.quavaren.hubbard.widget.date

import java.util.Calendar
import java.util.Date

/**
 * Determine the number suffix from a date (e.g. `th`, `nd`, etc.).
 */
fun Date?.dayOrdinal(): String {
    if (this == null) return ""

    val calendar = Calendar.getInstance().apply {
        time = this@dayOrdinal
    }
    val dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
    // Days 11 to 13 take "th" even though they end in 1 to 3.
    return when (dayNumber) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        in 11..13 -> "th"
        else -> when (dayNumber % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

/**
 * Determine the number of days between this Calendar instance and another.
 */
fun Calendar.daysBetween(other: Calendar): Int {
    // Works on clones so stepping years back leaves the caller's calendars unchanged.
    val first = this.clone() as Calendar
    val last = other.clone() as Calendar

    val firstYear = first.get(Calendar.YEAR)
    val lastYear = last.get(Calendar.YEAR)
    if (firstYear == lastYear) {
        // Negative when other is earlier than this calendar.
        return last.get(Calendar.DAY_OF_YEAR) - first.get(Calendar.DAY_OF_YEAR)
    }

    // Step the later date back year by year, adding up the days of each year passed
    if (lastYear > firstYear) {
        // Example: Dec 31, 2023 (day 365) to Jan 1, 2024 (day 1) is 1 + 365 - 365 = 1.
        var daysSinceBeginningOfFirstYear = last.get(Calendar.DAY_OF_YEAR)
        while (last.get(Calendar.YEAR) > firstYear) {
            last.add(Calendar.YEAR, -1)
            daysSinceBeginningOfFirstYear += last.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        return  daysSinceBeginningOfFirstYear - first.get(Calendar.DAY_OF_YEAR)
    } else {
        var daysSinceBeginningOfFirstYear = first.get(Calendar.DAY_OF_YEAR)
        while (first.get(Calendar.YEAR) > lastYear) {
            first.add(Calendar.YEAR, -1)
            daysSinceBeginningOfFirstYear += first.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        // Mirror of the branch above, so the result is negative.
        return  last.get(Calendar.DAY_OF_YEAR) - daysSinceBeginningOfFirstYear
    }
}

/**
 * Create a new [Calendar] instance with the time set to the given [timeInMillis] value.
 */
fun calendarInstance(timeInMillis: Long): Calendar =
    Calendar.getInstance().also { calendar ->
        calendar.timeInMillis = timeInMillis
    }
