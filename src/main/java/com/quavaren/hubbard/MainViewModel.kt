/*
 * Supplies the main screen with bottom-player visibility, player-error events, reward and register
 * popups, and theme and navigation values taken from the API settings. Player state, navigation
 * destinations and visibility overrides all send into one buffered channel that the UI reads as
 * `isPlayerShown()`. Popup checks run when the app config arrives, on a login transition, when the
 * splash closes and on every resume, and they pass only after the splash has closed and a config
 * has loaded. Jobs that depend on navigation start only once `navigationViewModel` is assigned.
 * The theme LiveData stay empty until `getSplashScreenImage()` is observed.
 */
package com.quavaren.hubbard

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.date.calendarInstance
import com.quavaren.hubbard.widget.date.daysBetween
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * `listeningStateRepository` and `connectivityManager` are only read once in `init`, so they are
 * not kept as properties.
 */
class MainViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    listeningStateRepository: ListeningStateRepository,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
): ViewModel() {
    companion object {
        private const val TAG = "MainViewModel"
        /**
         * The register popup needs more than this many days since the last popup, so a daysBetween
         * result of 8 passes and 7 does not.
         */
        private const val POPUP_NO_REWARD_DAYS = 7
    }

    /**
     * Holds the latest successful config. Any non-success response resets it to null, which blocks
     * popups until a success arrives again.
     */
    private var appConfig: AppConfig? = null
    /**
     * Becomes true the first time the splash-closed flow emits true and is never reset.
     */
    private var splashClosed = false
    private var navigationJob: Job? = null
    private var playerOverrideJob: Job? = null
    private var monitorPopUpsJob: Job? = null

    /**
     * The setter cancels all three jobs before storing the new value, so collectors of a replaced
     * navigation model stop. After a null assignment, player visibility comes only from the
     * player-state collector in `init`.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            navigationJob?.cancel()
            playerOverrideJob?.cancel()
            monitorPopUpsJob?.cancel()
            field = value
            if (value == null) {
                navigationJob = null
                playerOverrideJob = null
                monitorPopUpsJob = null
            } else {
                navigationJob = createNavigationJob(value)
                playerOverrideJob = createPlayerOverrideJob(value)
                monitorPopUpsJob = createMonitorPopUpsJob(value)
            }
        }

    /**
     * `liveData` runs its block only while observed, so the settings are not collected until
     * `getSplashScreenImage()` has an observer.
     */
    private val apiSettings = getApiSettings()
    private val _alexaSetting = MutableLiveData<String>()
    private val _headerBackgroundColor = MutableLiveData<Int>()
    private val _headerBackgroundImage = MutableLiveData<String>()
    private val _headerIconColor = MutableLiveData<Pair<Int, Int>>()
    private val _headerTopLeft = MutableLiveData<String>()
    private val _headerTopRight = MutableLiveData<String>()
    private val _logoImage = MutableLiveData<String>()
    private val _highlightColor = MutableLiveData<Int>()
    private val _footerBackgroundColor = MutableLiveData<Int>()
    private val _footerBackgroundImage = MutableLiveData<String>()
    private val _footerIconColor = MutableLiveData<Pair<Int, Int>>()
    private val _footerNavItems = MutableLiveData<List<AppScreen>>()


    val alexaSetting: LiveData<String>
        get() = _alexaSetting
    val headerBackgroundColor: LiveData<Int>
        get() = _headerBackgroundColor
    val headerBackgroundImage: LiveData<String>
        get() = _headerBackgroundImage
    val headerIconColor: LiveData<Pair<Int, Int>>
        get() = _headerIconColor
    val headerTopLeft: LiveData<String>
        get() = _headerTopLeft
    val headerTopRight: LiveData<String>
        get() = _headerTopRight
    val logoImage: LiveData<String>
        get() = _logoImage
    val highlightColor: LiveData<Int>
        get() = _highlightColor
    val footerBackgroundColor: LiveData<Int>
        get() = _footerBackgroundColor
    val footerBackgroundImage: LiveData<String>
        get() = _footerBackgroundImage
    val footerIconColor: LiveData<Pair<Int, Int>>
        get() = _footerIconColor
    val footerNavItems: LiveData<List<AppScreen>>
        get() = _footerNavItems

    /**
     * Persisted in the repository, so it survives this ViewModel. `onPause` sets it to true.
     */
    var isSplashDone: Boolean
        get() = appConfigRepository.isSplashShown
        set(value) {
            appConfigRepository.isSplashShown = value
        }

    /**
     * Buffered, so senders from several coroutines rarely suspend. `receiveAsFlow` delivers each
     * value to only one collector, so a second collector would split the values with the first
     * instead of seeing all of them.
     */
    private val isPlayerShownChannel = Channel<Boolean>(Channel.BUFFERED)
    private val isPlayerShown: Flow<Boolean> = isPlayerShownChannel.receiveAsFlow()
    fun isPlayerShown() = isPlayerShown

    val isAdPlaying = playerManager.isAdPlaying.asLiveData()

    val unseenNotificationCount = notificationRepository.unseenCount.asLiveData()

    /**
     * Carries only `true`. A null playback error sends nothing.
     */
    private val isPlayerErrorChannel = Channel<Boolean>(Channel.BUFFERED)
    private val isPlayerError: Flow<Boolean> = isPlayerErrorChannel.receiveAsFlow()
    fun isPlayerError() = isPlayerError

    init {
        Log.d(TAG, "init")
        val listeningState = listeningStateRepository.listeningState
        // Only applied to the first observed player state, then cleared
        var wasListening: Boolean? =
            listeningState != null &&
            (listeningState.isPodcast || connectivityManager.isNetworkConnected())
        viewModelScope.launch {
            playerManager.state.collect {
                // While the destination is CloseOnNavigation, states are skipped and
                // `wasListening` is kept for the first state seen elsewhere. With no navigation
                // model, the check passes.
                if (navigationViewModel?.currentDestination?.value !is Destination.CloseOnNavigation) {
                    Log.d(TAG, "player state for bottom player observed ${it.name} wasListening = $wasListening")
                    // Once `wasListening` is cleared, non-playing states send nothing. Hiding then
                    // happens only through navigation or an override.
                    if (it == PlayerState.PLAYING || it == PlayerState.BUFFERING || wasListening == true) {
                        isPlayerShownChannel.send(true)
                    } else if (wasListening == false) {
                        isPlayerShownChannel.send(false)
                    }
                    wasListening = null
                }
            }
        }

        viewModelScope.launch {
            playerManager.playbackError.collect {
                it?.let {
                    Log.d(TAG, "observed media service error $it")
                    isPlayerErrorChannel.send(true)
                }

            }
        }

        viewModelScope.launch {
            appConfigRepository.appConfig.collect {
                // Each emission rechecks popups, so a config loaded after the splash closes can
                // still trigger one.
                appConfig = (it as? NetworkResponse.Success)?.data
                Log.d(TAG, "observed appconfig ${if (appConfig != null) "set" else "null"}")
                checkPopup()
            }
        }

        // Starts false, so a user who is already logged in on the first emission counts as a new
        // login and triggers a check.
        var wasLoggedIn = false
        viewModelScope.launch {
            userRepository.userState.collect {
                val loggedIn = (it as? Resource.Success)?.data != null
                Log.d(TAG, "observed user logged in $wasLoggedIn -> $loggedIn")
                if (loggedIn && !wasLoggedIn) {
                    checkPopup()
                }
                wasLoggedIn = loggedIn
            }
        }

        // Runs in the application scope so the registration is not cancelled when this ViewModel
        // is cleared.
        applicationScope.launch {
            userRepository.updateDeviceRegistration()
        }

    }

    /**
     * A CloseOnNavigation destination always hides the player. Other destinations only show it
     * while playing or buffering and never hide it.
     */
    private fun createNavigationJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch {
            navigationViewModel.currentDestination.collect {
                if (it is Destination.CloseOnNavigation) {
                    isPlayerShownChannel.send(false)
                } else {
                    val state = playerManager.state.value
                    if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) {
                        isPlayerShownChannel.send(true)
                    }
                }
            }
        }

    /**
     * Overrides are forwarded unfiltered, even during CloseOnNavigation destinations, so they can
     * contradict the navigation job.
     */
    private fun createPlayerOverrideJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch {
            navigationViewModel.getOverridePlayerVisibility().collect {
                Log.d(TAG, "override player visibility observed: $it")
                isPlayerShownChannel.send(it)
            }
        }

    private fun createMonitorPopUpsJob(navigationViewModel: NavigationViewModel) =
        viewModelScope.launch {
            Log.d(TAG, "createMonitorPopUpsJob")
            navigationViewModel.getSplashScreenClosed().collect {
                Log.d(TAG, "createMonitorPopUpsJob observed splash screen closed $it")
                if (it) {
                    splashClosed = true
                    checkPopup()
                }
            }
        }

    /**
     * Shows at most one popup per call. A featured reward popup wins; otherwise an unsaved user
     * gets the register popup. Example: daysBetween gives 3 and no reward is featured, so the
     * first gate passes, the 7-day gate fails, and nothing is shown.
     */
    private suspend fun checkPopup() {
        Log.d(TAG, "checkPopup splashClosed $splashClosed, appConfig ${if (appConfig != null) "set" else "null"}")
        val config = appConfig
        if (splashClosed && config != null) {
            val now = Calendar.getInstance()
            val lastPopup = calendarInstance(appConfigRepository.lastPopup)
            val daysBetween = lastPopup.daysBetween(now)
            Log.d(TAG, "checkPopup days between = $daysBetween")
            if (daysBetween > 0) {
                // Suspends until the rewards state leaves Loading. An error, missing data or no
                // featured item gives null.
                val featuredReward = rewardRepository.rewardsState.firstOrNull { it !is Resource.Loading }
                    ?.let { it as? Resource.Success }
                    ?.data
                    ?.firstOrNull { it.isFeatured }
                // Another check may have stored a newer last popup while this one was suspended.
                if (calendarInstance(appConfigRepository.lastPopup).daysBetween(now) <= 0) return

                var poppedUp = false
                featuredReward?.let {
                    Log.d(TAG, "got featured reward ${it.title}")
                    // The time is stored before navigationViewModel is checked. The register check
                    // below reads the stored time again.
                    appConfigRepository.lastPopup = now.timeInMillis
                    navigationViewModel?.let { navigation ->
                        navigation.navigateTo(Destination.RewardPopup(it.toRewardPopupData()))
                        poppedUp = true
                    }
                }
                // If a reward was found but no navigation model was set, the time just stored
                // gives zero days, so the register popup is skipped for this run as well.
                if (!poppedUp && !userRepository.isUserSaved()) {
                    if (calendarInstance(appConfigRepository.lastPopup).daysBetween(now) > POPUP_NO_REWARD_DAYS) {
                        appConfigRepository.lastPopup = now.timeInMillis
                        // The time is stored even when no navigation model exists, which delays
                        // the next register popup without one being shown.
                        navigationViewModel?.navigateTo(Destination.RegisterPopup(
                            config.isRewardsEnabled,
                            config.customRegistrationPopupText))
                    }
                }
            }
        }
    }

    /**
     * Each emission of the settings resource that carries data pushes theme and navigation values
     * into the LiveData above as a side effect. The returned LiveData only exposes the splash
     * image. Defaults for missing or unparsable colors are a white header background, black header
     * icons, a black footer background, white footer icons and a black highlight.
     */
    fun getSplashScreenImage(): LiveData<Resource<String?>> = Transformations.map(apiSettings) {
        it.data?.let { apiSettings ->
            _headerBackgroundColor.value = apiSettings.theme.header.backgroundColor
                ?.let { color ->
                    color.toColorIntOrNull()
                } ?: Color.WHITE
            _headerBackgroundImage.value = apiSettings.theme.header.backgroundImage

            // The first value is the icon color. The second is the highlight color, falling back
            // to the icon color, and then to black if neither parses.
            _headerIconColor.value = Pair(
                apiSettings.theme.header.iconColor.toColorIntOrNull() ?: Color.BLACK,
                (apiSettings.theme.header.highlightColor ?: apiSettings.theme.header.iconColor)
                    .toColorIntOrNull() ?: Color.BLACK
            )

            _footerBackgroundColor.value = apiSettings.theme.footer.backgroundColor
                ?.let { color ->
                    color.toColorIntOrNull()
                } ?: Color.BLACK

            _footerBackgroundImage.value = apiSettings.theme.footer.backgroundImage

            _footerIconColor.value = Pair(
                apiSettings.theme.footer.iconColor.toColorIntOrNull() ?: Color.WHITE,
                (apiSettings.theme.footer.highlightColor ?: apiSettings.theme.footer.iconColor)
                    .toColorIntOrNull() ?: Color.WHITE
            )
            _headerTopLeft.value = apiSettings.navigation.topLeft
            _headerTopRight.value = apiSettings.navigation.topRight

            // Keeps the order bottom1 to bottom3, skipping null entries and those `toAppScreen`
            // returns null for, so the list holds zero to three items.
            val bottom = mutableListOf<AppScreen>()
            apiSettings.navigation.bottom1?.toAppScreen()?.let { bottom.add(it) }
            apiSettings.navigation.bottom2?.toAppScreen()?.let { bottom.add(it) }
            apiSettings.navigation.bottom3?.toAppScreen()?.let { bottom.add(it) }
            _footerNavItems.value = bottom

            _logoImage.value = apiSettings.theme.global.stationLogo
            _highlightColor.value = apiSettings.theme.global.highlightColor
                ?.let { color ->
                    color.toColorIntOrNull()
                } ?: Color.BLACK

            _alexaSetting.value = apiSettings.socialLinks.alexa

            Log.d(TAG, "updates hbc = ${_headerBackgroundColor.value}, hbi = ${_headerBackgroundImage.value}, logo = ${_logoImage.value}")
        }
        // Maps the settings resource to the global splash screen image, so callers see the same
        // resource with the image URL as data.
        it.map { apiSettings ->  apiSettings?.theme?.global?.splashScreenImage }
    }

    /**
     * Every resume reruns the popup check, but the stored last-popup time keeps it to at most one
     * popup per qualifying day gap.
     */
    fun onResume() {
        playerManager.onResume(viewModelScope)
        viewModelScope.launch {
            Log.d(TAG, "onResume")
            checkPopup()
        }
    }

    fun onPause() {
        playerManager.onPause()
        // Marks the splash as done persistently whenever the screen pauses.
        isSplashDone = true
    }

    fun onHeaderLogoClick() {
        analyticsManager.logEvent(SingleEvent.HEADER_LOGO)
        navigationViewModel?.navigateTo(Destination.Home)
    }

    fun onPlayNow() {
        // Uses the application scope so starting playback is not cancelled if this ViewModel is
        // cleared. The source is reported as ALARM.
        applicationScope.launch {
            playerManager.playListenLive(PlayStopSource.ALARM, true)
        }
    }

    fun onPushNoficiationClicked(type: String, typeId: String) {
        viewModelScope.launch {
            notificationRepository.markPushNotificationClicked(type, typeId)
        }
    }

    /**
     * Emits Loading first, then one Resource per network response. An ApiError message is passed
     * on only when it is flagged as a user message. Any other response type emits nothing.
     */
    private fun getApiSettings(): LiveData<Resource<ApiSettings>> = liveData {
        Log.d(TAG, "getApiSettings start")
        emit(Resource.Loading())
        appConfigRepository.apiSettingsFlow.collect {
            Log.d(TAG, "getApiSettings collect")
            when (it) {
                is NetworkResponse.Success -> {
                    emit(Resource.Success(it.data))
                }
                is NetworkResponse.ApiError -> {
                    emit(Resource.Error(message=if (it.isUserMessage) it.message else null))
                }
                is NetworkResponse.NetworkError ->
                    emit(Resource.Error())
                is NetworkResponse.UnknownError ->
                    emit(Resource.Error())
                else -> { }
            }
        }
        // Logged only if the settings flow completes.
        Log.d(TAG, "getApiSettings end")
    }

}
