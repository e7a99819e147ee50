/*
 * Checks TimelineViewModel's like button, which needs a signed-in user and changes the like count
 * at once. It also checks load more, which appends older songs. The now-playing repository gets a
 * set-up Robolectric activity as its lifecycle owner before anything else, and loses it at
 * teardown. The view model comes from a ViewModelProvider over a store cleared in close, and its
 * timelineAction flow is collected into a list.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.ui.timeline.TimelineViewModel.TimelineAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The timeline card's likes and load more, through TimelineViewModel built as the Dagger component
 * builds it, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class TimelineViewModelTest {
    private val app = TestApp()
    private val store = ViewModelStore()
    private val actions = mutableListOf<TimelineAction>()
    private val timeline: TimelineViewModel

    init {
        // setup() drives the FragmentActivity to the resumed state, and it serves as the
        // repository's lifecycle owner before the player and view model are built.
        app.nowPlayingRepository.lifecycleOwner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Not kept in a field; only the view model uses this player.
        val player = PlayerManager(
            app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
            app.listeningStateRepository, app.analyticsManager, app.applicationScope
        )
        timeline = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TimelineViewModel(
                app.appConfigRepository, app.rewardRepository, app.nowPlayingRepository, app.userRepository,
                app.mediaRepository, player, app.analyticsManager, app.connectivityManager
            ) as T
        }).get(TimelineViewModel::class.java)
        timeline.navigationViewModel = NavigationViewModel(app.userRepository)
        app.applicationScope.launch { timeline.timelineAction.collect { actions += it } }
    }

    @After
    fun close() {
        store.clear()
        // Detached before the app closes.
        app.nowPlayingRepository.lifecycleOwner = null
        app.close()
    }

    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    @Test
    fun likingNeedsALogInAndMovesTheCountAtOnce() {
        val likes = timeline.likes.observed()
        val favorite = timeline.isFavorite.observed()
        val song = app.waitFor { app.nowPlayingRepository.lastTimelineSong.value }
        // count is the like total before any click.
        val count = app.waitFor { likes.value }
        timeline.onFavoriteClick()
        // A click while signed out only asks for a log in.
        app.waitFor { actions.firstOrNull() == TimelineAction.REQUIRE_LOG_IN }

        app.run { app.userRepository.signInWithEmail("sam@example.com", "secret") }
        // After sign-in, waits until the song reads as not yet liked.
        app.waitFor { favorite.value == false }
        timeline.onFavoriteClick()
        // Liking raises the count by one and the repository then lists the song as liked; a second
        // click brings the count back to its start.
        assertEquals(count + 1, app.waitFor { likes.value?.takeIf { it != count } })
        assertTrue(app.run { app.userRepository.isLikedTrack(song).first() })
        app.waitFor { favorite.value == true }

        timeline.onFavoriteClick()
        assertEquals(count, app.waitFor { likes.value?.takeIf { it != count + 1 } })
        app.waitFor { favorite.value == false }
    }

    @Test
    fun loadMoreAppendsOlderSongs() {
        val recent = timeline.recentlyPlayedSongs.observed()
        val loading = timeline.isLoading.observed()
        val first = app.waitFor { recent.value?.takeIf { it.isNotEmpty() } }
        timeline.onLoadMoreClick()
        // Waits for a longer list with loading finished.
        val more = app.waitFor { recent.value?.takeIf { it.size > first.size && loading.value == false } }
        // The earlier songs stay as the prefix, and each appended id is below the last earlier id.
        assertEquals(first, more.take(first.size))
        assertTrue(more.drop(first.size).all { it.id < first.last().id })
    }
}
