/*
 * Holds each loaded value in a StateFlow, so collectors get the latest response at once and again
 * on every reload. Network calls run on Dispatchers.IO inside the application scope. The
 * connectivity listener retries only what has not succeeded: for settings and config that means
 * anything but Success, including the initial UnknownError, and for drawers only Status.Error.
 * feedbackParts is cold and keeps no cached value. Two UI flags are kept in private
 * SharedPreferences.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import androidx.core.content.edit
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The station's configuration: the server-driven settings (theme, navigation, menus), the app
 * config of the listen-live API, the home drawers and the feedback parts, plus the few flags the
 * app keeps about them. Settings, config and drawers load at creation, and those that failed load
 * again when the device comes back online.
 */
@Singleton
class AppConfigRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: ApiService,
    private val hllService: HllService,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Until the first response arrives, these hold an UnknownError with no cause.
     */
    private val _apiSettingsFlow = MutableStateFlow<NetworkResponse<ApiSettings>>(NetworkResponse.UnknownError(null))
    val apiSettingsFlow: StateFlow<NetworkResponse<ApiSettings>> = _apiSettingsFlow.asStateFlow()

    private val _appConfig = MutableStateFlow<NetworkResponse<AppConfig>>(NetworkResponse.UnknownError(null))
    val appConfig: StateFlow<NetworkResponse<AppConfig>> = _appConfig.asStateFlow()

    private val homeDrawers = MutableStateFlow<List<Drawer>>(emptyList())
    /**
     * Starts as Loading. Because reconnects reload the drawers only on Error, a load still in
     * progress is never started twice.
     */
    private val homeDrawerState = MutableStateFlow<Status>(Status.Loading)

    /**
     * Each collection loads the feedback parts anew.
     */
    val feedbackParts: Flow<Resource<FeedbackParts>> = flow {
        // Loading is emitted before the request, so the collector can show progress while it
        // waits.
        emit(Resource.Loading())
        // Only an ApiError flagged as a user message passes its text on; every other failure gives
        // an Error with no message.
        emit(
            when (val response = withContext(Dispatchers.IO) { apiService.getFeedbackParts() }) {
                is NetworkResponse.Success -> Resource.Success(response.data)
                is NetworkResponse.ApiError -> Resource.Error(message = if (response.isUserMessage) response.message else null)
                else -> Resource.Error()
            }
        )
    }

    /**
     * Stored in the app's private preferences, so it survives restarts; it reads false until it is
     * first set.
     */
    var isSplashShown: Boolean
        get() = prefs.getBoolean(PREF_SPLASH_SHOWN, false)
        set(value) = prefs.edit { putBoolean(PREF_SPLASH_SHOWN, value) }

    /**
     * When a pop-up was last shown, in milliseconds; 0 before the first.
     */
    var lastPopup: Long
        get() = prefs.getLong(PREF_LAST_POPUP, 0L)
        set(value) = prefs.edit { putLong(PREF_LAST_POPUP, value) }

    /**
     * The three loads run as separate coroutines, so a slow request does not hold back the others,
     * and they may finish in any order.
     */
    init {
        applicationScope.launch { loadApiSettings() }
        applicationScope.launch { loadAppConfig() }
        applicationScope.launch { loadHomeDrawers() }

        // drop(1) skips the first value the flow emits. Only a later change back online triggers
        // reloads, because the launches above already cover the start.
        connectivityManager.isOffline()
            .drop(1)
            .onEach { offline ->
                if (!offline) {
                    // Settings still in flight also count as not Success, so a reconnect can start
                    // a second request; whichever finishes last sets the value.
                    if (_apiSettingsFlow.value !is NetworkResponse.Success) loadApiSettings()
                    if (_appConfig.value !is NetworkResponse.Success) loadAppConfig()
                    if (homeDrawerState.value is Status.Error) loadHomeDrawers()
                }
            }
            .launchIn(applicationScope)
    }

    /**
     * A read-only view, so only this class changes the drawers.
     */
    fun getHomeDrawers(): Flow<List<Drawer>> = homeDrawers.asStateFlow()

    fun getHomeDrawerState(): Flow<Status> = homeDrawerState.asStateFlow()

    /**
     * A failed load keeps the drawers shown before.
     */
    suspend fun loadHomeDrawers() {
        // Marking Loading first keeps a reconnect during this load from starting another.
        homeDrawerState.value = Status.Loading
        when (val response = withContext(Dispatchers.IO) { apiService.getHomeDrawers() }) {
            is NetworkResponse.Success -> {
                // The drawers are set before the state, so a collector that sees Success already
                // finds the new list.
                homeDrawers.value = response.data
                homeDrawerState.value = Status.Success
            }
            else -> homeDrawerState.value = response.toStatus(TAG)
        }
    }

    private suspend fun loadApiSettings() {
        // Any response, failure included, replaces the held value; the reconnect check then
        // decides whether it loads again.
        _apiSettingsFlow.value = withContext(Dispatchers.IO) { apiService.getSettings() }
    }

    private suspend fun loadAppConfig() {
        _appConfig.value = withContext(Dispatchers.IO) { hllService.getAppConfig() }
    }

    companion object {
        private const val TAG = "AppConfigRepository"
        private const val PREFS_NAME = "app_config"
        private const val PREF_SPLASH_SHOWN = "splash_shown"
        private const val PREF_LAST_POPUP = "last_popup"
    }
}
