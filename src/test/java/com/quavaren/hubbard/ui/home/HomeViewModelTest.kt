/*
 * Builds HomeViewModel with a real PlayerManager, a Robolectric MediaService bound to the context,
 * and a lifecycle owner for NowPlayingRepository. It then tests the play button's mute and offline
 * checks and Smack the Track. The init block wires the service binding and lifecycle owner before
 * the view model is created, and sets music volume to 5 so that play is not muted by default. It
 * also starts collecting destinations and home actions into lists, which nextAction consumes in
 * order. close undoes these steps: it clears the store, drops the lifecycle owner, destroys the
 * service and closes the app.
 */
package com.quavaren.hubbard.ui.home

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.services.HllService.SmackTheTrackParameters
import com.quavaren.hubbard.ui.home.HomeViewModel.HomeAction
import com.quavaren.media.service.MediaService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home's now-playing drawer and its Smack the Track, through HomeViewModel built as the Dagger
 * component builds it, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class HomeViewModelTest {
    private val app = TestApp()
    /**
     * A created MediaService whose binder is handed to any bindService call for that component.
     */
    private val service = Robolectric.buildService(MediaService::class.java).create().get()
    private val player = PlayerManager(
        app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
        app.listeningStateRepository, app.analyticsManager, app.applicationScope
    )
    private val store = ViewModelStore()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()
    private val actions = mutableListOf<HomeAction>()
    private val home: HomeViewModel

    init {
        // Robolectric returns service.onBind's binder to bindService for this component, so the
        // player connects in-process.
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
        // setup() moves the activity through create, start and resume, which gives
        // NowPlayingRepository an active lifecycle owner.
        app.nowPlayingRepository.lifecycleOwner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The factory always builds HomeViewModel from the app's repositories and this test's
        // player.
        home = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(
                app.appConfigRepository, app.rewardRepository, app.mediaRepository, app.userRepository,
                app.nowPlayingRepository, app.podcastRepository, player, app.analyticsManager, app.connectivityManager
            ) as T
        }).get(HomeViewModel::class.java)
        home.navigationViewModel = navigation
        (app.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        home.onResume()
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
        app.applicationScope.launch { home.homeAction.collect { actions += it } }
    }

    @After
    fun close() {
        store.clear()
        app.nowPlayingRepository.lifecycleOwner = null
        service.onDestroy()
        app.close()
    }

    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    private fun nextAction(): HomeAction {
        app.waitFor { actions.isNotEmpty() }
        return actions.removeAt(0)
    }

    @Test
    fun mutedAsksToUnmuteAndOfflineAlerts() {
        val audio = app.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        home.onNowPlayingPlayClicked()
        // With music volume at 0, play asks to unmute instead of playing.
        assertEquals(HomeAction.UNMUTE_TO_PLAY, nextAction())

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val system = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(system).setActiveNetworkInfo(null)
        home.onNowPlayingPlayClicked()
        // With no active network, play raises the offline alert and the player stays in NONE.
        assertEquals(HomeAction.OFFLINE_ALERT, nextAction())
        assertEquals(PlayerState.NONE, player.state.value)
    }

    @Test
    fun smackTheTrackIsOfferedForItsSongsOnly() {
        val offered = home.smackTheTrackParameters.observed()
        // Waits for the first non-empty set of Smack the Track ids.
        val ids = app.run { app.rewardRepository.smackTheTrackIds.first { it.isNotEmpty() } }
        val song = app.waitFor { app.nowPlayingRepository.lastTimelineSong.value }
        // Waits for either an offer or proof that the song is not eligible; otherwise the wait
        // would never end for an ineligible song.
        app.waitFor { offered.value != null || song.trackId !in ids }
        // The expected value is null when the song's trackId is not eligible, and otherwise
        // parameters built from its trackId and id.
        assertEquals(song.takeIf { it.trackId in ids }?.let { SmackTheTrackParameters(it.trackId, it.id) }, offered.value)
    }

    @Test
    fun smackTheTrackNeedsALogInThenEntersOnce() {
        val ids = app.run { app.rewardRepository.smackTheTrackIds.first { it.isNotEmpty() } }
        val songs = app.nowPlayingRepository.timelineSongs.observed()
        // Takes the first eligible song among the first three timeline songs.
        val song = app.waitFor { songs.value?.take(3)?.firstOrNull { it.trackId in ids } }
        val parameters = SmackTheTrackParameters(song.trackId, song.id)

        home.onSmackTheTrackClicked(parameters)
        // While signed out, the click asks for a login, and onLogInClick then navigates to Login.
        assertEquals(HomeAction.SMACK_NOT_LOGGED_IN, nextAction())
        home.onLogInClick()
        app.waitFor { destinations.lastOrNull() is Destination.Login }

        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        home.onSmackTheTrackClicked(parameters)
        // Once signed in, the entry succeeds, and View rewards goes to reward 10.
        assertEquals(HomeAction.SMACK_SUCCESS, nextAction())
        home.onViewRewardsClick()
        app.waitFor { destinations.lastOrNull() == Destination.Reward(10) }

        home.onSmackTheTrackClicked(parameters)
        // A second click for the same song reports that it was already entered.
        assertEquals(HomeAction.SMACK_ALREADY_ENTERED, nextAction())
        home.onSmackTheTrackClicked(SmackTheTrackParameters("1", song.id))
        // Track id "1" is not eligible, so the click gives SMACK_NOT_VALID.
        assertEquals(HomeAction.SMACK_NOT_VALID, nextAction())
    }
}
