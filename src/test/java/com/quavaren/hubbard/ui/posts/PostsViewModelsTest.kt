/*
 * Checks that PostViewModel loads a post's category, featured media and author for a known id. It
 * also checks that an id that cannot be loaded makes the view model navigate back. Navigation
 * events are collected into a list on the application scope from construction.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.LiveData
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

/**
 * A post's screen, built as the component builds it, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class PostsViewModelsTest {
    private val app = TestApp()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() = app.close()

    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        // Polls until the value is non-null and meets condition; the default condition accepts any
        // non-null value.
        return app.waitFor { value?.takeIf(condition) }
    }

    @Test
    fun aPostShowsItsCategoryFeaturedImageAndAuthor() {
        val post = PostViewModel(app.appConfigRepository, app.mediaRepository).apply { navigationViewModel = navigation }
        post.setPostId(56)
        assertEquals(56, post.post.await().id)
        assertEquals("Music", post.category.await())
        // Only the ending of the media's URL is checked.
        assertTrue(post.media.await { it != null }!!.url.endsWith(".png"))
        // The author is read without waiting, so the test relies on it being set by the time the
        // media has arrived.
        assertEquals("Alex", post.author.value)

        // A post that can't be had leaves the screen.
        PostViewModel(app.appConfigRepository, app.mediaRepository).apply { navigationViewModel = navigation }.setPostId(9999)
        // The id that cannot be loaded produces GoBack as the latest collected event.
        assertEquals(Destination.GoBack, app.waitFor { destinations.lastOrNull() })
    }
}
