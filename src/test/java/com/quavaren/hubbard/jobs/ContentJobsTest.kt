/*
 * Exercises the content screens, each test from a fresh start: home drawers and the offline state,
 * menu, podcasts and episodes with downloads and paging, posts, videos, the artist page,
 * notifications, help and settings. Tests move by tapping visible text through AppStart and read
 * results from screen text, from the nav back stack's arguments, from Robolectric shadows of
 * started activities, DownloadManager and connectivity, or from StationBackend's data. The rows
 * helpers scroll a RecyclerView one position at a time, because only bound rows have views to
 * read. Several tests change the backend or a shadow between taps so the app sees the change on
 * its next fetch or callback.
 */
package com.quavaren.hubbard.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.databinding.ItemEpisodeBinding
import com.quavaren.hubbard.ui.artist.ImageViewerActivity
import com.quavaren.hubbard.video.VideoActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import standin.StationBackend
import standin.maps
import standin.obj

/** Jobs 17–28 (content), each driven from the app's start. */
@RunWith(HubbardTestRunner::class)
class ContentJobsTest {
    /**
     * Cast to MainActivity by start; nav needs its nav host.
     */
    private lateinit var activity: MainActivity
    /**
     * Resolved again on each use, so it is always the controller of the current activity.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    private fun start(uri: String? = null) { activity = AppStart.start(uri).get() as MainActivity }

    private fun screen() = AppStart.screenText(activity)

    /**
     * Taps a view by its text; wait goes to AppStart.tap, 1500 unless a slow screen needs more.
     */
    private fun tap(text: String, wait: Long = 1500) = AppStart.tap(activity, text, wait)

    /** Every row's text in the shown list [id], scrolled through. */
    private fun rows(id: Int): List<String> = rows(activity.findViewById<RecyclerView>(id)!!)

