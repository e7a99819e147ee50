/*
 * Connects the app to a bound media playback service and mirrors its playback state and metadata
 * into read-only StateFlows for the UI, while sending play, pause, seek and queue commands for
 * either the live stream or podcast episodes. onResume starts and binds the service and starts
 * collecting now-playing data. onServiceConnected builds a controller, registers the callback,
 * replays the current state, and then runs any play request that arrived while unbound. The
 * callback feeds state and metadata into the flows, and onMediaIdChanged uses the media id prefix
 * to decide whether the source is live or podcast. onPause undoes the binding, and commands sent
 * while unbound are either queued or dropped.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import android.text.format.DateUtils
import android.util.Log

import androidx.core.net.toUri

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.context.isCarUiMode
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import com.quavaren.media.service.MediaServiceError
import com.quavaren.media.service.MediaSessionDelegate
import com.quavaren.media.service.QueueItem

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * The applicationScope outlives the caller's scope and is used to relaunch a queued live-stream
 * request from the service connection callback.
 */
class PlayerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val listeningStateRepository: ListeningStateRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    companion object {
        private const val TAG = "PlayerManager"
        /**
         * Held in the companion, so it is shared by every instance and kept only in memory. The
         * value 0 means no pre-roll has been shown in this process, so the first eligible play
         * gets one.
         */
        private var preRollTimestamp = 0L
        /**
         * Upper bound on the queue sent to the service by playEpisode, which cuts longer lists
         * down to a window around the chosen episode.
         */
        private const val MAX_QUEUE_ITEMS = 25

        // Duration reported by the player when it is not known
        private const val UNKNOWN_DURATION = Long.MIN_VALUE + 1

        /**
         * onMediaIdChanged only parses the episode form. For podcast 12 and episode 345 the id is
         * "kupd.episode.12.345", which parses back to (12, 345). A "kupd.podcast." id falls into
         * its UNKNOWN branch.
         */
        fun mediaIdForPodcast(podcastItem: PodcastItem) = "kupd.podcast.${podcastItem.id}"

        fun mediaIdForEpisode(podcastEpisode: PodcastEpisode) =
            "kupd.episode.${podcastEpisode.podcastId}.${podcastEpisode.id}"

        /**
         * These query pairs are appended to every live stream URL by toUriWithStreamParams.
         */
        private const val STREAM_PARAM_DIST = "dist"
        private const val STREAM_VALUE_DIST = "hubbard"

        private const val STREAM_PARAM_TTAG = "ttag"
        private const val STREAM_VALUE_TTAG = "android"

