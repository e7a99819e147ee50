package com.quavaren.hubbard.media

import android.content.ComponentName
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.BrowseResult
import com.quavaren.hubbard.R
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Resource
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Android Auto's side: the browse tree, and play requests by media id and by voice search, through
 * the media browser service bound as Android Auto binds it, its player bound to the media service.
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
    fun browsesTheTreeAndPlaysByMediaId() {
        assertEquals(listOf("kupd.live", "kupd.podcasts"), children("kupd.root"))
        assertEquals(listOf("kupd.podcast.7", "kupd.podcast.8"), children("kupd.podcasts", 2))
        assertEquals((104 downTo 101).map { "kupd.episode.7.$it" }, children("kupd.podcast.7", 4))
        assertEquals(listOf("kupd.episode.8.202", "kupd.episode.8.201"), children("kupd.podcast.8", 2))

        // A downloaded episode brings the downloads, last.
        val episode = (app.run { app.podcastRepository.getEpisodeSynchronous(201) } as Resource.Success).data!!
        app.podcastRepository.download(episode).observeForever { }
        assertEquals("kupd.podcast.-1", children("kupd.podcasts", 3).last())
        assertEquals(listOf("kupd.episode.8.201"), children("kupd.podcast.-1", 1))

        session.onPlayFromMediaId("kupd.episode.7.103", null)
        app.waitFor { player.podcastEpisodeId.value == Pair(7, 103) && player.state.value == PlayerState.PLAYING }
        session.onPlayFromMediaId("kupd.live", null)
        app.waitFor { player.mediaSource.value == MediaSource.LISTEN_LIVE && player.state.value == PlayerState.PLAYING }
    }

    @Test
    fun playsWhatAVoiceSearchNames() {
        children("kupd.podcasts", 2)
        children("kupd.podcast.7", 4)
        session.onPlayFromSearch("episode 103", Bundle.EMPTY)
        app.waitFor { player.podcastEpisodeId.value == Pair(7, 103) }

        // A podcast's title plays its newest episode.
        session.onPlayFromSearch("backstage", Bundle.EMPTY)
        app.waitFor { player.podcastEpisodeId.value == Pair(8, 202) }

        // Nothing matches: the session's error says how to hear the station live.
        session.onPlayFromSearch("weather report", Bundle.EMPTY)
        val message = app.context.getString(R.string.auto_no_matching_content_format, "Listen Live")
        app.waitFor { MediaServiceController(app.context, browser.sessionToken!!).playbackState?.errorMessage == message }
    }
}
