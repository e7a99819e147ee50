/*
 * Applies the app's binding adapters to fresh TextViews and a ProgressBar, then checks the text,
 * colours, spans and visibility they produce. It covers date formats with a day-ordinal token,
 * reward pills, labels and durations by reward type, progress visibility, listening time split
 * into number and unit, and playback time. Small helpers build the views, resolve colour
 * resources, make noon dates, and create Reward objects in which everything except type, hours and
 * the Smack the Track display name is empty.
 */
package com.quavaren.hubbard.widget.binding

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(HubbardTestRunner::class)
class BindingAdapterRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs a binding on a new TextView in the Robolectric application context and returns the view
     * for inspection.
     */
    private fun text(bind: TextView.() -> Unit): TextView = TextView(context).apply(bind)

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    private fun date(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { set(year, month, day, 12, 0) }.time

    /**
     * A null displayName gives no smackTheTrackFields at all, while an empty string gives fields
     * with an empty name.
     */
    private fun reward(type: RewardType, hours: Int = 0, displayName: String? = null) = Reward(
        id = 1, title = "", type = type, photo = "", hours = hours, contentString = null,
        descriptionString = null, expirationString = "", rulesUrl = "", hoursMessage = "",
        totalWinners = 0, totalEntries = 0, featured = false, isFeatured = false,
        appIsFeaturedTitle = "", appMessageNotLoggedIn = "", appMessageLoggedIn = "",
        isDailyFrequency = false, geolocation = null, qrCodeLocation = null, extraFields = null,
        listenAndWinFields = null, promoCodeFields = null,
        smackTheTrackFields = displayName?.let { Reward.SmackTheTrackFields(it, emptyList(), null) }
    )

    @Test
    fun datesCarryTheirDayOrdinal() {
        // "~#~" stands for the day's ordinal suffix, so this pattern prints 2 January 2024 as "Jan
        // 2nd".
        val format = "MMM d~#~"
        assertEquals("Jan 2nd", text { bindDateFormat(date(2024, Calendar.JANUARY, 2), format, null) }.text.toString())
        // true as the third argument lower-cases the result, and null leaves it as formatted.
        assertEquals("jan 11th", text { bindDateFormat(date(2024, Calendar.JANUARY, 11), format, true) }.text.toString())
        // A null date leaves the text empty.
        assertEquals("", text { bindDateFormat(null, format, null) }.text.toString())

        // The year shows only for episodes of another year.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // thisYear comes from the device clock, so this case holds whatever year the test runs in.
        assertEquals("Mar 3rd", text { bindEpisodeDate(date(thisYear, Calendar.MARCH, 3)) }.text.toString())
        assertEquals("Mar 3rd, 2020", text { bindEpisodeDate(date(2020, Calendar.MARCH, 3)) }.text.toString())
    }

    @Test
    fun rewardPillsAndLabelsFollowTheType() {
        // The pill's text and background tint both come from the type; WEEKLY uses the
        // rewardWeekly colour.
        text { bindRewardPill(RewardType.WEEKLY) }.let {
            assertEquals("Weekly", it.text.toString())
            assertEquals(color(R.color.rewardWeekly), it.backgroundTintList!!.defaultColor)
        }
        // QR code rewards show as "App Exclusive" on a black pill.
        text { bindRewardPill(RewardType.QR_CODE) }.let {
            assertEquals("App Exclusive", it.text.toString())
            assertEquals(color(R.color.black), it.backgroundTintList!!.defaultColor)
        }
        // SMACK_THE_TRACK uses the "Listen to Win" pill text.
        assertEquals("Listen to Win", text { bindRewardPill(RewardType.SMACK_THE_TRACK) }.text.toString())

        assertEquals("Listen Monthly", text { bindRewardLabel(reward(RewardType.MONTHLY)) }.text.toString())
        // A Smack the Track label uses the reward's display name when it is non-empty and falls
        // back to "Smack the Track" when it is empty; UNKNOWN gives empty text.
        assertEquals("Hit Song", text { bindRewardLabel(reward(RewardType.SMACK_THE_TRACK, displayName = "Hit Song")) }.text.toString())
        assertEquals("Smack the Track", text { bindRewardLabel(reward(RewardType.SMACK_THE_TRACK, displayName = "")) }.text.toString())
        assertEquals("", text { bindRewardLabel(reward(RewardType.UNKNOWN)) }.text.toString())
    }

    @Test
    fun rewardHoursAreSecondsShownAsWholeMinutesOrHours() {
        // hours holds seconds, and 3599 s shows as 59 minutes, so partial minutes are dropped
        // rather than rounded up to an hour.
        assertEquals("59 minutes", text { bindRewardHours(reward(RewardType.DAILY, hours = 3599)) }.text.toString())
        // 5400 s is 1.5 hours but shows as "1 hour", so hours are truncated too; the text takes
        // the ALL_TIME colour and stays visible.
        text { bindRewardHours(reward(RewardType.ALL_TIME, hours = 5400)) }.let {
            assertEquals("1 hour", it.text.toString())
            assertEquals(color(R.color.rewardAllTime), it.currentTextColor)
            assertEquals(View.VISIBLE, it.visibility)
        }
        // A geolocation reward hides its duration even when hours is set.
        assertEquals(View.GONE, text { bindRewardHours(reward(RewardType.GEOLOCATION, hours = 7200)) }.visibility)

        // The full label colours only the duration after the label.
        val full = text { bindFullRewardLabel(reward(RewardType.DAILY, hours = 7200)) }.text as Spanned
        // 7200 s gives "2 hours" after "Listen ", with exactly one ForegroundColorSpan in the
        // daily colour.
        assertEquals("Listen 2 hours", full.toString())
        val span = full.getSpans(0, full.length, ForegroundColorSpan::class.java).single()
        assertEquals(color(R.color.rewardDaily), span.foregroundColor)
        assertEquals("2 hours", full.subSequence(full.getSpanStart(span), full.getSpanEnd(span)).toString())
        // A promo code reward with 0 hours shows only its label.
        assertEquals("Promo Code", text { bindFullRewardLabel(reward(RewardType.PROMO_CODE)) }.text.toString())
    }

    @Test
    fun rewardProgressShowsOnlyForTimeBasedTypes() {
        // The bar starts GONE, so a VISIBLE result shows the binding changed it; APP_ONLY and null
        // leave it GONE.
        fun visibility(type: RewardType?) = ProgressBar(context).apply {
            visibility = View.GONE
            bindRewardProgressColor(type)
        }.visibility

        assertEquals(View.VISIBLE, visibility(RewardType.MONTHLY))
        assertEquals(View.GONE, visibility(RewardType.APP_ONLY))
        assertEquals(View.GONE, visibility(null))
    }

    @Test
    fun listeningTimeAndItsUnitsShareTheHourThreshold() {
        // The number and the unit are bound on separate views, so both bindings must switch from
        // minutes to hours at the same point.
        fun time(seconds: Int?) = text { bindListeningTime(seconds) }.text.toString() +
            " " + text { bindListeningUnits(seconds) }.text.toString()

        // null counts as 0 with a plural unit, and 60 s is singular; below 3600 s the units are
        // minutes, and from 3600 s they are hours.
        assertEquals("0 minutes", time(null))
        assertEquals("1 minute", time(60))
        assertEquals("59 minutes", time(3599))
        assertEquals("1 hour", time(3600))
        assertEquals("2 hours", time(7200))
    }

    @Test
    fun playbackTimeIsMinutesAndSecondsOfMilliseconds() {
        // Long and Int inputs are both milliseconds; hours appear only from one hour up, with
        // padded minutes and seconds, so 3,723,000 ms is 1:02:03.
        assertEquals("1:05", text { bindPlaybackTime(65_000L) }.text.toString())
        assertEquals("1:02:03", text { bindPlaybackTime(3_723_000 as Int?) }.text.toString())
        // No time leaves the text as it was.
        assertEquals("0:42", text { text = "0:42"; bindPlaybackTime(null as Long?) }.text.toString())
    }
}
