/*
 * Checks the content repositories and services (app config, media, artists, track lookup, feedback
 * forms, polls and artwork palettes) against the backend that TestApp runs. Each test takes a
 * repository from its TestApp, waits for a LiveData, flow or network result, and checks the values
 * it decodes. Some tests then shut the backend down to show that a value already fetched is served
 * again without a request.
 */
package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.services.toPartMap
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The content jobs through their repositories and services, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class ContentRepositoriesTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    /**
     * Returns the first value that passes the condition. The no-op observer keeps the LiveData
     * active while app.waitFor retries.
     */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        return app.waitFor { value?.takeIf(condition) }
    }

    @Test
    fun loadsTheStationsSettingsConfigAndHomeDrawers() {
        val config = app.appConfigRepository
        // The cast gives null until the flow holds a Success, so waitFor keeps retrying until
        // then.
        val settings = app.waitFor { (config.apiSettingsFlow.value as? NetworkResponse.Success)?.data }
        assertEquals("listen-live", settings.navigation.bottom1)
        assertEquals("Example FM", app.waitFor { (config.appConfig.value as? NetworkResponse.Success)?.data }.stationName)
        // The first emission can be an empty list, so the read is repeated until drawers are
        // present.
        val drawers = app.waitFor { app.run { config.getHomeDrawers().first() }.takeIf { it.isNotEmpty() } }
        assertTrue(drawers.first() is Drawer.NowPlaying)
        assertTrue(drawers.any { it is Drawer.Podcasts && it.data.objects.isNotEmpty() })
        // Once the drawers have loaded, the drawer state flow reports Success.
        assertEquals(Status.Success, app.run { config.getHomeDrawerState().first() })

        // Collects feedbackParts to its end: Loading is emitted first and the Success with the
        // polls is emitted last.
        val parts = app.run { config.feedbackParts.toList() }
        assertTrue(parts.first() is Resource.Loading)
        assertEquals(listOf(8, 9), (parts.last() as Resource.Success).data.polls!!.livePolls!!.map { it.id })

        // The pop-up and splash flags outlive the repository.
        config.lastPopup = 1234L
        config.isSplashShown = true
        // A new repository built from the same dependencies reads the saved values back.
        val again = AppConfigRepository(app.context, app.apiService, app.hllService, app.connectivityManager, app.applicationScope)
        assertEquals(1234L, again.lastPopup)
        assertTrue(again.isSplashShown)
    }

    @Test
    fun loadsPostsWithTheirMediaAndCategories() {
        val media = app.mediaRepository
        // The category is passed as the string "5", and every post that comes back lists category
        // 5.
        val posts = media.getPosts("5").await { it.isNotEmpty() }
        assertTrue(posts.all { 5 in it.categories.orEmpty() })

        val post = (app.run { media.getPost(55) } as Resource.Success).data
        assertEquals(55, post.id)
        // The featured-media LiveData starts as null, so the wait is for a non-null value.
        assertTrue(media.getFeaturedMedia(post.featuredMedia).await { it != null }!!.url.endsWith(".png"))
        assertEquals("News", app.run { media.getCategoryName(5) })
        // An id the backend doesn't know comes back as Resource.Error, not as an exception.
        assertTrue(app.run { media.getPost(9999) } is Resource.Error)

        // A post shown in a list opens without a request.
        app.backend.shutdown()
        // Stores the listed post so that getPost can answer from it after the shutdown.
        media.preCachePost(posts.first())
        assertEquals(posts.first(), (app.run { media.getPost(posts.first().id) } as Resource.Success).data)
    }

    @Test
    fun findsArtistsAndTracks() {
        val artist = (app.run { app.artistRepository.getArtist("42") } as Resource.Success).data
        assertEquals("Band A", artist.name)
        // An unknown artist id gives Resource.Error.
        assertTrue(app.run { app.artistRepository.getArtist("999") } is Resource.Error)
        // A found artist is kept.
        app.backend.shutdown()
        assertEquals(artist, (app.run { app.artistRepository.getArtist("42") } as Resource.Success).data)
    }

    @Test
    fun looksUpTracksByIds() {
        val tracks = app.run { app.hllService.getTracks(HllService.GetIdsParameters(listOf("9001", "9003"))) }
        // Both tracks come back in the order their ids were requested.
        assertEquals(listOf("9001", "9003"), (tracks as NetworkResponse.Success).data.map { it.id })
        assertEquals("42", tracks.data.first().artistIds?.first())
    }

    @Test
    fun sendsFeedbackFormsAndPollVotes() {
        val api = app.apiService
        val values = mapOf("input_1" to "morning", "input_2" to "Great show")
        assertTrue(app.run { api.sendFeedback("1", values) } is NetworkResponse.Success)
        // A form without input_2 is refused, and the ApiError carries HTTP code 400.
        assertEquals(400, (app.run { api.sendFeedback("1", mapOf("input_1" to "morning")) } as NetworkResponse.ApiError).code)

        // A three-byte file in the cache directory is sent as the multipart part named input_3,
        // read through the content resolver.
        val photo = File(app.context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val part = Uri.fromFile(photo).asMultipartBodyPart(app.context.contentResolver, "input_3")
        assertTrue(app.run { api.sendFeedbackWithFile("1", values.toPartMap(), part) } is NetworkResponse.Success)

        // The results are read before and after the votes. Only the valid vote adds one to the
        // entry count and to the count for "rocks", so the rejected vote is shown not to be
        // counted.
        val before = (app.run { api.getPollResults(9) } as NetworkResponse.Success).data
        assertTrue(app.run { api.sendPoll(9, mapOf("1" to "rocks")) } is NetworkResponse.Success)
        assertTrue(app.run { api.sendPoll(9, mapOf("1" to "not-a-choice")) } is NetworkResponse.ApiError)
        val after = (app.run { api.getPollResults(9) } as NetworkResponse.Success).data
        assertEquals(before.entryCount + 1, after.entryCount)
        assertEquals(before.fieldData.getValue("1").getValue("rocks") + 1, after.fieldData.getValue("1").getValue("rocks"))
    }

    @Test
    fun extractsArtworkColoursWhileTheImageLoads() {
        val media = app.mediaRepository
        val url = "${app.backend.origin}/media/track9001.png"
        val artwork = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 30, 30)) }
        // What Glide calls while loading the image through the transformation.
        val transform = BitmapTransformation::class.java.getDeclaredMethod(
            "transform", BitmapPool::class.java, Bitmap::class.java, Int::class.java, Int::class.java
        ).apply { isAccessible = true }
        // Uses a BitmapPoolAdapter as the pool. The transformation returns the same bitmap, and
        // the colour extraction is what it records for this url.
        val transformed = transform.invoke(media.getPaletteTransformation(url, app.applicationScope), BitmapPoolAdapter(), artwork, 40, 40)
        assertEquals(artwork, transformed)

        // The palette quantizes colours: the background is the artwork's red, near enough.
        val background = app.run { media.getPaletteExtract(url).first() }.backgroundColor
        // The channels are checked within a range, not for equality with rgb(200, 30, 30).
        assertTrue(Color.red(background) in 190..210 && Color.green(background) < 40 && Color.blue(background) < 40)
        // Nothing is known of an image not loaded yet.
        assertNull(app.run { withTimeoutOrNull(100) { media.getPaletteExtract("$url?other").first() } })
    }
}
