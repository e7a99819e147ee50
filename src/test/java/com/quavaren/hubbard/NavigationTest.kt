/*
 * Checks how NavigationViewModel's destinations turn into NavController moves, activity starts and
 * outside links. It uses the app's real navigation graph inside a NavHostFragment on a bare
 * FragmentActivity. setUp inflates the graph and adds each screen's deep links from resource
 * string arrays. It then wires a NavigationManager to the controller and to a NavigationViewModel
 * whose repositories are built straight from AppModule with a cancelled scope. Each test sends
 * destinations through go, which drains the main looper before the assertions read the current and
 * previous back stack entries.
 */
package com.quavaren.hubbard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.di.ServerSetting
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.widget.navigation.addDeepLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf

/**
 * The real graph in a NavHostFragment, with plain fragments standing in for the screens; deep
 * links added as MainActivity.initializeDeepLinks adds them.
 */
@RunWith(HubbardTestRunner::class)
class NavigationTest {
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController
    private lateinit var navigationViewModel: NavigationViewModel

    /**
     * Every screen class in the graph is created as an empty Fragment, or as an empty
     * DialogFragment when its name ends in DialogFragment, because dialog destinations are shown
     * through DialogFragment. Navigation can then run without the screens' views or their
     * dependencies.
     */
    private object Screens : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className.endsWith("DialogFragment")) DialogFragment() else Fragment()
    }

    @Before
    fun setUp() {
        // Registered before any repository is built, so code that asks Security for
        // AndroidKeyStore finds it.
        FakeAndroidKeyStore.install()
        // Nothing here calls a server; the services point at a closed loopback port all the same.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:9")
        // setup takes the activity through create, start and resume, so the fragment transaction
        // below can commit at once.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists on the following
        // lines.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        // Set before the graph is assigned, because assigning the graph navigates to the start
        // destination and creates its fragment through this factory.
        host.childFragmentManager.fragmentFactory = Screens
        navController = host.navController
        navController.graph = graphWithDeepLinks()

        // FirebaseApp is set up before the managers below are constructed.
        FirebaseApp.initializeApp(activity.application)
        // The scope's Job is already cancelled, so coroutines launched in it are cancelled before
        // their bodies run. As a result, nothing built here makes requests or collects flows in
        // the background.
        val stopped = CoroutineScope(Job().apply { cancel() })
        val moshi = AppModule.provideMoshi()
        val converter = AppModule.provideMoshiConverterFactory(moshi)
        val client = OkHttpClient()
        val hllService = AppModule.provideHllService(client, converter, HllService.HllErrorParser(moshi))
        val connectivityManager = ConnectivityManager(activity.application, stopped)
        val apiService = AppModule.provideApiService(client, converter, BasicAuthInterceptor())
        val appConfigRepository = AppConfigRepository(activity.application, apiService, hllService, connectivityManager, stopped)
        navigationViewModel = NavigationViewModel(
            UserRepository(activity.application, hllService, connectivityManager, MutableStateFlow(null), stopped)
        )
        // Not stored anywhere. The tests observe it only through navController and the intents the
        // activity starts.
        NavigationManager(
            activity, navController, navigationViewModel, AnalyticsManager(activity.application, appConfigRepository, stopped), activity
        )
        // Drains posted work so that the start destination is settled before each test begins.
        idle()
    }

    /**
     * Each destination gets its scheme array and an optional host array. Post and video have no
     * host array, so addDeepLinks receives null as their hosts.
     */
    private fun graphWithDeepLinks(): NavGraph {
        val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        val links = mapOf(
            R.id.podcastsFragment to (R.array.deep_links_podcasts_scheme to R.array.deep_links_podcasts_host),
            R.id.helpFragment to (R.array.deep_links_help_scheme to R.array.deep_links_help_host),
            R.id.loginFragment to (R.array.deep_links_login_scheme to R.array.deep_links_login_host),
            R.id.navigation_profile to (R.array.deep_links_profile_scheme to R.array.deep_links_profile_host),
            R.id.registerFragment to (R.array.deep_links_register_scheme to R.array.deep_links_register_host),
            R.id.editProfileFragment to (R.array.deep_links_edit_profile_scheme to R.array.deep_links_edit_profile_host),
            R.id.resetPasswordFragment to (R.array.deep_links_reset_password_scheme to R.array.deep_links_reset_password_host),
            R.id.navigation_notifications to (R.array.deep_links_notifications_scheme to R.array.deep_links_notifications_host),
            R.id.navigation_rewards to (R.array.deep_links_rewards_scheme to R.array.deep_links_rewards_host),
            R.id.rewardFragment to (R.array.deep_links_reward_scheme to R.array.deep_links_reward_host),
            R.id.settingsFragment to (R.array.deep_links_settings_scheme to R.array.deep_links_settings_host),
            R.id.alarmFragment to (R.array.deep_links_alarm_scheme to R.array.deep_links_alarm_host),
            R.id.feedbackFragment to (R.array.deep_links_feedback_scheme to R.array.deep_links_feedback_host),
            R.id.postFragment to (R.array.deep_links_post_scheme to null),
            R.id.videoActivity to (R.array.deep_links_video_scheme to null),
        )
        // findNode fails setUp with a NullPointerException if a listed id is missing from the
        // graph.
        links.forEach { (id, arrays) ->
            graph.findNode(id)!!.addDeepLinks(
                activity.resources.getStringArray(arrays.first),
                arrays.second?.let { activity.resources.getStringArray(it) }
            )
        }
        return graph
    }

    /**
     * Runs only the tasks already due on the paused main looper; it does not move the looper's
     * clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun go(destination: Destination) {
        navigationViewModel.navigateTo(destination)
        // Drained after every move so that the assertions see the screen the manager navigated to.
        idle()
    }

    private val currentId get() = navController.currentDestination?.id
    private val previousId get() = navController.previousBackStackEntry?.destination?.id
    /**
     * Throws if there is no current entry or if it has no arguments. It is read only after a move
     * that passes arguments.
     */
    private val arguments get() = navController.currentBackStackEntry?.arguments!!

    /**
     * Each call removes the next recorded startActivity intent, so a second call returns a later
     * intent or null.
     */
    private fun startedActivity(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun safeArgsActionsFollowTheCurrentScreen() {
        // The view model starts at Home before any navigation happens.
        assertEquals(Destination.Home, navigationViewModel.currentDestination.value)
        go(Destination.Login(rewardId = 7))
        assertEquals(R.id.loginFragment, currentId)
        assertEquals(7, arguments.getInt("rewardId"))

        go(Destination.Register(rewardId = 7))
        assertEquals(R.id.registerFragment, currentId)
        assertEquals(R.id.loginFragment, previousId)
        assertEquals(7, arguments.getInt("rewardId"))
        // Register(rewardId = 7) equals Register(null, 7): the reported destination keeps rewardId
        // and leaves the first parameter null.
        assertEquals(Destination.Register(null, 7), navigationViewModel.currentDestination.value)

        // After signing in the sign-in screens leave the back stack
        go(Destination.Profile)
        assertEquals(R.id.navigation_profile, currentId)
        assertEquals(R.id.loginFragment, previousId)

        // A form opens from its list only
        go(Destination.FeedbackForm(FeedbackItem.Message("Message")))
        // Asked for from the profile screen, the form is refused and the controller stays on the
        // profile.
        assertEquals(R.id.navigation_profile, currentId)
        go(Destination.Feedback)
        go(Destination.FeedbackForm(FeedbackItem.Message("Message")))
        assertEquals(R.id.feedbackFormFragment, currentId)
        // The FeedbackItem reaches the form as a Parcelable argument named item and compares equal
        // to the one sent.
        assertEquals(FeedbackItem.Message("Message"), arguments.getParcelable<FeedbackItem>("item"))

        // The form's "log in first" alert names a graph action
        navigationViewModel.processEvent(NavigationViewModel.NavigationEvent.NavigateTo(R.id.action_global_loginChooserListFragment))
        idle()
        // The global action lands on loginFragment, and NavigateBack returns to the form. The
        // action therefore pushed the login screen on top without clearing the form.
        assertEquals(R.id.loginFragment, currentId)
        navigationViewModel.processEvent(NavigationViewModel.NavigationEvent.NavigateBack)
        idle()
        assertEquals(R.id.feedbackFormFragment, currentId)
    }

    @Test
    fun plainDestinationsMenuAndHome() {
        go(Destination.Settings)
        assertEquals(R.id.settingsFragment, currentId)
        // Settings is pushed over home, so home is the previous entry.
        assertEquals(R.id.navigation_home, previousId)

        go(Destination.Menu)
        assertEquals(R.id.navigation_menu, currentId)
        assertEquals(Destination.Menu, navigationViewModel.currentDestination.value)
        // Leaving the menu starts again from home
        go(Destination.Help)
        assertEquals(R.id.helpFragment, currentId)
        assertEquals(R.id.navigation_home, previousId)

        go(Destination.Home)
        assertEquals(R.id.navigation_home, currentId)
        // Going Home empties the back stack, so nothing lies beneath it.
        assertNull(previousId)

        // A screen with no destination in the graph is ignored
        go(Destination.Wallet)
        assertEquals(R.id.navigation_home, currentId)
    }

    @Test
    fun playerCardsCloseOnNavigation() {
        go(Destination.ListenLive)
        assertEquals(Destination.ListenLive, navigationViewModel.currentDestination.value)
        assertEquals(R.id.navigation_home, currentId)
        // ListenLive changes only the view model's destination and leaves the controller on home.
        // The first back press is consumed and resets the destination to Home; the second is
        // allowed.
        assertFalse(navigationViewModel.allowBackPressed())
        assertEquals(Destination.Home, navigationViewModel.currentDestination.value)
        assertTrue(navigationViewModel.allowBackPressed())

        go(Destination.PodcastCard(episodeId = "12"))
        // With a podcast card open, choosing a graph destination pushes Settings over home and
        // makes it the current destination.
        go(Destination.Settings)
        assertEquals(R.id.settingsFragment, currentId)
        assertEquals(R.id.navigation_home, previousId)
        assertEquals(Destination.Settings, navigationViewModel.currentDestination.value)
    }

    @Test
    fun activitiesAndExternalUris() {
        go(Destination.VideoPlayer("abc"))
        // VideoPlayer starts VideoActivity by intent, carrying the id in the videoId extra, rather
        // than moving within the graph.
        val video = startedActivity()!!
        assertEquals("com.quavaren.hubbard.video.VideoActivity", video.component?.className)
        assertEquals("abc", video.getStringExtra("videoId"))

        // A station link the graph knows
        go(Destination.External(Uri.parse("live.station.example://app/reward/42")))
        // An app-scheme link that matches the reward deep link moves within the graph, with 42
        // parsed into the integer argument rewardId.
        assertEquals(R.id.rewardFragment, currentId)
        assertEquals(42, arguments.getInt("rewardId"))

        // Station paths the graph doesn't know
        go(Destination.External(Uri.parse("https://www.station.example/listen")))
        assertEquals(Destination.ListenLive, navigationViewModel.currentDestination.value)
        // Handled inside the app, so no activity is started.
        assertNull(startedActivity())
    }

    @Test
    fun otherUrisOpenOutside() {
        go(Destination.External(Uri.parse("https://station.example/app/web/https/example.org/a/b")))
        // The path carries a scheme and a host after web/, and it is unwrapped: the started
        // intent's data is the embedded https address.
        assertEquals(Uri.parse("https://example.org/a/b"), startedActivity()?.data)
        go(Destination.External(Uri.parse("https://example.org/listen")))
        val view = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.org/listen"), view.data)
        // A link the app does not handle starts an ACTION_VIEW intent with the same uri and leaves
        // the controller on home.
        assertEquals(R.id.navigation_home, currentId)
    }

    @Test
    fun deepLinksReachTheirScreens() {
        val screens = listOf(
            "live.station.example://app/podcasts" to R.id.podcastsFragment,
            "https://station.example/app/help" to R.id.helpFragment,
            "http://www.station.example/app/login" to R.id.loginFragment,
            "https://live.station.example/app/profile" to R.id.navigation_profile,
            "live.station.example://app/register" to R.id.registerFragment,
            "https://station.example/app/edit-profile" to R.id.editProfileFragment,
            "https://www.station.example/app/reset-password" to R.id.resetPasswordFragment,
            "live.station.example://app/notifications" to R.id.navigation_notifications,
            "https://station.example/app/rewards" to R.id.navigation_rewards,
            "live.station.example://app/settings" to R.id.settingsFragment,
            "https://station.example/app/alarm" to R.id.alarmFragment,
            "https://station.example/app/feedback" to R.id.feedbackFragment,
        )
        screens.forEach { (uri, id) ->
            navController.navigate(Uri.parse(uri))
            // The uri is the assertion message, so a failure names the link that landed elsewhere.
            // Each link navigates from wherever the previous one left the controller.
            assertEquals(uri, id, currentId)
        }
        // The last link in the list, feedback without a type segment, leaves the type argument
        // unset.
        assertNull(arguments.getString("type"))

        navController.navigate(Uri.parse("https://www.station.example/app/reward/42"))
        assertEquals(R.id.rewardFragment, currentId)
        assertEquals(42, arguments.getInt("rewardId"))

        navController.navigate(Uri.parse("live.station.example://app/feedback/audio"))
        assertEquals(R.id.feedbackFragment, currentId)
        // With the extra path segment, type is read from the uri.
        assertEquals("audio", arguments.getString("type"))

        navController.navigate(Uri.parse("live.station.example://app/post/7"))
        assertEquals(R.id.postFragment, currentId)
        assertEquals(7, arguments.getInt("postId"))
        // Posts and videos link by the app's scheme only
        assertFalse(navController.graph.hasDeepLink(Uri.parse("https://station.example/app/post/7")))

        navController.navigate(Uri.parse("live.station.example://app/video/xyz"))
        // The video deep link targets an activity destination, so navigating to it starts
        // VideoActivity with the path segment as videoId.
        assertEquals("xyz", startedActivity()?.getStringExtra("videoId"))
    }
}
