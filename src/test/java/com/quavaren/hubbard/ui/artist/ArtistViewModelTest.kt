/*
 * Follows ArtistViewModel's like button for artist 42 through sign-out, sign-in and the server's
 * record of likes. artist and isArtistLiked are observed forever, so both LiveData values keep
 * updating while the test reads them.
 */
package com.quavaren.hubbard.ui.artist

import com.quavaren.hubbard.TestApp
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class ArtistViewModelTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    /**
     * artistId is set before the observers attach, so loading targets artist 42.
     */
    private fun artistPage() = ArtistViewModel(app.appConfigRepository, app.artistRepository, app.userRepository, app.hllService)
        .apply {
            artistId = "42"
            artist.observeForever { }
            isArtistLiked.observeForever { }
        }

    @Test
    fun anArtistIsLikedAndUnlikedOnceLoggedIn() {
        val page = artistPage()
        page.onLikeArtistClick()
        // While signed out, a click only emits true on showLogInRequired.
        assertTrue(app.run { page.showLogInRequired.first() })

        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        // The account already likes 42, so isArtistLiked turns true after sign-in, and the next
        // click unlikes it.
        app.waitFor { page.isArtistLiked.value }
        page.onLikeArtistClick()
        app.waitFor { page.isArtistLiked.value == false }

        // The server kept it: signing in again doesn't bring the like back.
        app.run { app.userRepository.signOut() }
        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        // After signing in again, 42 is missing from the account's likes, so the unlike reached
        // the server.
        assertFalse("42" in app.userRepository.likedArtists.value)
        page.onLikeArtistClick()
        app.waitFor { page.isArtistLiked.value }
    }
}
