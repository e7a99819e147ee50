/*
 * Calls HllService and the WordPress apiService as TestApp wires them, and checks how each HTTP
 * outcome maps to NetworkResponse: Success with the envelope's data unwrapped, ApiError with a
 * code and message, or NetworkError when no response arrives. Each test gets its own TestApp,
 * which is closed afterwards.
 */
package com.quavaren.hubbard.services

import android.content.Context
import android.net.ConnectivityManager
import com.quavaren.hubbard.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The two services as AppModule builds them, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class ServicesTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    @Test
    fun envelopeUnwrapsDataAndErrorsCarryTheUserMessage() = runBlocking {
        val signedIn = app.hllService.signInWithEmail(HllService.SignInEmailParameters("pat@example.com", "secret"), null)
        // data is already unwrapped from the envelope and carries the signed-in user.
        assertEquals("pat@example.com", (signedIn as NetworkResponse.Success).data.user?.email)

        val wrong = app.hllService.signInWithEmail(HllService.SignInEmailParameters("pat@example.com", "nope"), null)
        wrong as NetworkResponse.ApiError
        // The 401 comes with the envelope's message, marked as meant for the user.
        assertEquals(401, wrong.code)
        assertTrue(wrong.isUserMessage)
        assertEquals("Wrong email or password.", wrong.message)

        // WordPress errors have no envelope: the error parser isn't used and nothing is for the user.
        val missing = app.apiService.getPost(9999) as NetworkResponse.ApiError
        assertEquals(404, missing.code)
        assertFalse(missing.isUserMessage)
    }

    @Test
    fun networkFailureIsANetworkError() = runBlocking {
        // With the server shut down there is no HTTP response at all, so the result is
        // NetworkError, not ApiError.
        app.backend.shutdown()
        assertTrue(app.hllService.getRewards() is NetworkResponse.NetworkError)
    }

    @Test
    fun offlineRequestsAreAnsweredFromTheCache() = runBlocking {
        val online = app.apiService.getSettings() as NetworkResponse.Success
        val connectivity = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The Robolectric shadow reports no active network, so the app treats requests as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        // The second getSettings returns the same data, taken from the cached first response.
        assertEquals(online.data, (app.apiService.getSettings() as NetworkResponse.Success).data)
        // Nothing cached: OkHttp answers 504 without asking the server.
        assertEquals(504, (app.apiService.getPost(55) as NetworkResponse.ApiError).code)
    }
}
