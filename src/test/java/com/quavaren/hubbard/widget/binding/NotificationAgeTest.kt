/*
 * Checks the relative age text for notification dates: rounded minutes, hours or days below a
 * week, "Just now" under a minute or in the future, and a short numeric date from a week on.
 */
package com.quavaren.hubbard.widget.binding

import android.widget.TextView
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(HubbardTestRunner::class)
class NotificationAgeTest {

    private fun age(date: Date?): String =
        TextView(RuntimeEnvironment.getApplication()).apply { bindNotificationAge(date) }.text.toString()

    /**
     * Builds a date millis before the current time, so a negative millis gives a future date.
     */
    private fun ago(millis: Long) = age(Date(System.currentTimeMillis() - millis))

    @Test
    fun ageIsRoundedToTheLargestUnitBelowAWeek() {
        assertEquals("Just now", ago(59_000))
        // A future date counts as just now.
        assertEquals("Just now", ago(-3_600_000))
        assertEquals("1 minute ago", ago(60_000))
        // Rounded, not truncated: 1.5 minutes shows 2.
        assertEquals("2 minutes ago", ago(90_000))
        assertEquals("59 minutes ago", ago(59 * 60_000L))
        assertEquals("1 hour ago", ago(3_600_000))
        // 5,400,000 ms is 1.5 hours and shows as 2 hours, the same rounding as minutes.
        assertEquals("2 hours ago", ago(5_400_000))
        assertEquals("1 day ago", ago(86_400_000))
        // Six and a half days shows 7 days, still below a week.
        assertEquals("7 days ago", ago(6 * 86_400_000L + 43_200_000L))
    }

    @Test
    fun fromAWeekOnTheDateIsShown() {
        val date = Calendar.getInstance().apply { set(2020, Calendar.JANUARY, 5, 12, 0) }.time
        // A date more than a week old prints as month/day/two-digit year.
        assertEquals("1/5/20", age(date))
        assertEquals("", age(null))
    }
}
