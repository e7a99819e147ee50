package com.quavaren.hubbard.ui.podcasts

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed
import com.quavaren.media.service.MediaService
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
 * The podcasts list, the episodes and downloads lists and the podcast card, their view models
 * built as the component builds them, against the stand-in backend and media service.
 */
@RunWith(HubbardTestRunner::class)
class PodcastViewModelsTest {
    private val app = TestApp()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()
    private val downloadsPodcast = AppModule.provideDownloadsPodcast(app.context)

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() = app.close()

    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        return app.waitFor { value?.takeIf(condition)?.let(::listOf) }.single()
    }

    private fun episodes(podcastId: Int) =
        EpisodesViewModel(app.appConfigRepository, app.podcastRepository, downloadsPodcast).apply {
            navigationViewModel = navigation
            setPodcastId(podcastId)
        }

    private fun episode(id: Int): PodcastEpisode =
        (app.run { app.podcastRepository.getEpisodeSynchronous(id) } as Resource.Success).data!!

    @Test
    fun listsPodcastsAndOpensTheirEpisodesOrTheDownloads() {
        val podcasts = PodcastsViewModel(app.podcastRepository, app.analyticsManager).apply { navigationViewModel = navigation }
        val items = podcasts.items.await { it.isNotEmpty() }
        assertEquals(listOf(7, 8), items.map { it.id })
        podcasts.onPodcastClick(items.first())
        podcasts.onPodcastClick(downloadsPodcast)
        app.waitFor { destinations.size == 2 }
        assertEquals(listOf(Destination.Episodes(7), Destination.Episodes(-1)), destinations)
    }

    @Test
    fun downloadsAnEpisodeAndRemovesItAfterConfirmation() {
        val viewModel = episodes(8)
        assertFalse(viewModel.isDownloads.value!!)
        val listed = viewModel.episodes.await { it.size == 2 }.first()!!
        val downloaded = viewModel.isEpisodeDownloaded(listed)
        assertFalse(downloaded.await())

        viewModel.onDownloadEpisodeClick(listed, false)
        assertTrue(downloaded.await { it })
        val downloadManager = app.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloadManager).requestCount)

        // A downloaded episode asks first; only the confirmation removes it.
        val confirm = app.applicationScope.async { viewModel.confirmRemove.first() }
        viewModel.onDownloadEpisodeClick(listed, true)
        val stored = app.waitFor { confirm.takeIf { it.isCompleted } }.getCompleted()
        assertTrue(downloaded.value!!)
        viewModel.onRemoveDownloadConfirmed(app.podcastRepository.getEpisode(stored.id).await()!!)
        assertFalse(downloaded.await { !it })
    }

    @Test
    fun theDownloadsModeListsOnlyDownloads() {
        episodes(8).episodes.await { it.size == 2 }
        app.podcastRepository.download(episode(201))
        val viewModel = episodes(-1)
        assertTrue(viewModel.isDownloads.value!!)
        assertEquals("Downloads", viewModel.title.await())
        assertEquals(listOf(201), viewModel.episodes.await { it.size == 1 }.map { it!!.id })
    }

    /** The podcast card, its PlayerManager bound to the stand-in media service. */
    private fun card(block: (PodcastCardViewModel, PlayerManager) -> Unit) {
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
        val player = PlayerManager(
            app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
            app.listeningStateRepository, app.analyticsManager, app.applicationScope
        )
        val card = PodcastCardViewModel(app.appConfigRepository, app.podcastRepository, app.mediaRepository, player, app.connectivityManager)
        card.onResume()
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
        card.setEpisode(first, true, listOf(first, episode(201)))
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertEquals(PlayerSpeed.ONE, speed.value)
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
        card.setEpisodeId("201")
        card.episode.await { it?.id == 201 }
        card.onPlayPauseClick()
        app.waitFor { player.podcastEpisodeId.value.second == 201 && player.state.value == PlayerState.PLAYING }
        assertTrue(playing.await { it })

        card.onPlayPauseClick()
        app.waitFor { player.state.value == PlayerState.PAUSED }
        card.onSeek(600L)
        card.onPlayPauseClick()
        app.waitFor { player.state.value == PlayerState.PLAYING }
        assertTrue(player.position >= 600L)
        assertEquals(201, player.podcastEpisodeId.value.second)
    }
}
