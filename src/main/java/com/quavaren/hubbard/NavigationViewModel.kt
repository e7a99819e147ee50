package com.quavaren.hubbard

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The activity's navigation state: the current [Destination] and the requests that
 * [NavigationManager] carries out. The listen-live and podcast cards are shown over the navigation
 * graph, so they only become the current destination here.
 */
@HiltViewModel
class NavigationViewModel @Inject constructor(
    userRepository: UserRepository
) : ViewModel() {

    sealed class NavigationEvent {
        data class NavigateTo(@IdRes val resId: Int) : NavigationEvent()
        object NavigateBack : NavigationEvent()
    }

    private val _currentDestination = MutableStateFlow<Destination>(Destination.None)
    val currentDestination: StateFlow<Destination> = _currentDestination.asStateFlow()

    // The graph's destination, which is current again once a card closes
    private var navDestination: Destination = Destination.None
    private var lastNavDestination: NavDestination? = null

    private val navigationChannel = Channel<Destination>(Channel.BUFFERED)
    val navigationFlow: Flow<Destination> = navigationChannel.receiveAsFlow()

    private val loadingTags = mutableSetOf<Any>()
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val overridePlayerVisibility = Channel<Boolean>(Channel.CONFLATED)
    private val splashScreenClosed = MutableStateFlow(false)

    fun navigateTo(destination: Destination) {
        when (destination) {
            is Destination.ListenLive, is Destination.PodcastCard -> _currentDestination.value = destination
            else -> {
                // An open card closes on navigation
                if (_currentDestination.value is Destination.CloseOnNavigation) {
                    _currentDestination.value = navDestination
                }
                navigationChannel.trySend(destination)
            }
        }
    }

    fun goBack() = navigateTo(Destination.GoBack)

    /**
     * [NavigationEvent.NavigateTo] takes an action or destination id of the graph.
     */
    fun processEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateTo -> lastNavDestination?.let { current ->
                val id = current.getAction(event.resId)?.destinationId ?: event.resId
                current.parent?.findNode(id)?.let {
                    navigateTo(Destination.fromNavDestination(it, null))
                }
            }
            NavigationEvent.NavigateBack -> goBack()
        }
    }

    fun onNavDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        lastNavDestination = destination
        navDestination = Destination.fromNavDestination(destination, arguments)
        _currentDestination.value = navDestination
        splashScreenClosed.value = destination.id != R.id.dialog_splash_screen
    }

    /**
     * Closes an open card instead of going back.
     */
    fun allowBackPressed(): Boolean {
        if (_currentDestination.value is Destination.CloseOnNavigation) {
            _currentDestination.value = navDestination
            return false
        }
        return true
    }

    fun onPlayerCardHidden() {
        if (_currentDestination.value is Destination.CloseOnNavigation) {
            _currentDestination.value = navDestination
        }
    }

    /**
     * Loading shows while any tag is loading.
     */
    fun setLoading(isLoading: Boolean, vararg tags: Any) {
        if (isLoading) loadingTags.addAll(tags) else loadingTags.removeAll(tags.toSet())
        _isLoading.value = loadingTags.isNotEmpty()
    }

    fun hidePlayer() {
        overridePlayerVisibility.trySend(false)
    }

    fun getOverridePlayerVisibility(): Flow<Boolean> = overridePlayerVisibility.receiveAsFlow()

    /**
     * True while the graph shows any destination but the splash screen, so also when no splash is
     * shown.
     */
    fun getSplashScreenClosed(): Flow<Boolean> = splashScreenClosed
}
