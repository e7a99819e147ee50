/*
 * Connects a bound media service to the app's repositories. Once the media service is bound,
 * coroutine collectors watch player state, the now-playing song or show, notification status, the
 * user and whether the main activity is running. From these it flags live playback in
 * NowPlayingRepository, pushes title, artist and artwork to a MetadataListener, and schedules
 * notification pings. While a podcast plays it also saves the podcast's position every two
 * seconds, and it stops playback when the music stream volume reaches zero. The collectors and the
 * handler both run on the main thread, so the shared `isListening` flag and the handler callbacks
 * are read and written on one thread.
 */
package com.quavaren.hubbard.media

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayStopType
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.media.companion.MediaCompanionService
import com.quavaren.media.companion.MetadataListener
import com.quavaren.media.companion.MetadataProvider
import com.quavaren.media.service.MediaService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint
class HubbardMediaCompanionService: Hilt_HubbardMediaCompanionService(), MetadataProvider {
    companion object {
        private const val TAG = "MediaCompanion"
        private const val PING_DELAY_LISTENING_LOGGED_IN = 60_000L // 1 min
        private const val PING_DELAY_LISTENING_LOGGED_OUT = 300_000L // 5 min
        private const val PING_DELAY_NOT_LISTENING = 120_000L // 2 min
        private const val POSITION_UPDATE_DELAY = 2_000L // 2 sec
        /**
         * Used twice: a position below this is not saved, and a position this close to the end is
         * saved as 0.
         */
        private const val POSITION_START_FINISH_BUFFER = 5_000L // 5 sec
    }

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    @Inject
    lateinit var listeningStateRepository: ListeningStateRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @Named("mainActivityRunning")
    lateinit var mainActivityRunning: MutableStateFlow<Boolean>

    /**
     * Set through setMetadataListener; while it is null, the metadata update methods do nothing.
     */
    private var metadataListener: MetadataListener? = null
    /**
     * Holds the collectors launched in onBoundToMediaService, so onMediaServiceDestroyed can
     * cancel them without cancelling serviceScope.
     */
    private val boundJobs = mutableListOf<Job>()
    /**
     * Runs on Dispatchers.Main, the same looper as `handler`, so collectors and runnables never
     * touch shared fields at the same time.
     */
    private val serviceScope = CoroutineScope(Job() + Dispatchers.Main)

    private val handler = Handler(Looper.getMainLooper())
    private val updatePositionRunnable = object : Runnable {
        override fun run() {
            // Clears any other pending copy of this runnable, so only one chain of position
            // updates is queued; updatePosition posts the next one.
            handler.removeCallbacks(this)
            updatePosition()
        }
    }

    private var isListening = false

    private lateinit var volumeContentObserver: VolumeContentObserver

