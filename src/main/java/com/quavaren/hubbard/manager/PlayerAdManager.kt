/*
 * Binds to MediaService while the lifecycle owner is started, builds a MediaServiceController from
 * the binder's media token, and puts that controller's ad player into the PlayerView only while an
 * ad is playing. showAd runs on connection, on disconnection, on every playback-state change and
 * whenever the view is set, so the view holds either the ad player or no player. Nothing is bound
 * until setLifecycleOwner is called.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.PlayerView
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController

/**
 * Shows the media library's ad playback (the pre-roll before the live stream) in the player's ad
 * view, bound to the media service while the lifecycle owner is started.
 */
class PlayerAdManager(private val context: Context) {
    private var playerView: PlayerView? = null
    private var controller: MediaServiceController? = null

    val isAdPlaying: Boolean
        get() = controller?.isAdPlaying() == true

    private val callback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = showAd()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type leaves controller null and the view without a player.
            val binder = service as? MediaService.LocalBinder ?: return
            controller = MediaServiceController(context, binder.mediaToken).also { it.registerCallback(callback) }
            showAd()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            controller = null
            showAd()
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START ->
                context.bindService(Intent(context, MediaService::class.java), connection, Context.BIND_AUTO_CREATE)
            Lifecycle.Event.ON_STOP -> {
                // unbindService does not call onServiceDisconnected, because Android sends that
                // only when the service dies. It is called by hand here to drop the controller and
                // detach the ad player.
                context.unbindService(connection)
                connection.onServiceDisconnected(null)
            }
            else -> {}
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // An owner that is already started gets ON_START replayed as the observer is added, so
        // binding begins at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun setPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        showAd()
    }

    private fun showAd() {
        // With no view set this does nothing; a connected controller with no ad playing clears the
        // view's player.
        playerView?.player = controller?.takeIf { it.isAdPlaying() }?.adPlayer
    }
}
