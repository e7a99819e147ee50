/*
 * Pins the rules of the colour and date helpers: which colours count as light, how colour strings
 * parse and print, the English ordinal suffix of a date's day, and signed whole-day differences
 * between calendars. Each test calls the extension functions directly, with dates built from the
 * default Calendar.
 */
package com.quavaren.hubbard.widget

import android.graphics.Color
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.colors.toHexColorString
import com.quavaren.hubbard.widget.date.dayOrdinal
import com.quavaren.hubbard.widget.date.daysBetween
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class HelperRulesTest {

    @Test
    fun lightAndDarkColorsAreToldApart() {
        assertTrue(Color.WHITE.isLightColor())
        assertTrue(Color.YELLOW.isLightColor())
        assertFalse(Color.BLACK.isLightColor())
        assertFalse(Color.BLUE.isLightColor())
        // Mid gray sits right at the threshold: 0x85 is just above 52 %, 0x84 just below.
        assertTrue(Color.rgb(0x85, 0x85, 0x85).isLightColor())
        assertFalse(Color.rgb(0x84, 0x84, 0x84).isLightColor())
    }

    @Test
    fun colorStringsParseAndPrint() {
        // Six hex digits give an opaque colour, and eight digits put alpha first, so "#80112233"
        // has alpha 0x80.
        assertEquals(Color.rgb(0x11, 0x22, 0x33), "#112233".toColorIntOrNull())
        assertEquals(Color.argb(0x80, 0x11, 0x22, 0x33), "#80112233".toColorIntOrNull())
        // A missing '#', a five-digit string, an empty string and null all give null rather than
        // throwing.
        assertNull("112233".toColorIntOrNull())
        assertNull("#12345".toColorIntOrNull())
        assertNull("".toColorIntOrNull())
        assertNull((null as String?).toColorIntOrNull())
        // Alpha is dropped and the digits are upper case and zero padded.
        assertEquals("#0A0B0C", Color.argb(0x80, 0x0a, 0x0b, 0x0c).toHexColorString())
        // Lower-case digits parse, and printing gives upper case, so a round trip normalises case.
        assertEquals("#ABCDEF", "#abcdef".toColorIntOrNull()!!.toHexColorString())
    }

    @Test
    fun dayOrdinalFollowsEnglishSuffixes() {
        // Calendar.set with three fields keeps the current time of day, so only the day of January
        // 2024 varies.
        fun ordinal(day: Int): String =
            Calendar.getInstance().apply { set(2024, Calendar.JANUARY, day) }.time.dayOrdinal()

        // 11, 12 and 13 take "th" although they end in 1, 2 and 3, while 21 to 23 and 31 take
        // "st", "nd" and "rd".
        assertEquals(
            listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "th", "st"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 30, 31).map(::ordinal)
        )
        // A null date gives an empty suffix rather than an exception.
        assertEquals("", (null as Date?).dayOrdinal())
    }

    @Test
    fun daysBetweenCountsAcrossYearsBothWays() {
        // Both calendars are set to noon; seconds and milliseconds stay as Calendar.getInstance
        // left them.
        fun day(year: Int, month: Int, day: Int) =
            Calendar.getInstance().apply { set(year, month, day, 12, 0) }

        // The count is signed: a later argument gives a positive count, an earlier one a negative
        // count, and the same day gives 0.
        assertEquals(0, day(2023, Calendar.MAY, 4).daysBetween(day(2023, Calendar.MAY, 4)))
        assertEquals(10, day(2023, Calendar.MAY, 4).daysBetween(day(2023, Calendar.MAY, 14)))
        assertEquals(-10, day(2023, Calendar.MAY, 14).daysBetween(day(2023, Calendar.MAY, 4)))
        // Crossing New Year counts as one day, so the result is not based on the day of the year
        // alone.
        assertEquals(1, day(2023, Calendar.DECEMBER, 31).daysBetween(day(2024, Calendar.JANUARY, 1)))
        // 2024 is a leap year: 366 days to the same date a year on, 731 over two years.
        assertEquals(366, day(2024, Calendar.JANUARY, 1).daysBetween(day(2025, Calendar.JANUARY, 1)))
        assertEquals(731, day(2023, Calendar.MARCH, 1).daysBetween(day(2025, Calendar.MARCH, 1)))
        assertEquals(-366, day(2025, Calendar.JANUARY, 1).daysBetween(day(2024, Calendar.JANUARY, 1)))
    }
}
