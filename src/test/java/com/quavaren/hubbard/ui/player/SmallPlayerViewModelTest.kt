/*
 * Checks that tapping SmallPlayerViewModel's view navigates to whatever the shared PlayerManager
 * is playing. The live stream leads to Listen Live, and an episode leads to the podcast card with
 * the same episode and list. The player talks to a MediaService built by Robolectric, whose binder
 * is registered before onResume. close pauses the view model before destroying the service and
 * closing the app, and navigation is read from currentDestination rather than collected.
 */
package com.quavaren.hubbard.ui.player

import android.content.ComponentName
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.media.service.MediaService
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mini-player's view model as the component builds it, its PlayerManager bound to the
 * stand-in media service.
 */
@RunWith(HubbardTestRunner::class)
class SmallPlayerViewModelTest {
    private val app = TestApp()
    private val service = Robolectric.buildService(MediaService::class.java).create().get()
    private val player = PlayerManager(
        app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
        app.listeningStateRepository, app.analyticsManager, app.applicationScope
    )
    private val navigation = NavigationViewModel(app.userRepository)
    /**
     * Built on the same player instance the test drives, so its clicks reflect that player's
     * state.
     */
    private val viewModel = SmallPlayerViewModel(app.appConfigRepository, app.podcastRepository, player).apply {
        navigationViewModel = navigation
    }

    init {
        // Registered before onResume, so any bind to MediaService from this context connects to
        // the created service.
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
        viewModel.onResume()
    }

    @After
    fun close() {
        viewModel.onPause()
        service.onDestroy()
        app.close()
    }

    /**
     * Loads an episode through the repository's blocking lookup; a result other than Success fails
     * with a ClassCastException, and null data fails with a NullPointerException.
     */
    private fun episode(id: Int): PodcastEpisode =
        (app.run { app.podcastRepository.getEpisodeSynchronous(id) } as Resource.Success).data!!

    @Test
    fun aTapOpensTheCardOfWhatPlays() {
        app.run { player.playListenLive(PlayStopSource.TIMELINE) }
        app.waitFor { player.state.value == PlayerState.PLAYING }
        viewModel.onViewClick()
        assertEquals(Destination.ListenLive, navigation.currentDestination.value)

        val first = episode(202)
        val list = listOf(first, episode(201))
        player.playEpisode(first, PlayStopSource.MINI_PLAYER, list)
        // The second member of podcastEpisodeId is the episode id; waiting for 202 confirms the
        // switch away from the live stream before the tap.
        app.waitFor { player.podcastEpisodeId.value.second == 202 }
        viewModel.onViewClick()
        // The destination carries both the episode and the list it was played from.
        assertEquals(Destination.PodcastCard(podcastEpisode = first, episodeList = list), navigation.currentDestination.value)
    }
}
