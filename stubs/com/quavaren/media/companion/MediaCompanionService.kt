/*
 * Stand-in for the maker's media library: the base of the app's companion to MediaService. The app
 * declares its subclass in its manifest with an intent filter for [ACTION]; MediaService finds it
 * by that action in its own package, binds to it while it lives, and tells it when it is bound and
 * when it is destroyed.
 */
package com.quavaren.media.companion

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.quavaren.media.service.MediaService

open class MediaCompanionService : Service() {
    companion object {
        const val ACTION = "com.quavaren.media.companion.MediaCompanionService"
    }

    inner class LocalBinder : Binder() {
        val service: MediaCompanionService
            get() = this@MediaCompanionService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    open fun onBoundToMediaService(mediaService: MediaService) {}

    open fun onMediaServiceDestroyed(mediaService: MediaService) {}
}