        /**
         * The media id is built with mediaIdForEpisode so that when the service reports this
         * item's metadata, onMediaIdChanged can recover both ids and track queue advances.
         */
        fun PodcastEpisode.toQueueItem() = QueueItem(
            audioUri = audioUrl.toUri(),
            localUri = localUri,
            title = title,
            artworkUri = artworkUrl,
            mediaId = mediaIdForEpisode(this)
        )
    }

    /**
     * The id of LISTEN_LIVE is passed to the play command builder for the live stream.
     */
    enum class MediaSource(val id: Int) {
        UNKNOWN(0),
        LISTEN_LIVE(1),
        PODCAST(2)
    }

    /**
     * Each constant carries the matching PlaybackStateCompat state integer.
     */
    enum class PlayerState(val playbackState: Int) {
        BUFFERING(STATE_BUFFERING),
        ERROR(STATE_ERROR),
        NONE(STATE_NONE),
        PAUSED(STATE_PAUSED),
        PLAYING(STATE_PLAYING),
        STOPPED(STATE_STOPPED)
    }

    /**
     * Read through to podcastRepository on every access; nothing is cached here.
     */
    val lastEpisodeItem: PodcastEpisode?
        get() = podcastRepository.lastPlayedEpisode
    val lastEpisodeList: List<PodcastEpisode>?
        get() = podcastRepository.lastPlayedEpisodeList

    /**
     * Holds a play request made while there are no transport controls, and onServiceConnected
     * replays it. playListenLive and playEpisode each clear the other's pending request, so at
     * most one is set at a time.
     */
    private var playEpisodeWhenConnected: Pair<PodcastEpisode, List<PodcastEpisode>?>? = null
    private var playListenLiveWhenConnected = false

    /**
     * Set in onServiceConnected and cleared by onPause or onServiceDisconnected. While
     * transportControls is null, seek, pause, stop and speed calls do nothing, and the play
     * methods queue their request instead.
     */
    private var mediaServiceBinder: MediaService.LocalBinder? = null
    private var mediaServiceController: MediaServiceController? = null
    private var transportControls: MediaServiceController.TransportControls? = null
    private var mediaSessionDelegate: MediaSessionDelegate? = null

    /**
     * A null lastDuration means no metadata has been seen yet, so the first metadata always
     * publishes a duration. lastMediaId is what onMediaIdChanged inspects.
     */
    private var lastDuration: Long? = null
    private var lastMediaId: String? = null
    private var lastPlaybackState: PlaybackStateCompat? = null
    /**
     * The playback state at which the last error was published, used to avoid publishing the same
     * error again.
     */
    private var errorPlaybackState: PlaybackStateCompat? = null
    private var lastSubtitle: String? = null

    /**
     * The latest show and song from the collector, cached so onMediaIdChanged can fill in the
     * title and artwork when the source switches to live.
     */
    private var lastTimelineShow: Show? = null
    private var lastTimelineSong: TimelineSong? = null
    private var nowPlayingJob: Job? = null
    /**
     * The caller-supplied scope from onResume, which is null after onPause. play() launches the
     * live stream in it, so that launch does nothing while the manager is paused.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * The old collector is cancelled before it is replaced, so at most one now-playing job runs.
     * Passing null stops collection entirely.
     */
    private fun setCoroutineScope(coroutineScope: CoroutineScope?) {
        nowPlayingJob?.cancel()
        this.coroutineScope = coroutineScope
        nowPlayingJob = coroutineScope?.let { createNowPlayingJob(it) }
    }

    /**
     * isShowMode is read once when the job starts, so only one of the two flows is collected.
     * Every value is cached, but the title and artwork change only while the source is
     * LISTEN_LIVE. A show title is formatted from its name and end time, with an empty string when
     * the end time is null.
     */
    private fun createNowPlayingJob(coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            if (nowPlayingRepository.isShowMode) {
                nowPlayingRepository.lastTimelineShow.collect {
                    lastTimelineShow = it
                    if (it != null && _mediaSource.value == MediaSource.LISTEN_LIVE) {
                        _title.value = context
                            .getString(R.string.show_title_format, it.name, it.shortEndTime.orEmpty())
                        _artworkUrl.value = it.photo
                    }
                }
            } else {
                nowPlayingRepository.lastTimelineSong.collect {
                    lastTimelineSong = it
                    if (it != null && _mediaSource.value == MediaSource.LISTEN_LIVE) {
                        _title.value = it.title
                        _artworkUrl.value = it.artworkUrl
                    }
                }
            }
        }
    }

    private val _mediaSessionToken = MutableStateFlow<MediaSessionCompat.Token?>(null)
    val mediaSessionToken = _mediaSessionToken.asStateFlow()

    private val _mediaSource = MutableStateFlow(MediaSource.UNKNOWN)
    val mediaSource = _mediaSource.asStateFlow()

    private val _state = MutableStateFlow(PlayerState.NONE)
    val state = _state.asStateFlow()

    private val _title = MutableStateFlow<String?>(null)
    val title = _title.asStateFlow()

    private val _artworkUrl = MutableStateFlow<String?>(null)
    val artworkUrl = _artworkUrl.asStateFlow()

    /**
     * The pair holds the podcast id and the episode id. The pair (0, 0) means no episode is
     * current.
     */
    private val _podcastEpisodeId = MutableStateFlow(Pair(0, 0))
    val podcastEpisodeId = _podcastEpisodeId.asStateFlow()

    /**
     * Duration in milliseconds, as MediaMetadataCompat reports it, with 0 when unknown.
     */
    private val _duration = MutableStateFlow(0L)
    val duration = _duration.asStateFlow()

    // Extrapolates the current position from the last update and the playback speed
    val position: Long
        get() = lastPlaybackState?.let {
            // -1 is the unknown position and yields 0. Otherwise the elapsed time since the last
            // update is scaled by the speed, so a speed of 0 keeps the position fixed. For
            // example, position 10000, an update 2000 ms ago and speed 1.5 give 10000 + 3000 =
            // 13000.
            if (it.position != -1L) {
                it.position + ((SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed + 0.5f).toLong()
            } else {
                0L
            }
        } ?: 0L

    private val _playbackSpeed = MutableStateFlow(1.0f)
    val playbackSpeed = _playbackSpeed.asStateFlow()

    private val _isAdPlaying = MutableStateFlow(false)
    val isAdPlaying = _isAdPlaying.asStateFlow()

    private val _playbackError = MutableStateFlow<MediaServiceError?>(null)
    val playbackError = _playbackError.asStateFlow()

    /**
     * Registered on the controller in onServiceConnected and also invoked directly there to replay
     * the current state.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            Log.d(TAG, "onPlaybackStateChanged: $state")

            lastPlaybackState = state
            // The ad flag is queried from the controller on every state change rather than taken
            // from the state object.
            _isAdPlaying.value = mediaServiceController?.isAdPlaying() == true
            _state.value = state.toPlayerState()
            // A null state resets the speed to 1. A speed of 0 or below leaves the last positive
            // speed in place, so a paused player still shows the chosen speed, for example 1.5.
            if (state == null) {
                _playbackSpeed.value = 1.0f
            } else if (state.playbackSpeed > 0f) {
                _playbackSpeed.value = state.playbackSpeed
            }

            // The first error is published whenever the state is non-null. After that, both fields
            // must differ from the stored state. If the buffered position stays at 5000 while the
            // update time changes, the error is not republished, and a null state never publishes
            // it.
            mediaServiceController?.playbackError?.let { playbackError ->
                Log.d(TAG, "got playback error: $playbackError")
                val old = errorPlaybackState
                // An error is reported again only once both the buffered position and
                // the last position update time have changed.
                if (
                    state != null && (old == null || (
                        old.bufferedPosition != state.bufferedPosition
                        && old.lastPositionUpdateTime != state.lastPositionUpdateTime
                    ))
                ) {
                    errorPlaybackState = state
                    _playbackError.value = playbackError
                }
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            Log.d(TAG, "onMetadataChanged: $metadata")

            // The duration is reset only if one was published before. A cleared media id goes
            // through onMediaIdChanged, which sets the source to UNKNOWN and the ids to (0, 0).
            if (metadata == null) {
                lastDuration?.let {
                    lastDuration = 0L
                    _duration.value = 0L
                }
                lastMediaId?.let {
                    lastMediaId = null
                    onMediaIdChanged()
                }
            } else {
                Log.d(TAG, "onMetadataChanged: ${metadata.getString(METADATA_KEY_MEDIA_ID)}")

                val duration = metadata.getLong(METADATA_KEY_DURATION)
                // lastDuration stores the published value, so UNKNOWN_DURATION is remembered as 0.
                if (lastDuration == null || duration != lastDuration) {
                    Log.d(TAG, "new duration: $duration")
                    _duration.value = if (duration == UNKNOWN_DURATION) 0L else duration
                    lastDuration = _duration.value
                }
                // The media id is handled before the title and artwork so that _mediaSource is
                // already updated. When switching to live, the checks below then skip the player's
                // title and keep the timeline title.
                val mediaId = metadata.getString(METADATA_KEY_MEDIA_ID)
                if (mediaId != lastMediaId) {
                    Log.d(TAG, "new media id: $mediaId")
                    lastMediaId = mediaId
                    onMediaIdChanged()
                }
                var title = metadata.getString(METADATA_KEY_DISPLAY_TITLE)
                // For live playback the title comes from the now-playing timeline, not from player
                // metadata.
                if (
                    _mediaSource.value != MediaSource.LISTEN_LIVE
                    && title != _title.value
                ) {
                    Log.d(TAG, "new title: $title")
                    _title.value = title
                }
                val subtitle = metadata.getString(METADATA_KEY_DISPLAY_SUBTITLE)
                if (subtitle != lastSubtitle) {
                    Log.d(TAG, "new subtitle: $subtitle")
                    lastSubtitle = subtitle
                }
                val artUrl = metadata.getString(METADATA_KEY_ART_URI)
                // Live artwork is likewise left to the timeline collector.
                if (
                    _mediaSource.value != MediaSource.LISTEN_LIVE
                    && artUrl != _artworkUrl.value
                ) {
                    Log.d(TAG, "new artwork url: $artUrl")
                    _artworkUrl.value = artUrl
                }
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d(TAG, "onServiceConnected $service")
            // A null binder leaves the manager unconnected, with no controller and no replay of
            // pending requests.
            if (service != null) {
                try {
                    (service as MediaService.LocalBinder).also { binder ->
                        (MediaServiceController(
                            context = context,
                            token = binder.mediaToken
                        )
                            .also {
                                // The callback is registered and then fed the current state and
                                // metadata right away, so the flows reflect the service without
                                // waiting for the next change.
                                mediaServiceController = it
                                transportControls = it.transportControls
                                it.registerCallback(mediaControllerCallback)
                                mediaControllerCallback.onPlaybackStateChanged(it.playbackState)
                                mediaControllerCallback.onMetadataChanged(it.metadata)
                            }
                                )

                        // A delegate given to onResume before the connection existed is attached
                        // here.
                        mediaSessionDelegate?.let { binder.setMediaSessionDelegate(it) }
                        _mediaSessionToken.value = binder.mediaToken
                        mediaServiceBinder = binder
                        // A pending live request wins over a pending episode. playListenLive
                        // suspends, so it is launched in applicationScope. playEpisode runs
                        // directly and, now that transport controls exist, clears its own pending
                        // request.
                        when {
                            playListenLiveWhenConnected -> {
                                playListenLiveWhenConnected = false
                                // The source remembered from the original call is reused, so
                                // analytics logs the request's real source.
                                applicationScope.launch { playListenLive(lastPlaySource ?: PlayStopSource.UNKNOWN) }
                            }
                            playEpisodeWhenConnected != null -> {
                                playEpisode(
                                    podcastEpisode = playEpisodeWhenConnected!!.first,
                                    source = lastPlaySource ?: PlayStopSource.UNKNOWN,
                                    episodeList = playEpisodeWhenConnected!!.second
                                )
                            }
                        }
                    }
                } catch (e: RemoteException) {
                    Log.e(TAG, "Error connected to media service", e)
                }
            }
        }

        // mediaSessionToken keeps its last value and the delegate field is left in place, so a
        // later reconnect attaches the delegate again.
        override fun onServiceDisconnected(name: ComponentName?) {
            mediaServiceBinder = null
            mediaServiceController?.unregisterCallback(mediaControllerCallback)
            mediaServiceController = null
            transportControls = null
            _isAdPlaying.value = false
        }
    }

    /**
     * Restores the last persisted item so the UI can show it before the service connects. If no
     * listening state is stored, every flow keeps its default: UNKNOWN source, null title and (0,
     * 0) ids.
     */
    init {
        listeningStateRepository.listeningState?.let {
            if (it.isPodcast) {
                _mediaSource.value = MediaSource.PODCAST
                _title.value = it.title
                _artworkUrl.value = it.artworkUrl
                // The podcast id is a string, and a value that is not an integer, such as "abc",
                // becomes 0. The duration is parsed the same way but is left at 0 on failure.
                it.id?.let { id ->
                    val podcastId = try {
                        it.podcast?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        0
                    }
                    _podcastEpisodeId.value = Pair(podcastId, id)
                }
                try {
                    _duration.value = it.duration?.toLong() ?: 0L
                } catch (e: NumberFormatException) {
                    // ignore
                }
            } else {
                _mediaSource.value = MediaSource.LISTEN_LIVE
                // Uses the repository's current values directly because the collector job may not
                // be running yet.
                if (nowPlayingRepository.isShowMode) {
                    nowPlayingRepository.lastTimelineShow.value?.let {
                        _title.value = context
                            .getString(R.string.show_title_format, it.name, it.shortEndTime.orEmpty())
                        _artworkUrl.value = it.photo
                    }
                } else {
                    nowPlayingRepository.lastTimelineSong.value?.let {
                        _title.value = it.title
                        _artworkUrl.value = it.artworkUrl
                    }
                }
            }
        }
    }

    /**
     * Works out the media source from the media id prefix. "kupd.live" matches the id set by
     * playListenLive, and the episode prefix matches mediaIdForEpisode.
     */
    private fun onMediaIdChanged() {
        when {
            // A null id is handled by the check after the when, which resets the source and ids.
            lastMediaId == null -> {}
            lastMediaId!!.startsWith("kupd.live") -> {
                _mediaSource.value = MediaSource.LISTEN_LIVE
                _podcastEpisodeId.value = Pair(0, 0)
                if (nowPlayingRepository.isShowMode) {
                    lastTimelineShow?.let {
                        _title.value = context
                            .getString(R.string.show_title_format, it.name, it.shortEndTime.orEmpty())
                        _artworkUrl.value = it.photo
                    }
                } else {
                    lastTimelineSong?.let {
                        _title.value = it.title
                        _artworkUrl.value = it.artworkUrl
                    }
                }
            }
            lastMediaId!!.startsWith("kupd.episode.") -> {
                _mediaSource.value = MediaSource.PODCAST
                // The prefix is removed and the rest split on dots. For "kupd.episode.12.345" the
                // parts are "12" and "345". Any other part count, such as from a podcast id
                // containing a dot, only logs, and the ids keep their previous value.
                val stringParts = lastMediaId!!.substring("kupd.episode.".length).split("""\.""".toRegex())
                if (stringParts.size != 2) {
                    Log.e(TAG, "Invalid number of parts getting podcast and episode id from $lastMediaId")
                } else {
                    try {
                        val ids = Pair(stringParts[0].toInt(), stringParts[1].toInt())
                        // A differing episode id means the service moved to another queue item. If
                        // that item is in the stored list, it becomes the persisted and
                        // last-played episode. If it is not found, both repository fields are
                        // cleared.
                        if (lastEpisodeItem?.id != ids.second) {
                            lastEpisodeList?.firstOrNull { item -> item.id == ids.second }?.let {
                                listeningStateRepository.listeningState =
                                    ListeningStateRepository.ListeningState(it)
                                podcastRepository.lastPlayedEpisode = it
                            } ?: run {
                                podcastRepository.lastPlayedEpisode = null
                                podcastRepository.lastPlayedEpisodeList = null
                            }
                        }
                        _podcastEpisodeId.value = ids
                    } catch (e: NumberFormatException) {
                        Log.e(TAG, "NumberFormatException getting podcast and episode id from $lastMediaId")
                    }
                }
            }
            else -> {
                _mediaSource.value = MediaSource.UNKNOWN
                _podcastEpisodeId.value = Pair(0, 0)
            }
        }
        if (lastMediaId == null) {
            _mediaSource.value = MediaSource.UNKNOWN
            _podcastEpisodeId.value = Pair(0, 0)
        }
    }

    /**
     * Replaces the collector scope, which cancels any previous collector, and stores the delegate
     * for attachment on connect. It then starts and binds the service, and BIND_AUTO_CREATE
     * creates the service if needed. Each call binds again, so it should be paired with onPause.
     */
    fun onResume(
        coroutineScope: CoroutineScope? = null,
        mediaSessionDelegate: MediaSessionDelegate? = null
    ) {
        Log.d(TAG, "onResume")
        setCoroutineScope(coroutineScope)
        this.mediaSessionDelegate = mediaSessionDelegate
        MediaService.safeStart(context)
        context.bindService(
            Intent(context, MediaService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Must follow a matching onResume, since unbindService throws IllegalArgumentException for a
     * connection that is not bound. The delegate is removed from the binder only if this manager
     * had supplied one. The controller is dropped locally because unbinding does not trigger
     * onServiceDisconnected.
     */
    fun onPause() {
        Log.d(TAG, "onPause")
        setCoroutineScope(null)
        if (mediaSessionDelegate != null) {
            mediaServiceBinder?.setMediaSessionDelegate(null)
        }
        mediaSessionDelegate = null
        mediaServiceBinder = null
        context.unbindService(serviceConnection)
        mediaServiceController?.unregisterCallback(mediaControllerCallback)
        mediaServiceController = null
        transportControls = null
        _isAdPlaying.value = false
    }

    /**
     * Returns the current STREAM_MUSIC volume index from AudioManager, not a fraction.
     */
    val volume
        get() = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getStreamVolume(AudioManager.STREAM_MUSIC)

    /**
     * Null while no controller is connected.
     */
    val mediaUri: String?
        get() = mediaServiceController?.originalUri

    /**
     * Remembered so that requests replayed after connecting are logged with the source of the
     * original call.
     */
    private var lastPlaySource: PlayStopSource? = null

    /**
     * The listening state is reset to live and any pending requests are cleared first. The call
     * then suspends until appConfig emits a successful config. If the flow ends without one, or
     * both stream URLs are empty, nothing plays and nothing is queued. The AAC URL is preferred,
     * with the plain stream URL as fallback.
     */
    suspend fun playListenLive(source: PlayStopSource, immediate: Boolean = false) {
        lastPlaySource = source
        listeningStateRepository.listeningState = ListeningStateRepository.ListeningState()
        podcastRepository.lastPlayedEpisode = null
        podcastRepository.lastPlayedEpisodeList = null
        playEpisodeWhenConnected = null
        playListenLiveWhenConnected = false
        appConfigRepository.appConfig
            .map { if (it is NetworkResponse.Success) it.data else null }
            .firstOrNull { it != null }
            ?.let { config ->
                (config.audioStreamAac.toUriWithStreamParams()
                        ?: config.audioStream.toUriWithStreamParams())
                    ?.let { streamUri ->
                        val commandBuilder = MediaServiceController.PlayCommandBuilder(
                            streamUri = streamUri,
                            streamTitle = "NOW PLAYING"
                        )
                            .id(MediaSource.LISTEN_LIVE.id)
                            .mediaId("kupd.live")
                            .streamType(0)
                            .captureMetadata(false)
                        // shouldShowPreRoll records a timestamp when it returns true. Placing it
                        // last in the && chain means the daily slot is used only when the source
                        // is not an alarm and pre-roll is enabled.
                        if (
                            source != PlayStopSource.ALARM
                            && config.isVideoPrerollEnabled
                            && shouldShowPreRoll()
                        ) {
                            commandBuilder.adTagUri(config.preRollVideoUrl)
                        }
                        // When not connected, immediate sends the command through the context
                        // without waiting for binding. Otherwise the request is queued for
                        // onServiceConnected. Analytics is logged only when a command is actually
                        // sent.
                        if (transportControls == null) {
                            Log.d(TAG, "playListenLive without transport controls")
                            if (immediate) {
                                analyticsManager.logPlayEvent(true, PlayStopType.STREAM, source)
                                commandBuilder.execute(context)
                            } else {
                                playListenLiveWhenConnected = true
                                playEpisodeWhenConnected = null
                            }
                        } else {
                            analyticsManager.logPlayEvent(true, PlayStopType.STREAM, source)
                            commandBuilder.execute(transportControls!!)
                        }
                    }
            }
    }

    /**
     * The car UI check comes first, so car mode never uses up the daily slot. Otherwise this
     * returns true at most once per calendar day per process: the initial 0 is not today, so it
     * returns true and stores now, and later calls the same day return false.
     */
    private fun shouldShowPreRoll(): Boolean {
        if (context.isCarUiMode()) {
            return false
        }
        return !DateUtils.isToday(preRollTimestamp).also {
            if (!it) {
                preRollTimestamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * The episode and its list are persisted before the connection check, so the choice survives
     * even when playback is deferred.
     */
    fun playEpisode(
        podcastEpisode: PodcastEpisode,
        source: PlayStopSource,
        episodeList: List<PodcastEpisode>? = null
    ) {
        lastPlaySource = source
        listeningStateRepository.listeningState =
            ListeningStateRepository.ListeningState(podcastEpisode)
        podcastRepository.lastPlayedEpisode = podcastEpisode
        podcastRepository.lastPlayedEpisodeList = episodeList
        transportControls?.let {
            playEpisodeWhenConnected = null
            playListenLiveWhenConnected = false
            analyticsManager.logPlayEvent(true, PlayStopType.PODCAST, source)
            // Queue rules: a null or empty list plays only the episode. An episode not found in
            // the list by indexOf is put in front of it. Otherwise the list is used as given,
            // starting at the episode's index.
            var index = episodeList?.indexOf(podcastEpisode) ?: -1
            var list = when {
                episodeList.isNullOrEmpty() -> {
                    index = 0
                    listOf(podcastEpisode)
                }
                index == -1 -> {
                    index = 0
                    listOf(podcastEpisode) + episodeList
                }
                else -> episodeList
            }
            var startIndex = 0
            // Keeps a window of 25 items that starts at the chosen episode where possible. With 40
            // items and index 30, the window is 15 to 40 and the index becomes 15. With index 5,
            // the window is 5 to 30 and the index becomes 0.
            if (list.size > MAX_QUEUE_ITEMS) {
                val endIndex = min(list.size, index + MAX_QUEUE_ITEMS)
                startIndex = max(0, endIndex - MAX_QUEUE_ITEMS)
                list = list.subList(startIndex, endIndex)
                index -= startIndex
            }
            it.setQueueAutoAdvance(true)
            it.setQueue(index, list.map { item -> item.toQueueItem() })
            it.play()
            // A resume position stored for this audio URL is applied after play starts. A position
            // of 0 or less starts from the beginning.
            val position = listeningStateRepository.getPlayPosition(podcastEpisode.audioUrl)
            if (position > 0) {
                it.seekTo(position)
            }
        } ?: run {
            // No analytics is logged here; it is logged when onServiceConnected replays the
            // request. The title and artwork are shown immediately so the UI reflects the choice.
            Log.d(TAG, "playEpisode without transport controls")
            playEpisodeWhenConnected = Pair(podcastEpisode, episodeList)
            playListenLiveWhenConnected = false
            _title.value = podcastEpisode.title
            _artworkUrl.value = podcastEpisode.artworkUrl
        }
    }

    /**
     * The live stream is stopped, while any other source, including UNKNOWN, is paused so the
     * player keeps its position. Clearing the listening state makes a later play() from the NONE
     * state fall back to the live stream.
     */
    fun stop(source: PlayStopSource, clearListeningState: Boolean = false) {
        if (clearListeningState) {
            listeningStateRepository.listeningState = null
        }
        if (
            _mediaSource.value == MediaSource.LISTEN_LIVE
        ) {
            analyticsManager.logPlayEvent(false, PlayStopType.STREAM, source)
            transportControls?.stop()
        } else {
            analyticsManager.logPlayEvent(false, PlayStopType.PODCAST, source)
            transportControls?.pause()
        }
    }

    /**
     * The type logged to analytics follows the current source, and the pause is dropped when not
     * connected.
     */
    fun pause(source: PlayStopSource) {
        analyticsManager.logPlayEvent(
            false,
            if (_mediaSource.value == MediaSource.LISTEN_LIVE) PlayStopType.STREAM else PlayStopType.PODCAST,
            source
        )
        transportControls?.pause()
    }

    /**
     * The NONE state means the service has nothing loaded, so playback is rebuilt from the
     * persisted episode if one can be made. Otherwise the live stream is launched in the caller's
     * scope, which does nothing while paused. Any other state simply resumes through the transport
     * controls.
     */
    fun play(source: PlayStopSource) {
        Log.d(TAG, "play with player state ${state.value} and last played podcast = ${listeningStateRepository.listeningState?.isPodcast}")
        if (state.value == PlayerState.NONE) {
            listeningStateRepository.listeningState?.toPodcastEpisode()?.let {
                playEpisode(it, source)
            } ?: coroutineScope?.launch { playListenLive(source) }
        } else {
            lastPlaySource = source
            analyticsManager.logPlayEvent(
                true,
                if (_mediaSource.value == MediaSource.LISTEN_LIVE) PlayStopType.STREAM else PlayStopType.PODCAST,
                source
            )
            transportControls?.play()
        }
    }

    /**
     * seekTo, setPlaybackSpeed and error all forward to the service and do nothing while not
     * connected.
     */
    fun seekTo(position: Long) {
        transportControls?.seekTo(position)
    }

    fun setPlaybackSpeed(speed: Float) {
        transportControls?.setPlaybackSpeed(speed)
    }

    fun error(message: String) {
        transportControls?.error(message)
    }

    /**
     * A null or empty string returns null, which lets playListenLive fall through to the next
     * stream URL. The two pairs are added after any query the URL already has.
     */
    private fun String?.toUriWithStreamParams(): Uri? {
        return if (this.isNullOrEmpty()) {
            null
        } else {
            toUri().buildUpon()
                .appendQueryParameter(STREAM_PARAM_DIST, STREAM_VALUE_DIST)
                .appendQueryParameter(STREAM_PARAM_TTAG, STREAM_VALUE_TTAG)
                .build()
        }
    }
}
