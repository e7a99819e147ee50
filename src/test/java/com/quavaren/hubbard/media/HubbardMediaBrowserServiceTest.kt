package com.quavaren.hubbard.media

import android.content.ComponentName
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.BrowseResult
import com.quavaren.hubbard.TestApp
import com.quavaren.media.service.MediaService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Android Auto's side, the branches that ListeningJobsTest's job 14 doesn't take: a voice search
 * naming an episode, through the media browser service bound as Android Auto binds it.
 */
@RunWith(HubbardTestRunner::class)
class HubbardMediaBrowserServiceTest {
    private val app = TestApp()
    private val mediaService = Robolectric.buildService(MediaService::class.java).create()
    private val browserService = Robolectric.buildService(HubbardMediaBrowserService::class.java)
    private val browser get() = browserService.get()
    private val player get() = browser.playerManager

    /** The media session's callback, where Android Auto's requests arrive (its controllers don't reach it here). */
    private val session
        get() = MediaService::class.java.getMethod("getCallback\$hubbard").invoke(mediaService.get()) as MediaSessionCompat.Callback

    init {
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), mediaService.get().onBind(null)
        )
        browserService.create().bind()
    }

    @After
    fun close() {
        browserService.destroy()
        mediaService.destroy()
        app.close()
    }

    private fun children(parentId: String): List<String> {
        val result = BrowseResult<List<MediaItem>>()
        browser.onLoadChildren(parentId, result)
        return app.waitFor { result.sent }.map { it.mediaId!! }
    }

    /** Asks again while the answer is short: one asked before the podcasts or episodes load is empty. */
    private fun children(parentId: String, count: Int) = app.waitFor { children(parentId).takeIf { it.size == count } }

    @Test
    fun aVoiceSearchForAnEpisodesTitlePlaysThatEpisode() {
        children("kupd.podcasts", 2)
        children("kupd.podcast.7", 4)
        session.onPlayFromSearch("episode 103", Bundle.EMPTY)
        app.waitFor { player.podcastEpisodeId.value == Pair(7, 103) }
    }
}
