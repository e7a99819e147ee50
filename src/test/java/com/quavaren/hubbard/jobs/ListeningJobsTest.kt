package com.quavaren.hubbard.jobs

import android.app.Activity
import android.app.AlarmManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.session.MediaSessionCompat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.media.BrowseResult
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.SongMillis
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.StationBackend
import standin.obj

/** The listening jobs (B, 9-16 of JOBS.md), each driven from MainActivity as the app starts. */
@RunWith(HubbardTestRunner::class)
@SongMillis(4000)
class ListeningJobsTest {
    private lateinit var controller: ActivityController<Activity>
    private lateinit var activity: MainActivity
    private lateinit var app: TestApp
    private val audio get() = AppStart.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** What the media service plays, as a PlayerManager bound to it sees it. */
    private val player by lazy {
        PlayerManager(app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
            app.listeningStateRepository, app.analyticsManager, app.applicationScope).also { it.onResume(app.applicationScope) }
    }

    /** Starts the app at an audible volume and closes the first start's pop-ups. */
    private fun start(uri: String? = null) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        controller = AppStart.start(uri)
        activity = controller.get() as MainActivity
        app = TestApp()
    }

    private fun <T : View> view(id: Int): T {
        AppStart.idle(10_000) { activity.findViewById<View>(id)?.isShown == true }
        return activity.findViewById(id)!!
    }

    private fun click(id: Int) = view<View>(id).performClick().also { AppStart.idle(300) }

    private fun awaitPlayer(state: PlayerState) = app.waitFor { player.state.value == state }

    private val sheet get() = BottomSheetBehavior.from(activity.findViewById<View>(R.id.container_player_cards)!!)

    /** The home now-playing row's play/stop button, the view just before its Smack the Track button. */
    private fun homePlayButton(): View = view<View>(R.id.smack_home_now_playing).let { smack ->
        (smack.parent as ViewGroup).run { getChildAt(indexOfChild(smack) - 1) }
    }

    private fun tapBottomBar(index: Int) {
        val bar = view<BottomNavigationView>(R.id.nav_view)
        bar.findViewById<View>(bar.menu.getItem(index).itemId)!!.performClick()
        AppStart.idle(300)
    }

    private fun backendUser(email: String) = StationBackend.current.data.list("users").first { it["email"] == email }

    @Test
    fun job09_liveStreamPlaysAndStopsFromHomeCardBarAndMiniPlayer() {
        // The device's clock on today's date (Robolectric's starts on the first day of 1970), and a pre-roll in the config.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        StationBackend.current.data.root.obj("config")!!.run { this["isVideoPrerollEnabled"] = true; this["preRollVideoUrl"] = "/media/preroll.xml" }
        start()
        // At volume 0 a tap asks to unmute instead of playing.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        homePlayButton().performClick()
        assertTrue(app.waitFor { ShadowDialog.getLatestDialog()?.isShowing })
        ShadowDialog.getLatestDialog().dismiss()
        assertNotEquals(PlayerState.PLAYING, player.state.value)

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        homePlayButton().performClick()
        awaitPlayer(PlayerState.PLAYING)
        assertEquals(MediaSource.LISTEN_LIVE, player.mediaSource.value)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        click(R.id.button_player_card_play)
        awaitPlayer(PlayerState.STOPPED)

        click(R.id.button_player_card_close)
        click(R.id.button_small_player_play)
        awaitPlayer(PlayerState.PLAYING)
        click(R.id.button_small_player_play)
        awaitPlayer(PlayerState.STOPPED)
        // Two plays today: only the first came with the pre-roll.
        assertEquals(1, ShadowLog.getLogsForTag("MediaService").count { "pre-roll" in it.msg })
    }

    @Test
    fun job10_miniPlayerShowsTitleOpensTheCardAndASwipeDismissesIt() {
        start()
        homePlayButton().performClick()
        awaitPlayer(PlayerState.PLAYING)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        click(R.id.button_player_card_close)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        val title = view<TextView>(R.id.text_small_player_title)
        app.waitFor { title.text.isNotBlank() }
        (title.parent as View).performClick()
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        click(R.id.button_player_card_close)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_HIDDEN }

        val bar = activity.findViewById<View>(R.id.container_mini_player)
        val t = SystemClock.uptimeMillis()
        val root = (bar as ViewGroup).getChildAt(0)
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, 12f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 250f, 14f, 0))
        awaitPlayer(PlayerState.STOPPED)
        app.waitFor { !bar.isShown }
    }

    @Test
    @Config(qualifiers = "h900dp") // room below the card's top for its list
    fun job11_timelineCardShowsTheSongLoadsMoreLikesAndOpensTheArtist() {
        start()
        tapBottomBar(1)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        val song = app.waitFor { app.nowPlayingRepository.lastTimelineSong.value }
        app.waitFor { view<TextView>(R.id.text_player_card_date).text.toString() == song.title }
        val list = view<RecyclerView>(R.id.list_player_card_recently_played)
        val count = app.waitFor { list.adapter!!.itemCount.takeIf { it > 2 } }
        list.scrollToPosition(count - 1)
        click(R.id.button_timeline_load_more)
        app.waitFor { list.adapter!!.itemCount > count }

        // Logged out, a like asks to log in.
        click(R.id.button_player_card_favorite)
        assertEquals(activity.getString(R.string.log_in_required), AppStart.dialogMessage())
        // Sam likes no song yet. A new song comes every few seconds: the like is for whichever one the card shows then.
        AppStart.signIn("sam@example.com")
        click(R.id.button_player_card_favorite)
        app.waitFor(30_000) { (backendUser("sam@example.com")["likedTracks"] as List<*>).isNotEmpty() }

        click(R.id.button_player_card_info)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        app.waitFor { nav.currentDestination?.id == R.id.artistFragment }
    }

    @Test
    fun job12_smackTheTrackFromHomeAndTimeline() {
        start()
        // Wait for a song that a Smack the Track reward lists.
        val smack = app.waitFor(30_000) { activity.findViewById<View>(R.id.smack_home_now_playing)?.takeIf { it.isShown } }
        smack.performClick()
        assertEquals(activity.getString(R.string.reward_smack_log_in), AppStart.dialogMessage())
        AppStart.signIn()
        smack.performClick()
        assertEquals(activity.getString(R.string.reward_smack_success), AppStart.dialogMessage())
        tapBottomBar(1)
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        click(R.id.smack_player_card)
        assertEquals(activity.getString(R.string.reward_check_already_entered), AppStart.dialogMessage())
    }

    /** Runs what the main looper has without moving its clock, so an episode's second doesn't run out. */
    private fun <T> settle(condition: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** A drag of [bar] that lets go at [fraction] of its width. */
    private fun drag(bar: SeekBar, fraction: Float) {
        val t = SystemClock.uptimeMillis()
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5f, 0))
    }

    @Test
    fun job13_podcastCardPlaysAnEpisodeWithItsQueueSeeksResumesAndSpeedsUp() {
        start()
        AppStart.tap(activity, "Podcasts")
        AppStart.tap(activity, "Morning’s Show")
        AppStart.tap(activity, "Episode 104")
        app.waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals("Episode 104", view<TextView>(R.id.text_podcast_card_title).text.toString())
        // A drag before the episode plays seeks nothing.
        val seek = view<SeekBar>(R.id.seek_podcast_card)
        drag(seek, 0.5f)
        AppStart.idle(300)
        assertEquals(PlayerState.NONE, player.state.value)

        // Each episode is a second of audio here: the clock stands still while the card is used.
        view<View>(R.id.button_podcast_card_play).performClick()
        settle { player.state.value == PlayerState.PLAYING && player.podcastEpisodeId.value == Pair(7, 104) }
        assertEquals(MediaSource.PODCAST, player.mediaSource.value)
        view<View>(R.id.button_podcast_card_play).performClick()
        settle { player.state.value == PlayerState.PAUSED && seek.max == player.duration.value.toInt() }
        drag(seek, 0.5f)
        settle { seek.progress in 1 until seek.max && player.position == seek.progress.toLong() }

        // 1.5x, which the player takes up as it resumes where it was sought.
        val speed = view<TextView>(R.id.button_podcast_card_speed)
        assertEquals(activity.getString(R.string.player_card_1x), speed.text.toString())
        speed.performClick()
        view<View>(R.id.button_podcast_card_play).performClick()
        settle { player.state.value == PlayerState.PLAYING && player.playbackSpeed.value == 1.5f }
        assertTrue(player.position in seek.progress..seek.progress + 100)
        settle { speed.text.toString() == activity.getString(R.string.player_card_1_5x) }

        // At its end the queue, the podcast's list, goes on to the next episode.
        app.waitFor { player.podcastEpisodeId.value == Pair(7, 103) && player.state.value == PlayerState.PLAYING }
        assertEquals(1.5f, player.playbackSpeed.value)
    }

    /** The media ids that [browser] answers for [parentId], asked again until there are [count] (one asked before they load is short). */
    private fun children(browser: HubbardMediaBrowserService, parentId: String, count: Int) = app.waitFor {
        val result = BrowseResult<List<MediaItem>>()
        browser.onLoadChildren(parentId, result)
        result.sent?.map { it.mediaId!! }?.takeIf { it.size == count }
    }

    /** The media session's callback, where Android Auto's controller calls arrive (its framework controller doesn't reach it under Robolectric). */
    private fun session(token: MediaSessionCompat.Token): MediaSessionCompat.Callback {
        val services = MediaService.Companion::class.java.getMethod("getServices\$hubbard").invoke(MediaService.Companion) as Map<*, *>
        return MediaService::class.java.getMethod("getCallback\$hubbard").invoke(services[token]) as MediaSessionCompat.Callback
    }

    @Test
    fun job14_androidAutoBrowsesTheTreeAndPlaysByMediaIdAndByVoice() {
        start()
        // A download brings the downloads into the tree.
        AppStart.tap(activity, "Podcasts")
        AppStart.tap(activity, "Backstage")
        click(R.id.button_episode_download)

        // Android Auto binds the media browser service that the manifest names.
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(app.context.packageName)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.context.packageManager.resolveService(intent, 0)!!.serviceInfo.name) as Class<HubbardMediaBrowserService>
        val browser = Robolectric.buildService(type, intent).create().bind().get()
        val root = browser.onGetRoot("com.google.android.projection.gearhead", 1, null).rootId
        assertEquals(listOf("kupd.live", "kupd.podcasts"), children(browser, root, 2))
        assertEquals(listOf("kupd.podcast.7", "kupd.podcast.8", "kupd.podcast.-1"), children(browser, "kupd.podcasts", 3))
        assertEquals((104 downTo 101).map { "kupd.episode.7.$it" }, children(browser, "kupd.podcast.7", 4))
        assertTrue(children(browser, "kupd.podcast.-1", 1).single().startsWith("kupd.episode.8."))

        val session = session(app.waitFor { browser.sessionToken })
        session.onPlayFromMediaId("kupd.episode.7.103", null)
        app.waitFor { player.podcastEpisodeId.value == Pair(7, 103) && player.state.value == PlayerState.PLAYING }
        assertEquals(MediaSource.PODCAST, player.mediaSource.value)
        session.onPlayFromMediaId("kupd.live", null)
        app.waitFor { player.mediaSource.value == MediaSource.LISTEN_LIVE && player.state.value == PlayerState.PLAYING }

        // Voice: a podcast's title plays its newest episode; nothing matching sets the session's error.
        session.onPlayFromSearch("backstage", Bundle.EMPTY)
        app.waitFor { player.podcastEpisodeId.value == Pair(8, 202) }
        session.onPlayFromSearch("weather report", Bundle.EMPTY)
        val message = activity.getString(R.string.auto_no_matching_content_format, "Listen Live")
        app.waitFor { MediaServiceController(app.context, browser.sessionToken!!).playbackState?.errorMessage == message }
    }

    /** Moves the main looper's clock on by [seconds], a second at a time, as the app's timers see it. */
    private fun advance(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** The system's part: the music volume changes, and its setting tells observers. */
    private fun setVolume(volume: Int) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        app.context.contentResolver.notifyChange(Settings.System.getUriFor(Settings.System.VOLUME_MUSIC), null)
    }

    /** Clears the backend's listening pings and moves the clock on until one comes: the seconds that took. */
    private fun secondsToListeningPing(max: Int): Int? {
        val pings = StationBackend.current.data.lastListeningPing
        pings.clear()
        return (1..max).firstOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
            pings.isNotEmpty()
        }
    }

    @Test
    fun job15_mediaCompanionSendsLiveMetadataPingsStopsAtVolumeZeroAndSavesThePosition() {
        start()
        homePlayButton().performClick()
        awaitPlayer(PlayerState.PLAYING)
        // The now-playing song reaches the media session, and so does the next one.
        val session = MediaServiceController(app.context, app.waitFor { player.mediaSessionToken.value })
        val shown = { session.metadata?.run { getString(METADATA_KEY_DISPLAY_TITLE) to getString(METADATA_KEY_DISPLAY_SUBTITLE) } }
        val first = app.waitFor { app.nowPlayingRepository.lastTimelineSong.value?.let { it.title to it.artist }?.takeIf { it == shown() } }
        app.waitFor(20_000) { app.nowPlayingRepository.lastTimelineSong.value?.let { it.title to it.artist }?.takeIf { it != first && it == shown() } }

        // Listening logged out: a listening ping every 5 minutes.
        val pings = StationBackend.current.data.lastListeningPing
        app.waitFor { pings.isNotEmpty() }
        secondsToListeningPing(310)
        assertTrue(secondsToListeningPing(310) in 290..305) // 5 minutes, give or take the request's way

        // At volume 0 the companion stops the stream; the ping after that is a non-listening one.
        setVolume(0)
        awaitPlayer(PlayerState.STOPPED)
        advance(300)
        app.waitFor { pings.isEmpty() }

        // A downloaded episode, 30 s of silent MP3 frames (38 a second) that Android's DownloadManager
        // (its part played here) leaves; the companion saves where it plays.
        setVolume(10)
        AppStart.tap(activity, "Podcasts")
        AppStart.tap(activity, "Backstage")
        click(R.id.button_episode_download)
        val episode = app.waitFor { app.run { listOf(201, 202).firstNotNullOfOrNull { app.podcastRepository.getSavedEpisode(it)?.takeIf { e -> e.downloadId != null } } } }
        val request = shadowOf(shadowOf(app.context.getSystemService(DownloadManager::class.java)).getRequest(episode.downloadId!!))
        val frame = ByteArray(417).also { byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x64).copyInto(it) }
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(30 * 38 * 417) { frame[it % 417] })
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.waitFor { app.run { app.podcastRepository.getSavedEpisode(episode.id)!!.localUri } }
        activity.onBackPressed()
        AppStart.tap(activity, "Downloads")
        AppStart.tap(activity, episode.title)
        click(R.id.button_podcast_card_play)
        app.waitFor { player.state.value == PlayerState.PLAYING && player.podcastEpisodeId.value.second == episode.id }
        advance(8)
        assertTrue(app.listeningStateRepository.getPlayPosition(episode.audioUrl) in 5_000L..8_500L)
    }

    private fun alarmDialog(): AlertDialog = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun job16_alarmClockAddsEditsDeletesWakesUpToTheStreamAndSurvivesAReboot() {
        start("live.station.example://app/alarm")
        val alarms = app.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        click(R.id.button_alarm_add)
        // Cancel leaves the list empty.
        alarmDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        AppStart.idle(500)
        assertEquals(null, activity.findViewById<View>(R.id.text_alarm_time))
        click(R.id.button_alarm_add)
        alarmDialog().run {
            findViewById<TimePicker>(R.id.time_alarm_dialog)!!.run { hour = 6; minute = 30 }
            findViewById<View>(R.id.text_alarm_repeat_monday)!!.performClick()
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        val time = view<TextView>(R.id.text_alarm_time)
        val first = app.waitFor { time.text.toString().takeIf { it.isNotBlank() } }
        val scheduled = app.waitFor { alarms.nextAlarmClock }

        // Edit: another time.
        (time.parent as View).performClick()
        alarmDialog().run {
            findViewById<TimePicker>(R.id.time_alarm_dialog)!!.hour = 7
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        app.waitFor { view<TextView>(R.id.text_alarm_time).text.toString() != first }
        val next = app.waitFor { alarms.nextAlarmClock?.takeIf { it.triggerTime != scheduled.triggerTime } }

        // After a reboot the alarm is scheduled again.
        alarms.cancel(next.showIntent)
        app.waitFor { alarms.nextAlarmClock == null }
        app.context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.context.packageName))
        val rescheduled = app.waitFor { alarms.nextAlarmClock }
        assertEquals(next.triggerTime, rescheduled.triggerTime)

        // The system alarm goes off: the live stream starts.
        shadowOf(alarms).nextScheduledAlarm!!.operation!!.send()
        AppStart.idle(500)
        controller.newIntent(shadowOf(app.context).nextStartedActivity)
        awaitPlayer(PlayerState.PLAYING)
        assertEquals(MediaSource.LISTEN_LIVE, player.mediaSource.value)

        // Delete.
        (view<TextView>(R.id.text_alarm_time).parent as View).performClick()
        alarmDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitFor { activity.findViewById<View>(R.id.text_alarm_time) == null && alarms.nextAlarmClock == null }
    }

}
