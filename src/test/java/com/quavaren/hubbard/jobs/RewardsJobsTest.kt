/*
 * Runs the rewards jobs end to end under Robolectric, each test signing in, opening the app at a
 * link through AppStart.start, then acting on views found by id or shown text. The helpers share
 * one pattern: act on a view, idle the main looper for a set time or until a condition holds, then
 * read the answering dialog or the screen text. Checks also read the records
 * StationBackend.current keeps, through state, which looks up the reward state under the pair of
 * 12 and the reward id. Where a test needs a second reward it navigates the NavController directly
 * and idles before tapping, and the location job drives a private fragment callback and a
 * proxy-backed map.
 */
package com.quavaren.hubbard.jobs

import android.location.Location
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.MarkerOptions
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity
import java.lang.reflect.Proxy
import com.google.android.gms.location.LocationResult
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.rewards.RewardFragment
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StationBackend

/** Jobs 36–42 (rewards), each driven from the app's start. */
@RunWith(HubbardTestRunner::class)
class RewardsJobsTest {
    /**
     * Set only by start; every helper that reads views or navigation needs start to have run, or
     * the lateinit read throws.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so each read looks up the nav host's controller in the current activity again.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    /**
     * Read on each use, so it follows whatever backend is current when a check runs.
     */
    private val backend get() = StationBackend.current

    /** Starts the app on [uri], Pat signed in, and closes the first start's pop-ups as a user would. */
    private fun start(uri: String) {
        // Sign-in runs before the start, so the session exists when the app opens at the link.
        AppStart.signIn()
        // The cast fails at once if the link lands on an activity other than MainActivity.
        activity = AppStart.start(uri).get() as MainActivity
    }

    /**
     * Text as screenText reports it; shown differs by also counting text scrolled out of view.
     */
    private fun screen() = AppStart.screenText(activity)

    /** The text of the screen, scrolled into view or not. */
    private fun shown() = AppStart.texts(activity.window.decorView, scrolledAway = true)

    /** Waits until [text] shows and fails with the screen's text if it doesn't. */
    private fun waitFor(text: String) {
        // Idles up to 10 000 ms and stops early once the text shows; on timeout the assert reports
        // the whole text found.
        AppStart.idle(10_000) { text in shown() }
        assertTrue("$text not in ${shown()}", text in shown())
    }

    /** Scrolls the rewards list down until [text] shows. */
    private fun scrollTo(text: String) {
        val list = view(R.id.list_rewards) as RecyclerView
        // Waits for more than one row so the loop has rows to step through; an adapter not yet set
        // counts as zero rows.
        AppStart.idle(10_000) { (list.adapter?.itemCount ?: 0) > 1 }
        // Checks before each scroll, so it returns as soon as the text shows; if it never does,
        // the loop just ends and the caller's assert fails.
        for (position in 0 until list.adapter!!.itemCount) {
            if (text in screen()) return
            list.scrollToPosition(position)
            // 300 ms lets the scrolled row bind before the next check.
            AppStart.idle(300)
        }
    }

    /**
     * The !! turns a missing view into an immediate failure rather than a later null error.
     */
    private fun view(id: Int): View = activity.findViewById(id)!!

    private fun tap(text: String) = AppStart.tap(activity, text)

    /**
     * Clicks the view itself, then idles 1500 ms for the request and any dialog it brings.
     */
    private fun tap(id: Int) { view(id).performClick(); AppStart.idle(1500) }

    private fun string(id: Int) = activity.getString(id)

    /**
     * Null until the backend holds a state for this reward; callers use !! once an entry is
     * expected and ?. where none may exist.
     */
    private fun state(rewardId: Int) = backend.data.rewardStates[12 to rewardId]

