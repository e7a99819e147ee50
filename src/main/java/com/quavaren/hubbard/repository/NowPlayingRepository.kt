/*
 * Tracks the station's current song or show timeline. A Pusher client is created at construction
 * only when the key is non-empty, and that choice fixes the mode. With a client, songs are
 * reloaded over HTTP and pushed cue events are applied on top. Without one, the show list is
 * polled every minute. Either mode runs only while the bound lifecycle is started or media
 * companion playback is on; the lifecycle callbacks, the playback setter and the connectivity
 * watcher all route through updatePusherStatus or updateShowJob. Loads run in the lifecycle
 * owner's scope, falling back to serviceScope, and all write the shared _timelineStatus.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.ShowResponseWrapper
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.di.ServerSetting
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.pusher.client.Pusher
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * applicationScope outlives any lifecycle, so it hosts the config fetch, the connectivity watcher
 * and the show polling loop.
 */
@Singleton
class NowPlayingRepository @Inject constructor(
    val hllService: HllService,
    moshi: Moshi,
    appConfigRepository: AppConfigRepository,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : LifecycleObserver, ConnectionEventListener, SubscriptionEventListener {
    /**
     * True between ON_START and ON_STOP of the bound owner; updates run while either this or
     * isMediaCompanionPlaying is true.
     */
    private var isLifecycleActive = false

    var isMediaCompanionPlaying = false
        set(value) {
            field = value
            if (pusher != null) {
                updatePusherStatus()
            } else {
                updateShowJob()
            }
        }

    private var lastShowChecksum: String? = null

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // Detaching from the previous owner first keeps the repository on a single lifecycle;
            // assigning null calls onStop, so updates then continue only during playback.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            field = value
            value?.lifecycle?.addObserver(this) ?: onStop()
        }

    var serviceScope: CoroutineScope? = null

    private var showJob: Job? = null
    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init blocks and isShowMode that read it.
     */
    private val pusher: Pusher? = if (PUSHER_API_KEY.isNotEmpty()) Pusher(PUSHER_API_KEY, ServerSetting.pusherOptions()) else null

    init {
        // Subscribing and binding happen once; later connect and disconnect calls keep this
        // binding.
        pusher
            ?.subscribe(PUSHER_CHANNEL)
            ?.bind(PUSHER_EVENT, this)
    }

    val isShowMode = pusher == null
    private val timelineSongJsonAdapter: JsonAdapter<TimelineSong> = moshi.adapter(TimelineSong::class.java)
    /**
     * Milliseconds to hold a pushed cue before showing it; a configured cueDelay of 5 becomes
     * 5000.
     */
    var cueDelayTime = 3000L

    init {
        if (!isShowMode) {
            // Takes the first successful config and stops collecting; if the flow completes
            // without one, the 3000 ms default stays.
            applicationScope.launch {
                val config = appConfigRepository.appConfig
                    .map { if (it is NetworkResponse.Success) it.data else null }
                    .firstOrNull { it != null }

                config?.let { cueDelayTime = it.cueDelay * 1000L }
            }
        }

        // drop(1) skips the first emitted value, so only later changes act, and only a change to
        // online triggers a refresh; going offline does nothing here.
        connectivityManager.isOffline()
            .drop(1)
            .onEach { offline ->
                if (!offline) {
                    if (pusher != null) {
                        updatePusherStatus()
                    } else {
                        updateShowJob()
                    }
                }
            }
            .launchIn(applicationScope)
    }

    /**
     * Shared by song and show loads, so it reflects whichever load finished last.
     */
    private val _timelineStatus = MutableLiveData<Status>()
    val timelineStatus: LiveData<Status> get() = _timelineStatus

    private val _timelineSongs = MutableLiveData<List<TimelineSong>>()

    val timelineSongs: LiveData<List<TimelineSong>>
        get() {
            // Reading the property starts a load when no songs are held and none is in progress.
            if (_timelineSongs.value.isNullOrEmpty() && _timelineStatus.value != Status.Loading) {
                loadTimelineSongs()
            }
            return _timelineSongs
        }

    private val _lastTimelineSong = MutableStateFlow<TimelineSong?>(null)
    val lastTimelineSong: StateFlow<TimelineSong?> = _lastTimelineSong.asStateFlow()

    private val _timelineShows = MutableStateFlow(listOf<Show>())

    private val _lastTimelineShow = MutableStateFlow<Show?>(null)
    val lastTimelineShow: StateFlow<Show?> = _lastTimelineShow.asStateFlow()

    val timelineShows: StateFlow<List<Show>>
        get() {
            // Same lazy load as timelineSongs; each read returns a new read-only view of the one
            // flow.
            if (_timelineShows.value.isEmpty() && _timelineStatus.value != Status.Loading) {
                loadTimelineShows()
            }
            return _timelineShows.asStateFlow()
        }

    private fun setLifecycleActive(value: Boolean) {
        isLifecycleActive = value
        if (pusher != null) {
            updatePusherStatus()
        } else {
            updateShowJob()
        }
    }

    private fun updatePusherStatus() {
        Log.d(TAG, "updatePusherStatus $isLifecycleActive, $isMediaCompanionPlaying")
        // Connects only from DISCONNECTED or DISCONNECTING, so an open or opening connection is
        // left alone. The songs are then reloaded to cover cues missed while disconnected.
        if (isLifecycleActive || isMediaCompanionPlaying) {
            pusher?.let { pusher ->
                pusher.connection.state.let {
                    if (it == ConnectionState.DISCONNECTED || it == ConnectionState.DISCONNECTING) {
                        pusher.connect(this, ConnectionState.ALL)
                    }
                }
            }

            loadTimelineSongs()
        } else {
            pusher?.disconnect()
        }
    }

    private fun updateShowJob() {
        Log.d(TAG, "updateShowJob $isLifecycleActive, $isMediaCompanionPlaying")
        if (isLifecycleActive || isMediaCompanionPlaying) {
            // The null check keeps to one polling loop; cancelling and clearing the job lets the
            // next activation start a fresh one.
            if (showJob == null) {
                showJob = applicationScope.launch {
                    while (isActive) {
                        Log.d(TAG, "showJob loadTimelineShows")
                        // Launches its own coroutine and returns, so the loop waits 60,000 ms
                        // between requests without waiting for responses.
                        loadTimelineShows()
                        delay(SHOW_DELAY)
                    }
                }
            }
        } else {
            showJob?.cancel()
            showJob = null
        }
    }

    /**
     * Pages older songs by the oldest song's id and returns the result without touching the held
     * list; callers merge it.
     */
    suspend fun loadMoreSongs(oldestTimelineSong: TimelineSong): NetworkResponse<List<TimelineSong>> {
        return withContext(Dispatchers.IO) {
            val parameters = HllService.MoreSongsParameters(oldestTimelineSong.id)
            hllService.getMoreSongs(parameters).map { it.response }
        }
    }

    fun loadTimelineSongs() {
        // The lifecycle scope cancels loads with the UI; with no owner and no serviceScope,
        // nothing is loaded.
        val scope = lifecycleOwner?.lifecycleScope ?: serviceScope

        scope?.launch {
            _timelineStatus.value = Status.Loading
            // The request runs on IO while the LiveData writes stay on the launching scope's
            // dispatcher, which must be the main thread for setting value.
            when (val response = withContext(Dispatchers.IO) { hllService.getTimelineSongs().map { it.response } }) {
                is NetworkResponse.ApiError -> _timelineStatus.value = Status.Error(response.message)
                is NetworkResponse.NetworkError -> _timelineStatus.value = Status.Error()
                is NetworkResponse.Success -> {
                    val songs = response.data
                    _timelineSongs.value = songs
                    // Updates the head only when it changes; a response of [B, A] after head A
                    // sets the head to B.
                    if (songs.isNotEmpty() && songs[0] != _lastTimelineSong.value) {
                        _lastTimelineSong.value = songs[0]
                    }
                    _timelineStatus.value = Status.Success
                }
                is NetworkResponse.UnknownError -> _timelineStatus.value = Status.Error()
                else -> _timelineStatus.value = Status.Error()
            }
        }
    }

    suspend fun loadMoreShows(lastShow: Show): NetworkResponse<List<Show>> {
        return withContext(Dispatchers.IO) {
            val request = HllService.GetMoreShowsRequest(lastShow)
            hllService.getMoreShows(request).map { it.response }
        }
    }

    fun loadTimelineShows() {
        val scope = lifecycleOwner?.lifecycleScope ?: serviceScope

        scope?.launch {
            _timelineStatus.value = Status.Loading
            when (val response = withContext(Dispatchers.IO) { hllService.getTimelineShows() }) {
                is NetworkResponse.NetworkError -> _timelineStatus.value = Status.Error()
                is NetworkResponse.ApiError -> _timelineStatus.value = Status.Error(response.message)

                is NetworkResponse.Success -> {
                    val wrapper: ShowResponseWrapper = response.data
                    // Replaces the list only on a new checksum or when nothing is held, so polls
                    // returning an unchanged checksum emit nothing.
                    if (wrapper.checksum != lastShowChecksum || _timelineShows.value.isEmpty()) {
                        lastShowChecksum = wrapper.checksum
                        _timelineShows.value = wrapper.response.filter { it.isShow }
                        // Newest show after filtering, or null when no entry has isShow set.
                        _lastTimelineShow.value = _timelineShows.value.firstOrNull()
                    }
                    _timelineStatus.value = Status.Success
                }
                is NetworkResponse.UnknownError -> _timelineStatus.value = Status.Error()
                else -> _timelineStatus.value = Status.Error()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        setLifecycleActive(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        setLifecycleActive(false)
    }

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        if (change != null) {
            Log.d(TAG, "Pusher onConnectionStateChange: ${change.previousState} -> ${change.currentState}")
        }
    }

    override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
        Log.d(TAG, "Pusher onConnectionError: $message ($code)", e)
    }

    /**
     * Parses the event's JSON into a song; a null result returns with no change, and a parse
     * IOException is logged.
     */
    override fun onEvent(event: PusherEvent?) {
        if (event != null) {
            Log.d(TAG, "Pusher onEvent: ${event.eventName} - ${event.data}")
            try {
                val timelineSong = timelineSongJsonAdapter.fromJson(event.data) ?: return
                val scope = lifecycleOwner?.lifecycleScope ?: serviceScope
                // Holding the update for cueDelayTime delays the on-screen change after the cue
                // arrives.
                scope?.launch {
                    try {
                        delay(cueDelayTime)
                    } catch (e: CancellationException) {
                        Log.d(TAG, "Pusher update work cancelled")
                    } finally {
                        // Apply the cued song even if the delay was cancelled.
                        _lastTimelineSong.value = timelineSong
                        val currentSongs = _timelineSongs.value
                        // Prepends only to a loaded list whose head differs: [B, A] with cue C
                        // becomes [C, B, A], while cue B leaves it as is. An empty list is left
                        // for a full load.
                        if (!currentSongs.isNullOrEmpty() && currentSongs[0] != timelineSong) {
                            _timelineSongs.value = currentSongs.toMutableList().apply {
                                add(0, timelineSong)
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                Log.d(TAG, "Pusher failed to convert data", e)
            }
        }
    }

    companion object {
        private const val TAG = "NowPlayingRepository"
        private const val PUSHER_API_KEY = "YOUR_PUSHER_APP_KEY"
        private const val PUSHER_CHANNEL = "KUPDFM"
        private const val PUSHER_EVENT = "cue"
        /**
         * Interval between show polls, 60,000 ms.
         */
        private const val SHOW_DELAY = 60 * 1000L
    }
}