    /**
     * Scrolls to each position in turn because a RecyclerView only has views for rows near the
     * visible window; a position with no view holder after scrolling adds nothing. distinct drops
     * texts repeated across rows, so the result is a set of texts, not one entry per row.
     */
    private fun rows(list: RecyclerView): List<String> {
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); AppStart.idle(300)
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { AppStart.texts(it) }.orEmpty()
        }.distinct()
    }

    private fun at(id: Int) = AppStart.waitForScreen(activity, id)

    /** Taps "See all" on the home list's drawer [title], which shows [fromEnd] rows from the list's end. */
    private fun seeAll(title: String, fromEnd: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.list_home_drawers)!!
        // Scrolling to itemCount minus fromEnd brings the drawer into view, so 1 targets the last
        // drawer and 2 the one before it.
        list.scrollToPosition(list.adapter!!.itemCount - fromEnd); AppStart.idle(500)
        // The title's parent is taken as the drawer, and the See all text inside it is clicked.
        val drawer = AppStart.find(list) { it is TextView && it.text == title }!!.parent as ViewGroup
        AppStart.find(drawer) { it is TextView && it.text == "See all" }!!.performClick(); AppStart.idle(2000)
    }

    /**
     * Takes the next activity the app asked to start; each call consumes one.
     */
    private fun startedActivity(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun homeFeedShowsTheServersDrawersAndOfflineLeadsToDownloads() {
        start()
        val drawers = rows(R.id.list_home_drawers)
        assertTrue(drawers.toString(), drawers.containsAll(listOf("Now playing", "Latest episodes", "Episode 104", "Visit the studio", "Studio session", "Big & news")))
        // Offline: the first row offers the downloads.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Clearing the network info alone is not enough here: each registered callback is also
        // told of the loss.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(0)) }
        AppStart.idle(2000)
        // With no download yet the row offers only a retry.
        assertEquals(listOf("You are offline.", "Retry"), screen().take(2))
        // Restores a connected Wi-Fi network and calls onAvailable, after which the feed's first
        // text is Now playing again.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(0)) }
        AppStart.idle(2000)
        assertEquals("Now playing", screen().first())
    }

    @Test
    fun menuLogsInAndOpensItsItems() {
        start()
        tap("Menu")
        assertTrue(screen().containsAll(listOf("Log In", "Create Account", "Listen Live", "Podcasts")))
        tap("Podcasts")
        at(R.id.podcastsFragment)
        tap("Menu")
        tap("Log In")
        at(R.id.loginFragment)
    }

    @Test
    fun podcastsListOpensAPodcastAndTheDownloads() {
        start()
        tap("Podcasts")
        assertTrue(screen().containsAll(listOf("Downloads", "Morning’s Show", "Backstage")))
        tap("Backstage")
        at(R.id.episodesFragment)
        assertTrue(rows(R.id.list_episodes).containsAll(listOf("Backstage with Band A", "Backstage pilot")))
        activity.onBackPressed(); AppStart.idle(1000)
        tap("Downloads")
        // Downloads opens the episodes screen with podcastId -1 rather than a real podcast id.
        assertEquals(-1, nav.currentBackStackEntry!!.arguments!!.getInt("podcastId"))
    }

    @Test
    fun episodeDownloadsFinishShowInDownloadsAndAreRemovedAfterConfirming() {
        start()
        tap("Podcasts")
        tap("Backstage")
        val title = "Backstage with Band A"
        AppStart.idle(5000) { title in screen() }
        // Finds a row by its title text and takes the download button under the title's parent;
        // fails with the screen text if the title is not shown.
        val button = { row: String -> (AppStart.find(activity.window.decorView) { it is TextView && it.text == row }?.parent as? View ?: error(screen().toString())).findViewById<ImageView>(R.id.button_episode_download)!! }
        assertEquals(R.drawable.ic_download_show, shadowOf(button(title).drawable).createdFromResId)
        val downloads = activity.getSystemService(DownloadManager::class.java)!!
        // Reads the id in the first row DownloadManager's query returns, the single queued
        // download.
        val queued = { downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) } }
        // A download cancelled in the system's downloads screen can be started again.
        button(title).performClick(); AppStart.idle(1000)
        // Removing the request as the system's downloads screen would, then tapping again, checks
        // the app can queue it a second time.
        downloads.remove(queued())
        AppStart.idle(1500)
        button(title).performClick(); AppStart.idle(1000)
        // The system's DownloadManager holds the request, fetches the file and tells it is done.
        val id = queued()
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(downloads).getRequest(id))
        assertEquals(title, request.title)
        // Does DownloadManager's work: fetches the request's URL and writes the bytes to its
        // destination, creating the folders first.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        // The button already shows the downloaded icon once the file exists, before any status
        // change.
        assertEquals(R.drawable.ic_episode_downloaded, shadowOf(button(title).drawable).createdFromResId)
        val pie = { (button(title).parent as View).findViewById<View>(R.id.image_episode_progress)!! }
        assertEquals(View.GONE, pie().visibility)
        // While the device reports half of the bytes, the row's pie shows 50%.
        request.status = DownloadManager.STATUS_RUNNING
        // 1024 of 2048 bytes gives 1024 / 2048 × 100 = 50, the value the row's binding must hold.
        request.totalSize = 2048
        request.bytesSoFar = 1024
        AppStart.idle(1500)
        assertEquals(View.VISIBLE, pie().visibility)
        assertEquals(50f, DataBindingUtil.findBinding<ItemEpisodeBinding>(pie())!!.progress!!.value)
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries this request's id, so the app marks that episode as done.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppStart.idle(2000)
        // Reads episode 202 from a new TestApp's podcast repository to check it is saved as
        // downloaded with a non-empty local file.
        val episode = TestApp().let { app -> app.run { app.podcastRepository.getSavedEpisode(202)!! } }
        assertTrue(episode.isDownloaded && File(Uri.parse(episode.localUri).path!!).length() > 0)
        assertEquals(View.GONE, pie().visibility)
        activity.onBackPressed(); AppStart.idle(1000)
        tap("Downloads")
        // Only titles starting Backstage or Episode are compared, so other texts in the list are
        // ignored.
        assertEquals(listOf(title), rows(R.id.list_episodes).filter { it.startsWith("Backstage") || it.startsWith("Episode") })
        // Cancelling the question keeps the download; confirming removes it.
        button(title).performClick(); AppStart.idle(1000)
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { assertTrue(isShowing) }.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); AppStart.idle(1000)
        // The negative answer left the episode listed.
        assertTrue(title in screen())
        button(title).performClick(); AppStart.idle(1000)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); AppStart.idle(2000)
        assertTrue(screen().toString(), title !in screen())
        // Confirming also removes the request from DownloadManager, leaving none.
        assertEquals(0, shadowOf(downloads).requestCount)
    }

    @Test
    fun episodesArePagedAndPullToRefreshFetchesNewOnes() {
        start()
        tap("Podcasts")
        tap("Morning’s Show")
        assertTrue(rows(R.id.list_episodes).containsAll(listOf("Episode 104", "Episode 103", "Episode 102", "Episode 101")))
        // Inserts a copy of the first episode with id 105 and a new rendered title at the head of
        // the backend list, so only a fresh fetch can show it.
        StationBackend.current.data.list("episodes").add(0, (StationBackend.current.data.list("episodes")[0] + mapOf("id" to 105, "title" to mapOf("rendered" to "Episode 105"))).toMutableMap())
        // The next line reads SwipeRefreshLayout's private mListener by reflection and calls
        // onRefresh directly, in place of a pull gesture.
        val refresh = AppStart.find(activity.window.decorView) { it is SwipeRefreshLayout } as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppStart.idle(3000)
        assertTrue(rows(R.id.list_episodes).contains("Episode 105"))
    }

    @Test
    fun postsByCategoryOpenAPostThatShares() {
        start()
        // News is the last drawer, so fromEnd is 1.
        seeAll("News", 1)
        at(R.id.postsFragment)
        assertTrue(screen().containsAll(listOf("New album & tour dates", "Big & news")))
        tap("Big & news", 6000)
        at(R.id.postFragment)
        // The post is opened with postId 55 as its navigation argument.
        assertEquals(55, nav.currentBackStackEntry!!.arguments!!.getInt("postId"))
        // Polls until the WebView has been given HTML, then checks the post's body is in it.
        AppStart.idle(3000) { shadowOf(activity.findViewById<WebView>(R.id.web_post_content)!!).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_post_content)!!).lastLoadDataWithBaseURL.data.contains("<p>The station turns 40 this week.</p>"))
        tap("Share")
        val chooser = startedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share wraps an ACTION_SEND in a chooser whose text is the title, a space and the post's
        // link.
        assertEquals(listOf(Intent.ACTION_SEND, "Big & news https://station.example/news/55"), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun videosListOpensTheVideoPlayer() {
        start()
        // Videos is second from the end of the drawers list.
        seeAll("Videos", 2)
        at(R.id.videosFragment)
        val titles = rows(AppStart.find(activity.findViewById<View>(R.id.nav_host_fragment)!!) { it is RecyclerView } as RecyclerView)
        assertTrue(titles.toString(), titles.containsAll(listOf("Studio session", "Live at the fest", "Interview: Band A")) && "Behind the scenes" !in titles)
        tap("Live at the fest")
        val video = startedActivity()
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        // The player receives the video's id as the videoId extra.
        assertEquals("9bZkp7q19f0", video.extras!!.getString("videoId"))
    }

    @Test
    fun artistPageShowsImagesBioAndPlayedTracksLikesTheArtistAndOpensTheImageViewer() {
        start()
        tap("Rewards")
        val rewards = AppStart.find(activity.findViewById<View>(R.id.nav_host_fragment)!!) { it is RecyclerView } as RecyclerView
        // Scrolls the rewards list one position at a time until the Smack the Track text appears,
        // since it may start off screen.
        for (i in 0 until rewards.adapter!!.itemCount) { if ("Smack the Track" in screen()) break; rewards.scrollToPosition(i); AppStart.idle(300) }
        tap("Smack the Track")
        tap("Band A")
        at(R.id.artistFragment)
        AppStart.idle(5000) { "Like" in screen() }
        assertTrue(screen().toString(), screen().containsAll(listOf("Band A", "Like", "Read more")))
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_artist_bio)!!).lastLoadDataWithBaseURL.data.contains("Four friends from Boulder."))
        val pager = activity.findViewById<ViewPager2>(R.id.pager_artist_header_images)!!
        assertEquals(2, pager.adapter!!.itemCount)
        val played = rows(AppStart.find(activity.findViewById<View>(R.id.nav_host_fragment)!!) { it is RecyclerView } as RecyclerView)
        assertTrue(played.toString(), played.containsAll(listOf("Song Title", "Slow Burn")) && "Night Lights" !in played)
        // Logged out, the like asks to log in; "Not Now" stays on the page.
        tap("Like")
        // The dialog's message must be the log-in-required text; it is answered with the negative
        // button.
        assertEquals(activity.getString(R.string.log_in_required), AppStart.answerDialog(AlertDialog.BUTTON_NEGATIVE))
        at(R.id.artistFragment)
        AppStart.signIn("sam@example.com")
        tap("Like")
        AppStart.idle(5000) { "Liked" in screen() }
        assertTrue(screen().toString(), "Liked" in screen())
        // The like is stored on the backend user as artist id 42 in likedArtists.
        assertEquals(listOf("42"), StationBackend.current.data.list("users").single { it["email"] == "sam@example.com" }["likedArtists"])
        // The first image opens the viewer on its page.
        AppStart.find(pager) { it.hasOnClickListeners() }!!.performClick(); AppStart.idle(1000)
        // The first view under the pager with a click listener is treated as the first image.
        val viewer = startedActivity()
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer is built from the started intent; its content's first child is the image
        // pager.
        val images = Robolectric.buildActivity(ImageViewerActivity::class.java, viewer).setup().get()
        val imagePager = images.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager2
        AppStart.idle(2000) { imagePager.adapter!!.itemCount == 2 }
        // Two images, opened at page 0.
        assertEquals(listOf(2, 0), listOf(imagePager.adapter!!.itemCount, imagePager.currentItem))
    }

    @Test
    fun notificationsListAndDelete() {
        start("live.station.example://app/notifications")
        assertTrue(screen().containsAll(listOf("You can win concert tickets", "New episode of Backstage")))
        tap("Delete")
        assertTrue(screen().toString(), "You can win concert tickets" !in screen())
    }

    @Test
    fun helpOpensItsItems() {
        start("live.station.example://app/help")
        tap("Privacy policy")
        // Privacy policy starts an intent whose data is the policy's address.
        assertEquals("https://station.example/privacy", startedActivity().data.toString())
        // The contact form: a bad address is flagged, then the e-mail carries the app's version.
        mapOf(R.id.input_help_first_name to "Pat", R.id.input_help_last_name to "Lee", R.id.input_help_email to "pat@", R.id.input_help_message to "Which song was that?")
            .forEach { (id, text) -> activity.findViewById<EditText>(id)!!.setText(text) }
        (activity.findViewById<View>(R.id.container_help)!!.parent as ScrollView).fullScroll(View.FOCUS_DOWN)
        // The form was scrolled to the bottom first so Send is reachable.
        tap("Send")
        assertEquals(activity.getString(R.string.help_bad_email), activity.findViewById<TextInputLayout>(R.id.til_help_email)!!.error)
        activity.findViewById<EditText>(R.id.input_help_email)!!.setText("pat@example.com")
        tap("Send")
        // The e-mail intent is wrapped in a chooser and read back from EXTRA_INTENT.
        val email = startedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@radio-apps.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must carry both the typed message and the app's name with its version numbers.
        assertTrue(body, body.contains("Which song was that?") && body.contains("App: Hubbard 2.0.2 (52.9)"))
        tap("Settings")
        at(R.id.settingsFragment)
    }

    @Test
    fun settingsSaveTheOptIns() {
        start("live.station.example://app/help")
        tap("Settings")
        // Logged out, there is no user to save them for.
        tap("Save")
        assertEquals(activity.getString(R.string.settings_save_error), AppStart.dialogMessage())
        activity.onBackPressed(); AppStart.idle(500)
        AppStart.signIn()
        tap("Settings")
        // Finds the checkbox that shares a parent with the given label.
        val inApp = { label: String -> AppStart.find(AppStart.find(activity.window.decorView) { it is TextView && it.text == label }!!.parent as View) { it is CheckBox } as CheckBox }
        // Contests starts checked and News unchecked; News is then toggled and the newsletter
        // opt-in tapped by its label.
        assertEquals(listOf(true, false), listOf(inApp("Contests").isChecked, inApp("News").isChecked))
        inApp("News").performClick()
        tap("Station newsletter")
        tap("Save", 3000)
        assertEquals(activity.getString(R.string.settings_confirm_saved), AppStart.dialogMessage())
        val pat = StationBackend.current.data.list("users").single { it["email"] == "pat@example.com" }
        // Both categories are now true, and the newsletter opt-in is false after its tap.
        assertEquals("[{key=contests, value=true}, {key=news, value=true}]", pat["notificationCategoryFields"].toString())
        assertEquals("[{key=newsletter, value=false}]", pat["optInFields"].toString())
    }

    @Test
    fun alexaInfoFromTheMenuOpensTheStationsAlexaPage() {
        // The in-app item is added at the top of the main menu before start, so the menu built at
        // launch includes it.
        StationBackend.current.data.root.obj("settings")!!.obj("menus")!!.maps("main")
            .add(0, mutableMapOf("label" to "Ask Alexa", "itemType" to "IN_APP", "screen" to "alexa-info", "url" to null))
        start()
        tap("Menu")
        tap("Ask Alexa")
        // The item opens a view intent on the station's page rather than an in-app screen.
        assertEquals(Intent.ACTION_VIEW, startedActivity().also { assertEquals("https://station.example/alexa", it.data.toString()) }.action)
    }
}
