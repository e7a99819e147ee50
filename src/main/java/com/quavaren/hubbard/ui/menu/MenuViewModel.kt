/*
 * Backs the side menu: it maps the app-settings flow into LiveData for the menu's colors,
 * background image, items and social links, and maps the user flows into login status, name, photo
 * and a reward progress fraction. Click handlers log an analytics event and then ask the attached
 * navigationViewModel to open a destination. Listen-live requests first check player volume and
 * connectivity, and report a blocked case through one-shot alert flows instead of navigating.
 * onResume and onPause forward lifecycle calls to the player manager.
 */
package com.quavaren.hubbard.ui.menu

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    /**
     * Assigned by the owner after construction; every navigation call goes through ?., so a click
     * while this is null still logs analytics but does not navigate.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Any non-Success settings response, or a missing or unparsable color string, falls back to
     * black; the color fields below fall back to white the same way.
     */
    val backgroundColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.hamburger?.backgroundColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.hamburger?.highlightColor?.toColorIntOrNull() ?: Color.WHITE
    }.asLiveData()

    val textColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.hamburger?.textColor?.toColorIntOrNull() ?: Color.WHITE
    }.asLiveData()

    val iconColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.hamburger?.iconColor?.toColorIntOrNull() ?: Color.WHITE
    }.asLiveData()

    val backgroundImage: LiveData<String?> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.hamburger?.backgroundImage
    }.asLiveData()

    /**
     * Gives an empty list rather than null while settings are not loaded or failed, so the menu
     * simply shows no items.
     */
    val menuItems: LiveData<List<MenuItem>> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.menus?.main ?: emptyList()
    }.asLiveData()

    val socialLinks: LiveData<SocialLinks?> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.socialLinks
    }.asLiveData()

    /**
     * True only for a Success state with non-null data; loading or error states count as logged
     * out.
     */
    val isLoggedIn: LiveData<Boolean> = userRepository.userState.map {
        (it as? Resource.Success)?.data != null
    }.asLiveData()

    val userName: LiveData<String?> = userRepository.userState.map {
        (it as? Resource.Success)?.data?.firstName
    }.asLiveData()

    val profileImage: LiveData<String?> = userRepository.userState.map {
        (it as? Resource.Success)?.data?.photo
    }.asLiveData()

    /**
     * combine emits only after both flows have emitted at least once, then recomputes whenever
     * either changes.
     */
    val rewardPercent: LiveData<Float> = combine(
        userRepository.nextReward,
        userRepository.listeningStats
    ) { reward, stats ->
        val rewardTotal = reward?.minutes
        val statsTotal = stats?.total?.minutes
        // Listened minutes over reward minutes, e.g. 30 of 120 gives 0.25; nothing clamps it, so
        // 150 of 120 gives 1.25, and a missing value on either side gives 0.
        if (rewardTotal == null || statsTotal == null) 0f else statsTotal.toFloat() / rewardTotal
    }.asLiveData()

    /**
     * Buffered, so an alert sent while nothing collects waits for the next collector;
     * receiveAsFlow hands each value to one collector only, so it is shown once.
     */
    private val showOfflineAlertChannel = Channel<Boolean>(Channel.BUFFERED)
    val showOfflineAlert: Flow<Boolean> = showOfflineAlertChannel.receiveAsFlow()

    private val showUnmuteToListenChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToListen: Flow<Boolean> = showUnmuteToListenChannel.receiveAsFlow()

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onSettingsClick() {
        analyticsManager.logEvent(SingleEvent.SETTINGS)
        navigationViewModel?.navigateTo(Destination.Settings)
    }

    fun onProfileClick() {
        analyticsManager.logEvent(SingleEvent.PROFILE)
        navigationViewModel?.navigateTo(Destination.Profile)
    }

    fun onLogInClick() {
        // Reads the current user snapshot; a logged-in user is sent to the profile, which logs
        // PROFILE rather than LOG_IN.
        val user = (userRepository.userState.value as? Resource.Success)?.data
        if (user != null) {
            onProfileClick()
        } else {
            analyticsManager.logEvent(SingleEvent.LOG_IN)
            navigationViewModel?.navigateTo(Destination.Login())
        }
    }

    fun onLogOutClick() {
        // The same button signs out a logged-in user and offers registration otherwise.
        val user = (userRepository.userState.value as? Resource.Success)?.data
        if (user != null) {
            analyticsManager.logEvent(SingleEvent.LOG_OUT)
            // Home is opened only after signOut returns, so the next screen sees the signed-out
            // state.
            viewModelScope.launch {
                userRepository.signOut()
                navigationViewModel?.navigateTo(Destination.Home)
            }
        } else {
            analyticsManager.logEvent(SingleEvent.CREATE_ACCOUNT)
            navigationViewModel?.navigateTo(Destination.Register())
        }
    }

    fun onMenuItemClick(menuItem: MenuItem) {
        analyticsManager.logMenuOption(menuItem)
        when (menuItem.itemType) {
            MenuType.IN_APP -> {
                // A missing screen name, or one toAppScreen cannot map, ends the handler quietly
                // after the analytics event has already been logged.
                val screen = (menuItem.screen ?: return).toAppScreen() ?: return
                when (screen) {
                    AppScreen.LISTEN_LIVE -> {
                        // If the user is muted, ask them to unmute first
                        if (playerManager.volume == 0) {
                            // send suspends, so it runs in a coroutine; the return skips the
                            // connectivity check, playback and navigation.
                            viewModelScope.launch {
                                showUnmuteToListenChannel.send(true)
                            }
                            return
                        }

                        // Playback is launched without waiting, and navigation happens at once
                        // alongside it.
                        if (connectivityManager.isNetworkConnected()) {
                            viewModelScope.launch {
                                playerManager.playListenLive(PlayStopSource.NAV_OR_MENU)
                            }
                            navigationViewModel?.navigateTo(Destination.fromAppScreen(screen))
                        } else {
                            // When offline, nothing plays and the screen is not opened; only the
                            // alert is sent.
                            viewModelScope.launch {
                                showOfflineAlertChannel.send(true)
                            }
                        }
                    }
                    else -> navigationViewModel?.navigateTo(Destination.fromAppScreen(screen))
                }
            }
            // URL items reuse the social-link path with a null type, so no social analytics event
            // is logged for them.
            MenuType.URL -> onSocialLinkClick(menuItem.url, null)
            else -> { /* ignored */ }
        }
    }

    /**
     * The type and link are handled separately: a non-null type is logged even when the link is
     * null and nothing opens.
     */
    fun onSocialLinkClick(link: String?, type: String?) {
        if (type != null) {
            analyticsManager.logMenuSocial(type)
        }
        link ?: return
        navigationViewModel?.navigateTo(Destination.External(Uri.parse(link)))
    }
}