    /** A Maps service delegate that reports each call to [call] and answers with defaults. */
    private inline fun <reified T> delegate(crossinline call: (String, Array<Any?>) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            call(method.name, args ?: emptyArray())
            // Answers by return type: false, 0 or 0f for primitives, because a proxy handler
            // returning null for a primitive result throws; other reference results are null.
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                // Calls returning an IObjectWrapper get one wrapping the method's name, so the
                // caller never gets null there.
                IObjectWrapper::class.java -> ObjectWrapper.wrap(method.name)
                else -> null
            }
        } as T

    @Test
    fun job36RewardsListShowsRewardsContestsAndSweepstakes() {
        start("live.station.example://app/rewards")
        // The first of each row, down to the sweepstakes and contests; the expired contest is not listed.
        listOf("Visit the studio", "Loyal listener", "Concert tickets", "Listen and win", "Car sweepstakes", "Summer contest")
            .forEach { scrollTo(it); assertTrue(it in screen()) }
        assertTrue("Spring giveaway" !in screen())
        (view(R.id.list_rewards) as RecyclerView).scrollToPosition(0)
        // The list is scrolled back to the top first so this row is on screen for a tap by its
        // text, which must land on the reward detail.
        tap("Loyal listener")
        assertEquals(R.id.rewardFragment, nav.currentDestination?.id)
    }

    @Test
    fun job37RewardDetailEntersWithItsOptIns() {
        start("live.station.example://app/reward/1")
        waitFor("Send me the newsletter")
        // The first CompoundButton in the extra-fields container is the newsletter opt-in; it
        // starts ticked and one click unticks it before entering.
        val optIn = AppStart.find(view(R.id.container_reward_extra_fields)) { it is CompoundButton } as CompoundButton
        assertTrue(optIn.isChecked)
        optIn.performClick()
        // answerDialog returns the dialog's text, which must be the success string, and the
        // backend then holds exactly one entry for reward 1.
        tap(R.id.button_reward_enter)
        assertEquals(string(R.string.rewards_entered_success), AppStart.answerDialog())
        assertEquals(1, state(1)!!.entries.size)
        // The opt-in unticked goes with the entry.
        assertEquals(listOf(mapOf("key" to "newsletter", "value" to false)), backend.data.list("users").first { it["email"] == "pat@example.com" }["optInFields"])
        // The weekly reward needs more listening than done: the server's word shows.
        nav.navigate(R.id.rewardFragment, android.os.Bundle().apply { putInt("rewardId", 2) })
        AppStart.idle(3000)
        tap(R.id.button_reward_enter)
        // Only part of the server's message is matched, so the check holds whatever wording
        // surrounds it.
        assertTrue(AppStart.answerDialog().contains("listened long enough"))
    }

    @Test
    fun job38ListenAndWinEntersTheChosenTimes() {
        start("live.station.example://app/reward/9")
        // Waiting for a listed time makes sure the time rows exist before the switches are
        // collected.
        waitFor("8:00am")
        // First tap, consent unticked: refused with the consent message; second tap, consent
        // ticked but no time chosen: refused with the empty-choice message.
        tap(R.id.button_reward_dmr_enter)
        assertEquals(string(R.string.reward_dmr_consent), AppStart.answerDialog())
        view(R.id.check_reward_dmr_consent).performClick()
        tap(R.id.button_reward_dmr_enter)
        assertEquals(string(R.string.reward_dmr_check_empty), AppStart.answerDialog())
        // Each child of the times container that holds a switch with this id gives one switch;
        // children without one are dropped by mapNotNull.
        val switches = view(R.id.container_reward_dmr_times).let { container ->
            (0 until (container as ViewGroup).childCount).mapNotNull { container.getChildAt(it).findViewById<View>(R.id.switch_reward_dmr_time1) }
        }
        // Clicking every switch picks all offered times; the backend must then record both keys in
        // the order checked below.
        switches.forEach { it.performClick() }
        tap(R.id.button_reward_dmr_enter)
        assertEquals(string(R.string.reward_dmr_entered_message), AppStart.answerDialog())
        assertEquals(listOf("mon-0800", "fri-0800"), state(9)!!.userTimes)
    }

    @Test
    fun job39PromoCodesAndTimedCodesWithTheNotificationToggle() {
        start("live.station.example://app/reward/7")
        waitFor("Concert tickets")
        // Three tries in turn, empty input, a wrong code, then the right code, each answered by
        // its own dialog; only the last adds an entry.
        tap(R.id.button_reward_promo_code_enter)
        assertEquals(string(R.string.rewards_promo_code_empty), AppStart.answerDialog())
        (view(R.id.input_reward_promo_code) as EditText).setText("WRONG")
        tap(R.id.button_reward_promo_code_enter)
        assertEquals(string(R.string.rewards_promo_code_invalid), AppStart.answerDialog())
        (view(R.id.input_reward_promo_code) as EditText).setText("rock2030")
        tap(R.id.button_reward_promo_code_enter)
        assertEquals(string(R.string.rewards_entered_success), AppStart.answerDialog())
        assertEquals(1, state(7)!!.entries.size)

        // Reward 8 is opened directly; its notification toggle and timed code are separate from
        // the promo code field above.
        nav.navigate(R.id.rewardFragment, android.os.Bundle().apply { putInt("rewardId", 8) })
        AppStart.idle(3000)
        // The toggle's tap turns notifications on at the backend, so isNotificationEnabled reads
        // true afterwards.
        tap(R.id.check_reward_promo_notifications)
        assertEquals(string(R.string.reward_promo_advanced_notification_success), AppStart.answerDialog())
        assertEquals(true, state(8)!!.isNotificationEnabled)
        (view(R.id.input_promo_time) as EditText).setText("HOUR2030")
        // The timed code goes through its own field and button and must give one entry for reward
        // 8.
        tap(R.id.button_promo_time)
        assertEquals(string(R.string.rewards_entered_success), AppStart.answerDialog())
        assertEquals(1, state(8)!!.entries.size)
    }

    @Test
    fun job40QrCodeRewardThroughTheScanner() {
        start("live.station.example://app/reward/6")
        waitFor("Scan at the fest")
        // Each scan taps check-in, takes the scanner intent the fragment started for a result,
        // runs the scanner and feeds its result code and intent back.
        fun scan(code: String) {
            tap(R.id.button_reward_check_in)
            val started = shadowOf(activity).nextStartedActivityForResult
            // Set before buildActivity so the scanner sees this code when it sets up.
            BarcodeCaptureActivity.codeInView = code
            val reader = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, started.intent).setup().get()
            // receiveResult hands the scanner's result to the activity as if the scanner had
            // finished on its own.
            shadowOf(activity).receiveResult(started.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
            AppStart.idle(1500)
        }
        // A code the reward doesn't know gets the invalid dialog; the matching code then gives
        // exactly one entry.
        scan("SOME-OTHER-CODE")
        assertEquals(string(R.string.rewards_qr_code_invalid), AppStart.answerDialog())
        scan("EXAMPLE-BOOTH-2030")
        assertEquals(string(R.string.rewards_entered_success), AppStart.answerDialog())
        assertEquals(1, state(6)!!.entries.size)
    }

    @Test
    fun job41GeolocationCheckAndTheLocationList() {
        // Fine location is granted before the start so the fragment may ask for fixes.
        shadowOf(AppStart.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        start("live.station.example://app/reward/5")
        waitFor("Visit the studio")
        // The reward screen is the first child fragment of the nav host, which is the primary
        // navigation fragment.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as RewardFragment
        // fix stamps a Location with both clocks' current values and hands it as one
        // LocationResult to the fragment's private callback.
        fun fix(latitude: Double, longitude: Double) {
            val location = Location("fused").apply {
                this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            // The lookup goes by field name, so renaming locationCallback in RewardFragment makes
            // this throw NoSuchFieldException.
            val callback = RewardFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(fragment) as LocationCallback
            callback.onLocationResult(LocationResult.create(listOf(location)))
            AppStart.idle(1500)
        }
        // Away from the places: the check-in only asks for the location again.
        fix(39.7392, -104.9903)
        // After the far fix the tap records nothing; the state may still be null, hence orEmpty.
        tap(R.id.button_reward_check_in)
        assertTrue(state(5)?.entries.orEmpty().isEmpty())
        // A second fix near a listed place lets the same tap enter.
        fix(40.01502, -105.27052)
        tap(R.id.button_reward_check_in)
        assertEquals(string(R.string.rewards_entered_success), AppStart.answerDialog())
        assertEquals(1, state(5)!!.entries.size)

        // The location list: the map is ready (the host's part), its markers and the list show the places.
        tap(R.id.button_reward_locations)
        // The list activity is built from the intent the locations button started, so it gets that
        // intent's extras.
        val list = Robolectric.buildActivity(GeolocationListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val markers = mutableListOf<String>()
        // The proxy records the title of each MarkerOptions passed to addMarker; every other map
        // call gets a default answer.
        val map = GoogleMap(delegate<IGoogleMapDelegate> { name, args -> if (name == "addMarker") markers += (args[0] as MarkerOptions).title })
        CameraUpdateFactory.zza(delegate { _, _ -> })
        // onMapReady is called directly with the proxy-backed map; markers must come in the order
        // Studio, then Record store.
        list.onMapReady(map)
        AppStart.idle(1500)
        assertEquals(listOf("Studio", "Record store"), markers)
        // The list's text must hold both place names and the studio's address line.
        assertTrue(AppStart.screenText(list).containsAll(listOf("Studio", "1 Main St, Boulder", "Record store")))
    }

    @Test
    fun job42ContestDetail() {
        start("live.station.example://app/rewards")
        // The contest row sits low in the list, so it is scrolled into view before the tap by
        // text.
        scrollTo("Summer contest")
        tap("Summer contest")
        assertEquals(R.id.contestFragment, nav.currentDestination?.id)
        // The description shows once the contest screen has loaded, so the label check below runs
        // on a filled screen.
        waitFor("Win a trip to the summer fest.")
        // The end date follows its label once.
        assertEquals(listOf("Ends"), shown().filter { "Ends" in it })
    }
}
