/*
 * Tests PlayerManager against a real MediaService under Robolectric, the init block registering
 * the service's binder so the manager's bind to MediaService receives it. Each test calls onResume
 * with the application scope, starts live or podcast playback and waits on the manager's state
 * flow for the expected PlayerState, reading the media source, URI, position and episode flows on
 * the way. After each test the service is destroyed and the TestApp closed.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.os.Looper
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Live and podcast playback through PlayerManager, bound to the media service as the app binds it.
 */
@RunWith(HubbardTestRunner::class)
class PlayerManagerTest {
    /**
     * A fresh TestApp for each test instance; its repositories, analytics manager and scope are
     * what the manager is built from.
     */
    private val app = TestApp()
    /**
     * Created at construction so its binder exists before the init block registers it.
     */
    private val service = Robolectric.buildService(MediaService::class.java).create().get()
    private val player = PlayerManager(
        app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
        app.listeningStateRepository, app.analyticsManager, app.applicationScope
    )

    /**
     * Registered before any test runs, so a bind to MediaService's component gets this service's
     * binder.
     */
    init {
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
    }

    @After
    fun close() {
        service.onDestroy()
        app.close()
    }

    /**
     * The lookup runs through app.run and is cast to Resource.Success, so a failed lookup fails
     * the test at the cast.
     */
    private fun episode(id: Int): PodcastEpisode =
        (app.run { app.podcastRepository.getEpisodeSynchronous(id) } as Resource.Success).data!!

    @Test
    fun playsAndStopsTheLiveStream() {
        player.onResume(app.applicationScope)
        app.run { player.playListenLive(PlayStopSource.TIMELINE) }
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertEquals(MediaSource.LISTEN_LIVE, player.mediaSource.value)
        // The stream URI must end with the distribution and tag query.
        assertTrue(player.mediaUri!!.endsWith("/media/live.mp3?dist=hubbard&ttag=android"))
        // A live play records a listening state that is not a podcast.
        assertFalse(app.listeningStateRepository.listeningState!!.isPodcast)

        player.stop(PlayStopSource.TIMELINE)
        app.waitFor { player.state.value == PlayerState.STOPPED }
    }

    @Test
    fun followsTheServiceOnlyWhileResumed() {
        player.onResume(app.applicationScope)
        app.run { player.playListenLive(PlayStopSource.TIMELINE) }
        app.waitFor { player.state.value == PlayerState.PLAYING }
        // After onPause the manager no longer follows the service, so a pause from another
        // controller leaves its state at PLAYING.
        player.onPause()
        // Another controller (the notification, Android Auto) pauses the stream meanwhile.
        MediaServiceController(app.context, (service.onBind(null) as MediaService.LocalBinder).mediaToken)
            .transportControls.pause()
        // Idling the main looper delivers that pause before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerState.PLAYING, player.state.value)

        // Resuming again picks up the service's paused state.
        player.onResume(app.applicationScope)
        app.waitFor { player.state.value == PlayerState.PAUSED }
    }

    @Test
    fun playsAQueueOfEpisodesFromTheSavedPosition() {
        val first = episode(202)
        val second = episode(201)
        // A saved position of 500 ms for the first episode's URL makes play start there.
        app.listeningStateRepository.setPlayPosition(first.audioUrl, 500L)
        player.onResume(app.applicationScope)
        // The queue holds both episodes, first to play first; podcastEpisodeId then pairs 8 with
        // the playing episode's id.
        player.playEpisode(first, PlayStopSource.MINI_PLAYER, listOf(first, second))
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertEquals(Pair(8, 202), player.podcastEpisodeId.value)
        // 500 to 900 ms allows up to 400 ms of play past the saved point before the check.
        assertTrue(player.position in 500L..900L)
        // The stand-in's silent file is 990 ms long; its end moves on to the next episode.
        assertEquals(990L, player.duration.value)
        // At the file's end the manager moves to the next queued episode, records it as last
        // played, and stops after it.
        app.waitFor { player.podcastEpisodeId.value == Pair(8, 201) }
        assertEquals(201, app.podcastRepository.lastPlayedEpisode!!.id)
        app.waitFor { player.state.value == PlayerState.STOPPED }
    }
}
