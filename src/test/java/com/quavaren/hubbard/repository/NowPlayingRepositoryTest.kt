/*
 * Drives NowPlayingRepository's song and show timelines, which it starts loading once it has a
 * lifecycle owner. start() gives it a FragmentActivity set up by Robolectric, and close() clears
 * that owner before the TestApp closes. The SongMillis annotation makes the backend change songs
 * every 2 seconds, so a live cue arrives over Pusher while a test is still waiting.
 */
package com.quavaren.hubbard.repository

import androidx.fragment.app.FragmentActivity
import com.quavaren.hubbard.SongMillis
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.services.NetworkResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The now-playing jobs through NowPlayingRepository, with a screen started as MainActivity
 * starts it, against the stand-in backend and its Pusher socket.
 */
@RunWith(HubbardTestRunner::class)
@SongMillis(2000) // A new song every 2 seconds, so that a cue comes during the test.
class NowPlayingRepositoryTest {
    private val app = TestApp()
    private val nowPlaying get() = app.nowPlayingRepository

    @After
    fun close() {
        // Clears the owner before the app closes, so the repository no longer holds the activity.
        nowPlaying.lifecycleOwner = null
        app.close()
    }

    private fun start() {
        // setup() moves the activity to the resumed state, so observers tied to its lifecycle are
        // active.
        nowPlaying.lifecycleOwner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun loadsTheSongTimelineAndOlderSongs() {
        start()
        val songs = app.waitFor { nowPlaying.timelineSongs.value?.takeIf { it.isNotEmpty() } }
        assertEquals(10, songs.size)
        // The timeline is newest first, ordered by descending id.
        assertEquals(songs.sortedByDescending { it.id }, songs)
        assertEquals(songs[0], nowPlaying.lastTimelineSong.value)
        assertFalse(nowPlaying.isShowMode)

        // Asks for the songs before the oldest one loaded; ten come back, all with smaller ids.
        val older = (app.run { nowPlaying.loadMoreSongs(songs.last()) } as NetworkResponse.Success).data
        assertEquals(10, older.size)
        assertTrue(older.all { it.id < songs.last().id })
    }

    @Test
    fun liveCuesArriveThroughPusher() {
        start()
        val head = app.waitFor { nowPlaying.lastTimelineSong.value }
        // The cue shows after the config's delay (3 s) and leads the loaded list.
        val cued = app.waitFor(15_000) { nowPlaying.lastTimelineSong.value?.takeIf { it.id > head.id } }
        assertEquals(cued, app.waitFor { nowPlaying.timelineSongs.value?.firstOrNull()?.takeIf { it == cued } })
    }

    @Test
    fun loadsTheShowTimelineAndEarlierShows() {
        start()
        // The show timeline is only loaded when this is called explicitly.
        nowPlaying.loadTimelineShows()
        val shows = app.waitFor { nowPlaying.timelineShows.value.takeIf { it.isNotEmpty() } }
        assertEquals(shows.first(), nowPlaying.lastTimelineShow.value)
        assertTrue(shows.all { it.isShow })

        val earlier = (app.run { nowPlaying.loadMoreShows(shows.last()) } as NetworkResponse.Success).data
        assertTrue(earlier.isNotEmpty())
        // The earlier shows don't repeat any show already loaded.
        assertTrue(earlier.none { it in shows })
    }
}
