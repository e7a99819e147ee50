/*
 * Checks that the videos view model lists fewer videos for source "3" than for no source, and that
 * selecting a video emits a VideoPlayer destination for that video's youtubeId on the navigation
 * flow.
 */
package com.quavaren.hubbard.ui.videos

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class VideosViewModelTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    @Test
    fun pagesVideosOfTheirSourcesAndPlaysTheTappedOne() {
        val navigation = NavigationViewModel(app.userRepository)
        val destinations = mutableListOf<Destination>()
        // The collector starts before any selection, so the destination emitted by onVideoSelected
        // is recorded in destinations and can be awaited below.
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
        val videos = VideosViewModel(app.videoRepository).apply { setNavigationViewModel(navigation) }

        // observeForever gives the LiveData an active observer, since the test only reads value.
        val list = videos.getVideoList("3").apply { observeForever { } }
        // takeIf makes an empty list count the same as no value yet, so only a loaded, non-empty
        // list is returned.
        val source3 = app.waitFor { list.value?.takeIf { it.isNotEmpty() } }
        val all = videos.getVideoList(null).apply { observeForever { } }
        assertTrue(source3.size < app.waitFor { all.value?.takeIf { it.isNotEmpty() } }.size)

        videos.onVideoSelected(source3.first()!!)
        assertEquals(Destination.VideoPlayer(source3.first()!!.youtubeId), app.waitFor { destinations.lastOrNull() })
    }
}
