/*
 * Drives MenuViewModel through its click handlers and checks where NavigationViewModel sends the
 * app. A real PlayerManager is wired to a MediaService created by Robolectric, whose binder is
 * registered for bind requests, so Listen Live can actually start playback. A coroutine on the
 * application scope appends every navigation event to a list, and lastDestination consumes those
 * events oldest first. The view model comes from a ViewModelProvider over its own store, so
 * clearing that store in close runs the view model's onCleared.
 */
package com.quavaren.hubbard.ui.menu

import android.content.ComponentName
import android.content.Context
import android.media.AudioManager
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.media.service.MediaService
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu's items and its header's log in / profile / log out, through MenuViewModel built as
 * the Dagger component builds it, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class MenuViewModelTest {
    private val app = TestApp()
    /**
     * Created through Robolectric so its onBind binder can be handed to the shadow context in
     * init; it is destroyed in close.
     */
    private val service = Robolectric.buildService(MediaService::class.java).create().get()
    private val player = PlayerManager(
        app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
        app.listeningStateRepository, app.analyticsManager, app.applicationScope
    )
    private val store = ViewModelStore()
    private val navigation = NavigationViewModel(app.userRepository)
    /**
     * Filled by the collector launched in init and emptied from the front by lastDestination, so
     * each assertion consumes one event in arrival order.
     */
    private val destinations = mutableListOf<Destination>()
    private val menu: MenuViewModel

    init {
        // Registered before the view model is created and resumed, so any bindService call for
        // MediaService from this context receives the created service's binder.
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), service.onBind(null)
        )
        (app.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        menu = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuViewModel(
                app.appConfigRepository, app.userRepository, player, app.analyticsManager, app.connectivityManager
            ) as T
        }).get(MenuViewModel::class.java)
        // Clicks are routed through this navigation view model, whose flow the collector below
        // reads, so it is assigned before onResume and before any click.
        menu.navigationViewModel = navigation
        menu.onResume()
        // Appends each navigation event to destinations for lastDestination to consume.
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() {
        store.clear()
        service.onDestroy()
        app.close()
    }

    /**
     * An empty observer that is never removed keeps the LiveData active, so values derived from
     * other sources keep updating for the whole test.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    private fun lastDestination(): Destination? {
        // Waits until at least one event has arrived, then removes and returns the oldest, so the
        // result is never null despite the return type.
        app.waitFor { destinations.isNotEmpty() }
        return destinations.removeAt(0)
    }

    @Test
    fun itemsOpenTheirScreensAndListenLivePlays() {
        val items = app.waitFor { menu.menuItems.observed().value?.takeIf { it.isNotEmpty() } }
        // Four in-app entries, a divider, then a URL entry; the indexes clicked below depend on
        // this order.
        assertEquals(listOf(MenuType.IN_APP, MenuType.IN_APP, MenuType.IN_APP, MenuType.IN_APP, MenuType.DIVIDER, MenuType.URL), items.map { it.itemType })

        // Index 1, the second in-app entry, is expected to open Podcasts; index 5, the URL entry,
        // an External destination for its link.
        menu.onMenuItemClick(items[1])
        assertEquals(Destination.Podcasts, lastDestination())
        menu.onMenuItemClick(items[5])
        assertEquals(Destination.External("https://station.example/".toUri()), lastDestination())

        // Listen Live is checked through currentDestination rather than the collected events, and
        // the player is then polled until it plays.
        menu.onMenuItemClick(items[0])
        assertEquals(Destination.ListenLive, navigation.currentDestination.value)
        app.waitFor { player.state.value == PlayerState.PLAYING }
    }

    @Test
    fun headerLogsInOpensTheProfileAndLogsOut() {
        // Observed before sign-in so the value follows the user state as it changes.
        val loggedIn = menu.isLoggedIn.observed()
        // Signed out, log in asks for Login and log out asks for Register; signed in, the same two
        // clicks open Profile and go Home.
        menu.onLogInClick()
        assertEquals(Destination.Login(), lastDestination())
        menu.onLogOutClick()
        assertEquals(Destination.Register(), lastDestination())

        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        app.waitFor { loggedIn.value == true }
        menu.onLogInClick()
        assertEquals(Destination.Profile, lastDestination())
        menu.onLogOutClick()
        assertEquals(Destination.Home, lastDestination())
        // Log out also clears the user: the repository's state becomes a success holding no user.
        assertEquals(Resource.Success(null), app.userRepository.userState.value)
    }
}