    private val pingRunnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            // Does not post the next ping itself; observeNotifications calls schedulePing when
            // notificationRepository.status emits a value other than Loading.
            notificationRepository.ping(isListening, serviceScope)
        }
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate")
        super.onCreate()

        volumeContentObserver = VolumeContentObserver(handler)
        // Any change under Settings.System calls the observer, which then reads the music stream
        // volume again.
        applicationContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeContentObserver)
        // Lends the service's scope to the repository; it is set back to null in onDestroy, after
        // the scope is cancelled.
        nowPlayingRepository.serviceScope = serviceScope
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()

        applicationContext.contentResolver.unregisterContentObserver(volumeContentObserver)
        // Cancelling the scope also ends any collectors that are still running in boundJobs.
        serviceScope.cancel()
        nowPlayingRepository.serviceScope = null
        if (nowPlayingRepository.isMediaCompanionPlaying) {
            nowPlayingRepository.isMediaCompanionPlaying = false
        }
    }

    override fun onBoundToMediaService(mediaService: MediaService) {
        Log.d(TAG, "onBoundToMediaService")

        observePlayer()
        playerManager.onResume(serviceScope)

        observeMainActivityRunning()
        observeNowPlaying()
        observeNotifications()
        observeUser()
    }

    override fun onMediaServiceDestroyed(mediaService: MediaService) {
        Log.d(TAG, "onMediaServiceDestroyed")

        // Collectors launched on bind end here and are launched again on the next bind.
        boundJobs.forEach { it.cancel() }
        boundJobs.clear()
        playerManager.onPause()

        cancelPositionUpdate()

        stopPing()
    }

    override fun setMetadataListener(metadataListener: MetadataListener?) {
        this.metadataListener = metadataListener
        // Pushes the current song or show to the new listener at once, so it does not wait for the
        // next emission.
        updateMetadata()
    }

    private fun observeMainActivityRunning() {
        boundJobs += serviceScope.launch {
            mainActivityRunning.collect { mainActivityRunning ->
                if (!isListening) {
                    if (mainActivityRunning) {
                        // Schedule the first ping immediately
                        handler.post(pingRunnable)
                    }
                    else {
                        stopPing()
                    }
                }
            }
        }
    }

    private fun observePlayer() {
        boundJobs += serviceScope.launch {
            combine(
                playerManager.state,
                playerManager.mediaSource
            ) { state, type ->
                Pair(state, type)
            }.collect { (state, type) ->

                val newIsMediaCompanionPlaying = type == PlayerManager.MediaSource.LISTEN_LIVE && (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING)
                if (nowPlayingRepository.isMediaCompanionPlaying != newIsMediaCompanionPlaying) {
                    nowPlayingRepository.isMediaCompanionPlaying = newIsMediaCompanionPlaying
                }

                val newIsListening = state == PlayerManager.PlayerState.PLAYING && type == PlayerManager.MediaSource.LISTEN_LIVE
                if (isListening != newIsListening) {
                    isListening = newIsListening
                    if (isListening) {
                        handler.post(pingRunnable)
                    }
                    else if (!mainActivityRunning.value) {
                        stopPing()
                    }

                    // Metadata is pushed again only when the listening state flips, not on every
                    // emission.
                    updateMetadata()
                }

                if (state == PlayerManager.PlayerState.PLAYING && type == PlayerManager.MediaSource.PODCAST) {
                    // Link and duration are captured before the first position save, since
                    // updatePosition needs both. A duration of 0 is read again on each poll.
                    lastMediaLink = playerManager.mediaUri
                    duration = playerManager.duration.value
                    // Saves the position at once and starts the two-second polling chain.
                    updatePosition()
                }
                else {
                    cancelPositionUpdate()
                }

                // Stop player if volume is zero
                if (state == PlayerManager.PlayerState.PLAYING && volumeContentObserver.currentVolume == 0) {
                    analyticsManager.logStopForVolume(if (playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) PlayStopType.STREAM else PlayStopType.PODCAST)
                    playerManager.stop(PlayStopSource.UNKNOWN)
                }
            }
        }
    }

    private fun observeNowPlaying() {
        boundJobs += serviceScope.launch {
            // isShowMode is read only once, when the collector starts, so a later change takes
            // effect only after the next bind.
            if (nowPlayingRepository.isShowMode) {
                nowPlayingRepository.lastTimelineShow.collect {
                    updateMetadataShow(it)
                }
            }
            else {
                nowPlayingRepository.lastTimelineSong.collect {
                    updateMetadataSong(it)
                }
            }
        }
    }

    private fun observeNotifications() {
        boundJobs += serviceScope.launch {
            notificationRepository.status.collect {
                // Schedule the next ping whenever the notification status is no longer loading
                if (it != Status.Loading) {
                    schedulePing()
                }
            }
        }
    }

    private fun observeUser() {
        boundJobs += serviceScope.launch {
            userRepository.userState.collect {
                // Only a Success carrying non-null data triggers an immediate ping; loading or
                // error states do nothing.
                val user = (it as? Resource.Success)?.data
                if (user != null) {
                    handler.post(pingRunnable)
                }
            }
        }
    }

    private fun updateMetadata() {
        // Passing null makes each update method fall back to the repository's last song or show.
        if (nowPlayingRepository.isShowMode) {
            updateMetadataShow(null)
        }
        else {
            updateMetadataSong(null)
        }
    }

    private fun updateMetadataSong(newTimelineSong: TimelineSong?) {
        metadataListener?.let { listener ->
            if (isListening || playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) {
                val timelineSong = newTimelineSong ?: nowPlayingRepository.lastTimelineSong.value
                timelineSong?.let {
                    listener.onNewMetadata(it.title, it.artist, it.artworkUrl)
                }
            }
        }
    }

    private fun updateMetadataShow(newShow: Show?) {
        metadataListener?.let { listener ->
            if (isListening || playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) {
                val show = newShow ?: nowPlayingRepository.lastTimelineShow.value
                show?.let {
                    // The title is formatted from the show name and short end time, with an empty
                    // string when no end time is known. The artist is always null.
                    listener.onNewMetadata(
                        getString(R.string.show_title_format, it.name, it.shortEndTime ?: ""),
                        null,
                        it.photo)
                }
            }
        }
    }

    private fun schedulePing() {
        // If the user is not listening to Listen Live, and the Main Activity is paused, don't ping
        handler.removeCallbacks(pingRunnable)

        // Examples: listening and logged in gives 60000 ms, listening and logged out gives 300000
        // ms, not listening with the activity running gives 120000 ms. Any other case gives 0,
        // which leaves no ping scheduled because removeCallbacks has already cleared the pending
        // one.
        val delay = if (isListening) {
            (userRepository.userState.value as? Resource.Success)?.data?.let {
                PING_DELAY_LISTENING_LOGGED_IN
            } ?: PING_DELAY_LISTENING_LOGGED_OUT
        }
        else if (mainActivityRunning.value) {
            PING_DELAY_NOT_LISTENING
        }
        else {
            0L
        }
        Log.d(TAG, "schedulePing: $delay")
        if (delay > 0L) {
            handler.postDelayed(pingRunnable, delay)
        }
    }

    private fun stopPing() {
        handler.removeCallbacks(pingRunnable)
    }

    /**
     * Cached podcast length in ms; a value of 0 or less means it is still unknown.
     */
    private var duration: Long = 0

    /**
     * Key under which the position is saved in ListeningStateRepository; observePlayer sets it,
     * and nothing here clears it.
     */
    private var lastMediaLink: String? = null

    private fun updatePosition() {
        lastMediaLink?.let { mediaLink ->
            if (duration <= 0L) {
                duration = playerManager.duration.value
            }
            if (duration > 0L) {
                val position = playerManager.position
                // Example with a duration of 600000: at position 3000, nothing is saved. At
                // 300000, 300000 is saved. At 597000, 602000 exceeds the duration, so 0 is saved.
                if (position >= POSITION_START_FINISH_BUFFER) {
                    listeningStateRepository.setPlayPosition(mediaLink,
                        if (position + POSITION_START_FINISH_BUFFER <= duration) {
                            position
                        } else {
                            0L
                        })
                }
            }
        }
        // Reschedules even when no link or duration is available, so polling continues until
        // cancelPositionUpdate removes it.
        schedulePositionUpdate()
    }

    private fun schedulePositionUpdate() {
        handler.postDelayed(updatePositionRunnable, POSITION_UPDATE_DELAY)
    }

    private fun cancelPositionUpdate() {
        handler.removeCallbacks(updatePositionRunnable)
    }


    /**
     * Watches system settings and stops playback when the music stream volume becomes zero.
     */
    private inner class VolumeContentObserver(handler: Handler): ContentObserver(handler) {

        /**
         * Calls the service's getSystemService, since this is an inner class.
         */
        private val systemAudioManager: AudioManager? = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        /**
         * Read once at construction; it falls back to 0 when no AudioManager is available.
         */
        var currentVolume = systemAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            private set

        /**
         * Every onChange overload routes to the same private check, whichever one the platform
         * calls.
         */
        override fun onChange(selfChange: Boolean) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
            onChange()
        }

        override fun onChange(selfChange: Boolean, uris: Collection<Uri>, flags: Int) {
            onChange()
        }

        private fun onChange() {
            val newVolume = systemAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            // Acts only on an actual change, so repeated settings notifications at the same volume
            // do not log or stop again.
            if (newVolume != currentVolume) {
                currentVolume = newVolume
                if (currentVolume == 0) {
                    analyticsManager.logStopForVolume(if (playerManager.mediaSource.value == PlayerManager.MediaSource.LISTEN_LIVE) PlayStopType.STREAM else PlayStopType.PODCAST)
                    playerManager.stop(PlayStopSource.UNKNOWN)
                }
            }
        }
    }
}
