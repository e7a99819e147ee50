/*
 * Exercises PodcastCardViewModel: cycling the playback speed, and pausing, seeking and resuming an
 * episode. card() gives each test a fresh MediaService from Robolectric and registers its binder
 * for bind requests. It then builds a PlayerManager with the card on top, resumes the card and
 * passes both to the test body. Afterwards it pauses the card and destroys the service, even if
 * the body throws. await keeps a LiveData observed and polls until its value meets a condition.
 */
package com.quavaren.hubbard.ui.podcasts

import android.content.ComponentName
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed
import com.quavaren.media.service.MediaService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The podcast card, its view model built as the component builds it, against the stand-in
 * backend and media service.
 */
@RunWith(HubbardTestRunner::class)
class PodcastViewModelsTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        // The value is wrapped in a one-item list, so a false or null value accepted by condition
        // still counts as found; single unwraps it again.
        return app.waitFor { value?.takeIf(condition)?.let(::listOf) }.single()
    }

    private fun episode(id: Int): PodcastEpisode =
        (app.run { app.podcastRepository.getEpisodeSynchronous(id) } as Resource.Success).data!!

    /** The podcast card, its PlayerManager bound to the stand-in media service. */
    private fun card(block: (PodcastCardViewModel, PlayerManager) -> Unit) {
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        // Registered before the PlayerManager and card exist, so any bind they make to
        // MediaService reaches this service.
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
        val player = PlayerManager(
            app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
            app.listeningStateRepository, app.analyticsManager, app.applicationScope
        )
        val card = PodcastCardViewModel(app.appConfigRepository, app.podcastRepository, app.mediaRepository, player, app.connectivityManager)
        card.onResume()
        // The finally block ensures a failing assertion still pauses the card and destroys the
        // service.
        try {
            block(card, player)
        } finally {
            card.onPause()
            service.onDestroy()
        }
    }

    @Test
    fun theCardCyclesThePlaybackSpeed() = card { card, player ->
        val speed = card.playerSpeed.also { it.observeForever { } }
        val first = episode(202)
        // Starts episode 202 with the list 202, 201; the player is expected to reach PLAYING at
        // speed ONE.
        card.setEpisode(first, true, listOf(first, episode(201)))
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertEquals(PlayerSpeed.ONE, speed.value)
        // Each click advances ONE to ONE_POINT_FIVE to TWO and back to ONE; await waits for the
        // value to leave the previous speed before comparing.
        card.onSpeedClick()
        assertEquals(PlayerSpeed.ONE_POINT_FIVE, speed.await { it != PlayerSpeed.ONE })
        card.onSpeedClick()
        assertEquals(PlayerSpeed.TWO, speed.await { it != PlayerSpeed.ONE_POINT_FIVE })
        card.onSpeedClick()
        assertEquals(PlayerSpeed.ONE, speed.await { it != PlayerSpeed.TWO })
    }

    @Test
    fun theCardResumesItsEpisodeWhereItWasLeft() = card { card, player ->
        val playing = card.isPlaying.also { it.observeForever { } }
        // The id is given as a string; the episode is awaited until it is loaded as 201.
        card.setEpisodeId("201")
        card.episode.await { it?.id == 201 }
        card.onPlayPauseClick()
        app.waitFor { player.podcastEpisodeId.value.second == 201 && player.state.value == PlayerState.PLAYING }
        assertTrue(playing.await { it })

        card.onPlayPauseClick()
        app.waitFor { player.state.value == PlayerState.PAUSED }
        // Seeks to 600 while paused; after resuming, the position must be at least 600 and the
        // same episode must still be loaded.
        card.onSeek(600L)
        card.onPlayPauseClick()
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertTrue(player.position >= 600L)
        assertEquals(201, player.podcastEpisodeId.value.second)
    }
}
