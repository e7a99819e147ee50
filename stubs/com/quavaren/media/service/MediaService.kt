/*
 * Stand-in for the maker's media library: the media service. Audio output is a device that is not
 * here, so no audio is decoded or played; the service keeps the player's real state in a
 * MediaSessionCompat instead: the queue and its current item, play/pause/stop, the position
 * advancing with time at the playback speed while playing, the item's metadata (for the live
 * stream, what the app's MetadataProvider companion pushes) and errors. Loading an item opens its
 * media and reads its first bytes: media that can't be opened is an error, and the length with the
 * MPEG audio frame header gives a podcast file's duration, at whose end the queue advances.
 */
package com.quavaren.media.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.quavaren.media.companion.MediaCompanionService
import com.quavaren.media.companion.MetadataListener
import com.quavaren.media.companion.MetadataProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class MediaService : Service() {
    companion object {
        private const val TAG = "MediaService"

        /** The duration in the metadata while it is not known, as for a live stream. */
        const val DURATION_UNKNOWN = Long.MIN_VALUE + 1

        internal const val ACTION_PLAY = "com.quavaren.media.service.PLAY"
        internal const val ACTION_SET_QUEUE = "com.quavaren.media.service.SET_QUEUE"
        internal const val ACTION_SET_QUEUE_AUTO_ADVANCE = "com.quavaren.media.service.SET_QUEUE_AUTO_ADVANCE"
        internal const val ACTION_ERROR = "com.quavaren.media.service.ERROR"
        internal const val EXTRA_TITLE = "title"
        internal const val EXTRA_MEDIA_ID = "mediaId"
        internal const val EXTRA_CAPTURE_METADATA = "captureMetadata"
        internal const val EXTRA_LOCAL_URI = "localUri"
        internal const val EXTRA_INDEX = "index"
        internal const val EXTRA_ITEMS = "items"
        internal const val EXTRA_VALUE = "value"
        internal const val EXTRA_AD_TAG = "adTag"

        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED or
            PlaybackStateCompat.ACTION_PLAY_FROM_URI or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

        /**
         * The living services by session token. MediaServiceController works with its service
         * straight in this process, where the framework's media controller, which other clients
         * such as Android Auto use, doesn't reach the session under Robolectric.
         */
        internal val services = mutableMapOf<MediaSessionCompat.Token, MediaService>()

        /** MPEG-1 Layer III bitrates in kbit/s by the header's bitrate index. */
        private val BITRATES = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)

        /**
         * Starts the service so that it outlives its bindings. Where the system refuses a start
         * from the background, the service lives only while bound.
         */
        @JvmStatic
        fun safeStart(context: Context) {
            start(context, Intent(context, MediaService::class.java))
        }

        internal fun start(context: Context, intent: Intent) {
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                Log.w(TAG, "not started", e)
            }
        }
    }

    inner class LocalBinder : Binder() {
        val mediaToken: MediaSessionCompat.Token
            get() = session.sessionToken

        fun setMediaSessionDelegate(delegate: MediaSessionDelegate?) {
            mediaSessionDelegate = delegate
        }
    }

    /**
     * What is played: [uri] is the original URI and [localUri] a copy played in its place. A
     * stream has no duration; one that doesn't capture its own metadata shows the pushed one.
     */
    private class Item(
        val mediaId: String?,
        val title: String?,
        val artworkUri: String?,
        val uri: Uri,
        val localUri: String?,
        val isStream: Boolean,
        val captureMetadata: Boolean
    )

    private val binder = LocalBinder()
    private lateinit var session: MediaSessionCompat
    private var mediaSessionDelegate: MediaSessionDelegate? = null
    private val handler = Handler(Looper.getMainLooper())
    private val loader = Executors.newSingleThreadExecutor()

    private var queue = emptyList<Item>()
    private var index = -1
    private var autoAdvance = false
    private var item: Item? = null
    private var duration = DURATION_UNKNOWN
    private var loads = 0
    private var isLoaded = false

    private var state = PlaybackStateCompat.STATE_NONE
    private var position = 0L
    private var updateTime = 0L
    private var speed = 1f
    private var errorCode = 0
    private var errorMessage: String? = null

    /** What the session holds, and the in-process controllers' callbacks that follow it. */
    internal var playbackState: PlaybackStateCompat? = null
    internal var metadata: MediaMetadataCompat? = null
    private val controllerCallbacks = mutableListOf<MediaControllerCompat.Callback>()

    private var pushedMetadata: Triple<String?, String?, String?>? = null
    private val metadataListener = object : MetadataListener {
        override fun onNewMetadata(title: String?, artist: String?, artworkUrl: String?) {
            pushedMetadata = Triple(title, artist, artworkUrl)
            publishMetadata()
        }
    }

    private var companionService: MediaCompanionService? = null
    private val companionConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            companionService = (service as? MediaCompanionService.LocalBinder)?.service?.also {
                it.onBoundToMediaService(this@MediaService)
                (it as? MetadataProvider)?.setMetadataListener(metadataListener)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            companionService = null
        }
    }

    private val endOfItem = Runnable {
        if (autoAdvance && index + 1 < queue.size) {
            index++
            load(queue[index], 0L)
        } else {
            setState(PlaybackStateCompat.STATE_STOPPED, duration)
        }
    }

    /** The session's commands, from its media controllers and from MediaServiceController. */
    internal val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() = play()
        override fun onPause() = pause()
        override fun onStop() = stop()
        override fun onSeekTo(pos: Long) = seekTo(pos)
        override fun onSetPlaybackSpeed(speed: Float) = setSpeed(speed)
        override fun onPlayFromUri(uri: Uri, extras: Bundle?) = playStream(uri, extras ?: Bundle.EMPTY)
        override fun onCustomAction(action: String, extras: Bundle?) = customAction(action, extras ?: Bundle.EMPTY)

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            mediaSessionDelegate?.onPlayFromMediaId(mediaId, extras)
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?) {
            mediaSessionDelegate?.onPlayFromSearch(query, extras)
        }
    }

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, TAG).apply {
            setCallback(callback)
            isActive = true
        }
        services[session.sessionToken] = this
        publishState()
        // The app's companion is the service in this package that answers the companion action.
        val companionIntent = Intent(MediaCompanionService.ACTION).setPackage(packageName)
        packageManager.queryIntentServices(companionIntent, 0).firstOrNull()?.serviceInfo?.let {
            bindService(companionIntent.setClassName(it.packageName, it.name), companionConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_PLAY) {
            intent.data?.let { playStream(it, intent.extras ?: Bundle.EMPTY) }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /** Like a media controller's callbacks, they are called later on the main thread. */
    internal fun registerCallback(callback: MediaControllerCompat.Callback) {
        controllerCallbacks += callback
    }

    internal fun unregisterCallback(callback: MediaControllerCompat.Callback) {
        controllerCallbacks -= callback
    }

    override fun onDestroy() {
        companionService?.let {
            (it as? MetadataProvider)?.setMetadataListener(null)
            it.onMediaServiceDestroyed(this)
            unbindService(companionConnection)
        }
        companionService = null
        handler.removeCallbacksAndMessages(null)
        loader.shutdownNow()
        services.remove(session.sessionToken)
        session.release()
        super.onDestroy()
    }

    private fun playStream(uri: Uri, extras: Bundle) {
        extras.getString(EXTRA_AD_TAG)?.let { Log.i(TAG, "no ad player for the pre-roll $it") }
        queue = emptyList()
        index = -1
        session.setQueue(null)
        load(
            Item(
                extras.getString(EXTRA_MEDIA_ID), extras.getString(EXTRA_TITLE), null, uri, null,
                isStream = true, captureMetadata = extras.getBoolean(EXTRA_CAPTURE_METADATA, true)
            ),
            0L
        )
    }

    private fun customAction(action: String, extras: Bundle) {
        when (action) {
            ACTION_SET_QUEUE -> {
                extras.classLoader = MediaDescriptionCompat::class.java.classLoader
                val descriptions = extras.getParcelableArrayList<MediaDescriptionCompat>(EXTRA_ITEMS).orEmpty()
                queue = descriptions.map {
                    Item(
                        it.mediaId, it.title?.toString(), it.iconUri?.toString(), it.mediaUri ?: Uri.EMPTY,
                        it.extras?.getString(EXTRA_LOCAL_URI), isStream = false, captureMetadata = true
                    )
                }
                session.setQueue(descriptions.mapIndexed { id, it -> MediaSessionCompat.QueueItem(it, id.toLong()) })
                index = extras.getInt(EXTRA_INDEX)
                // The queue's item is played by the next play().
                loads++
                item = queue.getOrNull(index)
                duration = DURATION_UNKNOWN
                publishMetadata()
                setState(PlaybackStateCompat.STATE_STOPPED, 0L)
            }
            ACTION_SET_QUEUE_AUTO_ADVANCE -> autoAdvance = extras.getBoolean(EXTRA_VALUE)
            ACTION_ERROR -> {
                loads++
                errorCode = PlaybackStateCompat.ERROR_CODE_APP_ERROR
                errorMessage = extras.getString(EXTRA_VALUE)
                setState(PlaybackStateCompat.STATE_ERROR)
            }
        }
    }

    private fun play() {
        val item = item ?: return
        when (state) {
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> {}
            // Paused while loading, the item plays once loaded.
            PlaybackStateCompat.STATE_PAUSED ->
                setState(if (isLoaded) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_BUFFERING)
            // A stream, or an item played to its end, starts again from the beginning.
            else -> load(item, if (item.isStream || position >= duration && duration > 0L) 0L else position)
        }
    }

    private fun pause() {
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            setState(PlaybackStateCompat.STATE_PAUSED)
        }
    }

    private fun stop() {
        if (state != PlaybackStateCompat.STATE_NONE) {
            loads++
            isLoaded = false
            setState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    private fun seekTo(to: Long) {
        setState(state, if (duration > 0L) to.coerceIn(0L, duration) else to.coerceAtLeast(0L))
    }

    private fun setSpeed(newSpeed: Float) {
        val now = currentPosition()
        speed = newSpeed
        setState(state, now)
    }

    /**
     * Opens the item's media on the loader thread; the item plays from [from] once it is open, or
     * the state becomes an error.
     */
    private fun load(item: Item, from: Long) {
        this.item = item
        val load = ++loads
        isLoaded = false
        duration = DURATION_UNKNOWN
        publishMetadata()
        setState(PlaybackStateCompat.STATE_BUFFERING, from)
        loader.execute {
            val result = try {
                Result.success(probe(item))
            } catch (e: Exception) {
                Result.failure(e)
            }
            handler.post {
                if (load != loads) return@post
                result.onSuccess {
                    isLoaded = true
                    duration = if (item.isStream) DURATION_UNKNOWN else it
                    publishMetadata()
                    setState(if (state == PlaybackStateCompat.STATE_BUFFERING) PlaybackStateCompat.STATE_PLAYING else state)
                }.onFailure {
                    Log.w(TAG, "can't open ${item.uri}", it)
                    errorCode = PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR
                    errorMessage = it.message ?: it.javaClass.simpleName
                    setState(PlaybackStateCompat.STATE_ERROR)
                }
            }
        }
    }

    /**
     * Opens the media and reads its first frame header. Gives the duration of a constant-bitrate
     * MPEG-1 Layer III file of known length (length * 8 / kbit/s ms), else [DURATION_UNKNOWN].
     */
    private fun probe(item: Item): Long {
        val uri = item.localUri?.let { Uri.parse(it) } ?: item.uri
        val header = ByteArray(4)
        val length: Long
        if (uri.scheme == "http" || uri.scheme == "https") {
            val connection = URL(uri.toString()).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 20_000
                connection.readTimeout = 20_000
                if (connection.responseCode >= 400) {
                    throw IOException("HTTP ${connection.responseCode} for $uri")
                }
                length = connection.contentLengthLong
                connection.inputStream.use { it.read(header) }
            } finally {
                connection.disconnect()
            }
        } else {
            length = if (uri.scheme == "file") File(uri.path.orEmpty()).length() else -1L
            (contentResolver.openInputStream(uri) ?: throw IOException("can't open $uri")).use { it.read(header) }
        }
        val bitrate = BITRATES[(header[2].toInt() shr 4) and 0x0F]
        val isMpeg1Layer3 = header[0] == 0xFF.toByte() && (header[1].toInt() and 0xFE) == 0xFA
        return if (isMpeg1Layer3 && bitrate > 0 && length > 0L) length * 8 / bitrate else DURATION_UNKNOWN
    }

    private fun currentPosition(): Long {
        if (state != PlaybackStateCompat.STATE_PLAYING) return position
        val now = position + ((SystemClock.elapsedRealtime() - updateTime) * speed).toLong()
        return if (duration > 0L) now.coerceAtMost(duration) else now
    }

    private fun setState(newState: Int, newPosition: Long = currentPosition()) {
        position = newPosition
        updateTime = SystemClock.elapsedRealtime()
        state = newState
        publishState()
        handler.removeCallbacks(endOfItem)
        if (state == PlaybackStateCompat.STATE_PLAYING && duration > 0L) {
            handler.postDelayed(endOfItem, ((duration - position) / speed).toLong().coerceAtLeast(0L))
        }
    }

    private fun publishState() {
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(ACTIONS)
            .setState(state, position, if (state == PlaybackStateCompat.STATE_PLAYING) speed else 0f, updateTime)
            .setBufferedPosition(position)
            .setActiveQueueItemId(if (index >= 0) index.toLong() else MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong())
            .apply { if (state == PlaybackStateCompat.STATE_ERROR) setErrorMessage(errorCode, errorMessage) }
            .build()
        this.playbackState = playbackState
        session.setPlaybackState(playbackState)
        handler.post { controllerCallbacks.forEach { it.onPlaybackStateChanged(playbackState) } }
    }

    private fun publishMetadata() {
        val item = item ?: return
        val pushed = pushedMetadata?.takeIf { item.isStream && !item.captureMetadata }
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.uri.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, pushed?.first ?: item.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, pushed?.second)
            .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, pushed?.third ?: item.artworkUri)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .build()
        this.metadata = metadata
        session.setMetadata(metadata)
        handler.post { controllerCallbacks.forEach { it.onMetadataChanged(metadata) } }
    }
}
