/*
 * Stand-in for the maker's media library: the app's side of MediaService, found by its session token.
 * It works with the service straight in this process: its commands go to the session's callback,
 * which also serves the session's other controllers (Android Auto), as standard transport controls
 * or the service's custom actions; state and metadata come back as the session's.
 */
package com.quavaren.media.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player

class MediaServiceController(context: Context, private val token: MediaSessionCompat.Token) {
    private val service: MediaService?
        get() = MediaService.services[token]

    val transportControls = TransportControls(token)

    val playbackState: PlaybackStateCompat?
        get() = service?.playbackState

    val metadata: MediaMetadataCompat?
        get() = service?.metadata

    /** The failure of the current item; an error the app set with error(message) is none. */
    val playbackError: MediaServiceError?
        get() = playbackState
            ?.takeIf { it.state == PlaybackStateCompat.STATE_ERROR && it.errorCode != PlaybackStateCompat.ERROR_CODE_APP_ERROR }
            ?.let { MediaServiceError(it.errorMessage?.toString()) }

    /** The current item's original URI, not that of a local copy played in its place. */
    val originalUri: String?
        get() = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)

    fun registerCallback(callback: MediaControllerCompat.Callback) {
        service?.registerCallback(callback)
    }

    fun unregisterCallback(callback: MediaControllerCompat.Callback) {
        service?.unregisterCallback(callback)
    }

    /** This stand-in fetches no ad for a play command's ad tag, so no ad ever plays. */
    fun isAdPlaying() = false

    /** The player of the ad that plays, for an ad view to show: none, as no ad plays here. */
    val adPlayer: Player?
        get() = null

    /** Commands to the session; they are dropped once its service is gone. */
    class TransportControls internal constructor(private val token: MediaSessionCompat.Token) {
        internal val session: MediaSessionCompat.Callback?
            get() = MediaService.services[token]?.callback

        fun play() {
            session?.onPlay()
        }

        fun pause() {
            session?.onPause()
        }

        fun stop() {
            session?.onStop()
        }

        fun seekTo(position: Long) {
            session?.onSeekTo(position)
        }

        fun setPlaybackSpeed(speed: Float) {
            session?.onSetPlaybackSpeed(speed)
        }

        /** Whether the end of an item plays the next one in the queue. */
        fun setQueueAutoAdvance(autoAdvance: Boolean) = customAction(
            MediaService.ACTION_SET_QUEUE_AUTO_ADVANCE,
            Bundle().apply { putBoolean(MediaService.EXTRA_VALUE, autoAdvance) }
        )

        /** Replaces the queue; the item at [index] becomes current and is played by play(). */
        fun setQueue(index: Int, items: List<QueueItem>) = customAction(
            MediaService.ACTION_SET_QUEUE,
            Bundle().apply {
                putInt(MediaService.EXTRA_INDEX, index)
                putParcelableArrayList(MediaService.EXTRA_ITEMS, ArrayList(items.map {
                    MediaDescriptionCompat.Builder()
                        .setMediaId(it.mediaId)
                        .setTitle(it.title)
                        .setIconUri(Uri.parse(it.artworkUri))
                        .setMediaUri(it.audioUri)
                        .setExtras(Bundle().apply { putString(MediaService.EXTRA_LOCAL_URI, it.localUri) })
                        .build()
                }))
            }
        )

        /** Puts the session in the error state with [message], which media clients such as Android Auto show. */
        fun error(message: String) = customAction(
            MediaService.ACTION_ERROR,
            Bundle().apply { putString(MediaService.EXTRA_VALUE, message) }
        )

        private fun customAction(action: String, extras: Bundle) {
            session?.onCustomAction(action, extras)
        }
    }

    /**
     * Plays a stream, through a bound controller or by starting MediaService. [id] and [streamType]
     * matter only to a real player; the ad tag goes with the command, but this stand-in plays no ad.
     */
    class PlayCommandBuilder(private val streamUri: Uri, streamTitle: String) {
        private val extras = Bundle().apply { putString(MediaService.EXTRA_TITLE, streamTitle) }

        fun id(id: Int) = this

        fun mediaId(mediaId: String) = apply { extras.putString(MediaService.EXTRA_MEDIA_ID, mediaId) }

        fun streamType(streamType: Int) = this

        /** False: the stream's own metadata is not captured; a MetadataProvider supplies it. */
        fun captureMetadata(captureMetadata: Boolean) = apply {
            extras.putBoolean(MediaService.EXTRA_CAPTURE_METADATA, captureMetadata)
        }

        fun adTagUri(adTagUri: String?) = apply { extras.putString(MediaService.EXTRA_AD_TAG, adTagUri) }

        fun execute(context: Context) = MediaService.start(
            context,
            Intent(context, MediaService::class.java)
                .setAction(MediaService.ACTION_PLAY)
                .setData(streamUri)
                .putExtras(extras)
        )

        fun execute(transportControls: TransportControls) {
            transportControls.session?.onPlayFromUri(streamUri, extras)
        }
    }
}
