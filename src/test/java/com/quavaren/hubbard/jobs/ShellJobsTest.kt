/*
 * Checks the app shell from a launch: the bottom bar built from server settings, links sent to a
 * running activity, the one-time splash, the featured-reward and register pop-ups, push tokens and
 * tapped notifications, and analytics hits. Most tests first call returning, which writes the
 * app_config preferences that decide whether the splash and pop-ups are due, and may edit
 * StationBackend.current's data before launching so the app reads the changed settings. Results
 * are read from the nav controller, the player sheet's state, card fragments found by tag, the
 * latest Robolectric dialog and lines captured by ShadowLog. Two tests destroy the first activity
 * before building a second one.
 */
package com.quavaren.hubbard.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.TestDevice
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.splash.SplashScreenDialogFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.StationBackend
import standin.obj

/**
 * Jobs 1–8 (start and shell), from the app's start.
 */
@RunWith(HubbardTestRunner::class)
class ShellJobsTest {
    /**
     * A getter, so each test's edits go to the backend that is current at that moment.
     */
    private val backend get() = StationBackend.current
    /**
     * 24 * 60 * 60 gives 86 400 as Int, and the Long 1000L makes the product a Long of 86 400 000
     * ms.
     */
    private val dayMillis = 24 * 60 * 60 * 1000L

    /** A returning user: the splash seen, and the last pop-up shown [lastPopupDaysAgo] days ago. */
    private fun returning(lastPopupDaysAgo: Int = 0, splashShown: Boolean = true) {
        // commit writes at once, so the launch that follows reads the values; last_popup is now
        // minus the days, e.g. 8 days puts it 691 200 000 ms back.
        AppStart.app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
            .putBoolean("splash_shown", splashShown)
            .putLong("last_popup", Calendar.getInstance().timeInMillis - lastPopupDaysAgo * dayMillis)
            .commit()
    }

    private fun nav(activity: Activity): NavController = activity.findNavController(R.id.nav_host_fragment)

    /**
     * Clicks the view with this id, which in these tests is often a bottom bar item's id, then
     * idles 300 ms for navigation.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppStart.idle(300)
    }

    /**
     * The behavior of the player cards container; its state tells whether the cards are hidden or
     * expanded.
     */
    private fun sheet(activity: Activity) = BottomSheetBehavior.from(activity.findViewById<View>(R.id.container_player_cards)!!)

    /**
     * The !! fails the test if no fragment with this tag was added.
     */
    private fun card(activity: Activity, tag: String): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!

    /**
     * Messages logged under the GAv4 tag; the analytics tests search them for hit parameters.
     */
    private fun hits() = ShadowLog.getLogsForTag("GAv4").map { it.msg }

    /**
     * Fails if the latest dialog has no TextView with this id.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun job3_bottomNavigationAndHeaderButtonsNavigate() {
        returning()
        // A screen name the app doesn't know is left out of the bar
        @Suppress("UNCHECKED_CAST")
        ((backend.data.root["settings"] as MutableMap<String, Any?>)["navigation"] as MutableMap<String, Any?>)["bottom3"] = "no-such-screen"
        val activity = AppStart.launch().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        // The menu fills only once settings arrive, so its size is polled for up to 10 000 ms.
        AppStart.idle(10_000) { menu.size() == 4 }
        assertEquals(listOf("Home", "Listen Live", "Podcasts", "Menu"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // The shell: mini-player container and the two player cards in a hidden bottom sheet.
        assertFalse(activity.findViewById<View>(R.id.container_mini_player)!!.isShown)
        // Both player cards are added at launch even while the sheet holding them is hidden.
        assertTrue(card(activity, "TIMELINE_CARD").isAdded && card(activity, "PODCAST_CARD").isAdded)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet(activity).state)

        tap(activity, R.id.podcastsFragment)
        AppStart.waitForScreen(activity, R.id.podcastsFragment)
        assertTrue(menu.findItem(R.id.podcastsFragment).isChecked)

        // Listen Live opens the timeline card over the screen
        tap(activity, R.id.navigation_listen_live)
        // Idles until the sheet expands or 3000 ms pass; the assert then reports the state found.
        AppStart.idle(3000) { sheet(activity).state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(activity).state)
        assertFalse(card(activity, "TIMELINE_CARD").isHidden)

        // Menu hides the header; tapped again, it goes back
        tap(activity, R.id.navigation_menu)
        // The Menu screen hides the header group; the second tap on Menu returns to the podcasts
        // screen that was current before.
        AppStart.waitForScreen(activity, R.id.navigation_menu)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.group_header)!!.visibility)
        tap(activity, R.id.navigation_menu)
        AppStart.waitForScreen(activity, R.id.podcastsFragment)

        // The header's top right is the settings' notifications, with the unseen badge in the bar
        tap(activity, R.id.header_button_top_right)
        // The top-right header button opens notifications and stays selected while that screen
        // shows.
        AppStart.waitForScreen(activity, R.id.navigation_notifications)
        assertTrue(activity.findViewById<View>(R.id.header_button_top_right)!!.isSelected)
        // getBadge gives null when the item has no badge, so !! fails if the app never made one.
        val badge = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.getBadge(R.id.navigation_notifications)!!
        // The unseen count arrives later, so visibility is polled before the number is checked.
        AppStart.idle(10_000) { badge.isVisible }
        assertTrue(badge.number > 0)
    }

    @Test
    fun job4_linksToTheRunningAppOpenTheirScreens() {
        returning()
        // The controller is kept so newIntent can deliver each link to this same running activity.
        val controller = AppStart.launch()
        val activity = controller.get()
        fun open(uri: String) {
            // newIntent hands the link to the existing activity instead of starting a new one; 500
            // ms lets it act.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            AppStart.idle(500)
        }
        // A link on the www host opens the reward screen, with 7 as its rewardId argument.
        open("https://www.station.example/app/reward/7")
        AppStart.waitForScreen(activity, R.id.rewardFragment)
        assertEquals(7, nav(activity).currentBackStackEntry!!.arguments!!.getInt("rewardId"))

        open("https://station.example/listen")
        AppStart.idle(3000) { sheet(activity).state == BottomSheetBehavior.STATE_EXPANDED }
        assertFalse(card(activity, "TIMELINE_CARD").isHidden)

        // The episode link swaps cards in the sheet: the podcast card shows, the timeline card
        // hides and the sheet stays expanded.
        open("live.station.example://app/episode/12")
        AppStart.idle(3000) { !card(activity, "PODCAST_CARD").isHidden }
        assertTrue(card(activity, "TIMELINE_CARD").isHidden)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(activity).state)

        // A web path names the address to open outside; one without a host opens nothing
        open("https://station.example/web/https")
        // With nothing after the scheme in the web path, no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
        open("https://station.example/app/web/https/example.org/a/b")
        // The path segments after web give the scheme, host and path of the address opened outside
        // the app.
        assertEquals(Uri.parse("https://example.org/a/b"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun job5_theSplashImageShowsOnceFromTheSettings() {
        // splashShown false makes the splash due on this launch.
        returning(splashShown = false)
        val first = AppStart.launch()
        AppStart.waitForScreen(first.get(), R.id.dialog_splash_screen)
        // The splash destination receives the image address as its imageLink argument; only its
        // ending is checked.
        assertTrue(nav(first.get()).currentBackStackEntry!!.arguments!!.getString("imageLink")!!.endsWith("/media/splash.png"))
        // A tap closes it
        val host = (first.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Exactly one SplashScreenDialogFragment must be among the host's children; clicking its
        // root view closes it.
        host.childFragmentManager.fragments.filterIsInstance<SplashScreenDialogFragment>().single().view!!.performClick()
        AppStart.idle(10_000) { nav(first.get()).currentDestination?.id != R.id.dialog_splash_screen }
        // The first activity is torn down before the next start, so only the new one runs.
        first.pause().stop().destroy()

        // The next start goes straight home
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle(5000)
        // getBackStackEntry throws when the destination is not on the back stack, so failure shows
        // the splash was never opened.
        assertTrue(runCatching { nav(next).getBackStackEntry(R.id.dialog_splash_screen) }.isFailure)
    }

    @Test
    fun job5_settingsWithoutASplashImageShowNone() {
        returning(splashShown = false)
        // Nulling the theme's splash image before launch means no splash shows although one is
        // due.
        backend.data.root.obj("settings")!!.obj("theme")!!.obj("global")!!["splashScreenImage"] = null
        val activity = AppStart.launch().get()
        // Five items show the bar is built; the extra second of idling lets any late navigation
        // happen before home is checked.
        AppStart.idle(10_000) { activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu.size() == 5 }
        AppStart.idle(1000)
        assertEquals(R.id.navigation_home, nav(activity).currentDestination?.id)
    }

    @Test
    fun job6_aFeaturedRewardPopsUpOnceADay() {
        // The splash closed on an earlier day: the featured reward pops up
        returning(lastPopupDaysAgo = 1)
        val activity = AppStart.launch().get()
        AppStart.waitForScreen(activity, R.id.dialog_reward_popup)
        // The pop-up shows the featured reward's title.
        assertEquals("Listen and win", dialogText(R.id.text_reward_popup_title))
        // The pop-up's log-in button must lead to the login screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_reward_popup_log_in)!!.performClick()
        AppStart.waitForScreen(activity, R.id.loginFragment)
    }

    @Test
    fun job6_withNoFeaturedRewardTheRegisterPopUpWaitsMoreThanAWeek() {
        // With no reward featured, only the register pop-up can be due.
        backend.data.list("rewards").forEach { it["appIsFeatured"] = false }
        returning(lastPopupDaysAgo = 7)
        val week = AppStart.launch()
        // Seven days since the last pop-up is not enough, so after 5000 ms the app is still home.
        AppStart.idle(5000)
        assertEquals(R.id.navigation_home, nav(week.get()).currentDestination?.id)
        week.pause().stop().destroy()

        // Eight days is enough; a new activity then shows the register pop-up, whose button opens
        // registration.
        returning(lastPopupDaysAgo = 8)
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.waitForScreen(later, R.id.dialog_register_popup)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_register_popup_register)!!.performClick()
        AppStart.waitForScreen(later, R.id.registerFragment)
    }

    @Test
    fun job7_pushTokenRegistersAndATappedMessageIsMarkedClicked() {
        returning()
        // The activity is launched, then paused and stopped before the messaging service is built.
        AppStart.launch().pause().stop()
        val service = Robolectric.buildService(HubbardMessagingService::class.java).create().get()
        // The new token must reach the backend's record for TestDevice.ID, polled for up to 10 000
        // ms.
        service.onNewToken("push-token-2")
        AppStart.idle(10_000) { backend.data.devices[TestDevice.ID]?.get("token") == "push-token-2" }
        assertEquals("push-token-2", backend.data.devices[TestDevice.ID]?.get("token"))

        // A reward message with type id 10 must give exactly one notification whose text is the
        // message.
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "reward", "type_id" to "10", "message" to "You won")))
        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("You won", shadowOf(notification).contentText)
        // The tap opens the app with the message's type
        val tapped = shadowOf(notification.contentIntent).savedIntent
        // Gathers every isClicked value across all notification states; orEmpty covers states
        // without one.
        val clicked = { backend.data.notificationStates.values.flatMap { it["isClicked"].orEmpty() }.toSet() }
        // Opened from the launcher, without a message's extras, nothing is marked
        assertTrue(clicked().isEmpty())
        // Starting MainActivity with the notification's saved intent marks the message clicked;
        // the set must then hold the one expected id.
        Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        AppStart.idle(10_000) { clicked().isNotEmpty() }
        assertEquals(setOf("27"), clicked())
    }

    @Test
    fun job8_screenViewsAndNavigationEventsReachAnalytics() {
        returning()
        // The tracker starts with the config; taps after it are sent
        val activity = AppStart.start().get()
        // Two taps, on the bottom bar and then the top-right header, each should make a navigation
        // hit.
        tap(activity, R.id.podcastsFragment)
        tap(activity, R.id.header_button_top_right)
        // Polls up to 5000 ms for the top-right tap's hit to be logged.
        AppStart.idle(5000) { hits().any { "nav_top_right" in it } }
        // Each hit is matched by its parameters: event category, action text and, for the first,
        // the tracker id; a screen-view hit must also appear.
        assertTrue(hits().any { "&ec=nav_bar" in it && "action: podcasts" in it && "&tid=UA-00000000-1" in it })
        assertTrue(hits().any { "&ec=nav_top_right" in it && "action: notifications" in it })
        assertTrue(hits().any { "&t=screenview" in it })
    }

    @Test
    fun job8_aConfigWithoutATrackerIdSendsNoHits() {
        returning()
        // The config's googleAnalyticsId is nulled before the start.
        backend.data.root.obj("config")!!["googleAnalyticsId"] = null
        val activity = AppStart.start().get()
        // Polls until the config repository's value is a NetworkResponse.Success, so the tap comes
        // after the config is known.
        AppStart.idle(10_000) { TestApp().appConfigRepository.appConfig.value is NetworkResponse.Success }
        tap(activity, R.id.podcastsFragment)
        AppStart.idle(1000)
        // The event is made (and reaches Firebase) but no tracker sends it
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { it.msg == "logNavEvent: nav_bar - podcasts" })
        // No GAv4 lines at all, while the AnalyticsManager log shows the event was made.
        assertTrue(hits().isEmpty())
    }
}
