package com.quavaren.hubbard.repository

import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The account jobs through UserRepository, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class UserRepositoryTest {
    private val app = TestApp()
    private val users get() = app.userRepository

    @After
    fun close() = app.close()

    private fun signedInUser(): User? = (users.userState.value as? Resource.Success)?.data

    private fun signIn(email: String = "pat@example.com") = app.run { users.signInWithEmail(email, "secret") }

    private fun registration(email: String) = UserRegistration(
        "Jo", "Doe", email, "pass1234", "1 Main St", "Boulder", "CO", "80301", "1990-05-01T00:00:00",
        "3035550100", User.Gender.OTHER, null
    )

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun signsInByEmailAndAgainFromSavedCredentials() {
        val wrong = app.run { users.signInWithEmail("pat@example.com", "wrong") }
        assertEquals("Wrong email or password.", (wrong as Resource.Error).message)
        assertNull(signedInUser())

        val user = (signIn() as Resource.Success).data!!
        assertEquals(12, user.id)
        assertEquals(setOf("9001"), users.likedTracks.value)
        assertEquals(setOf("42"), users.likedArtists.value)

        // A new repository finds the saved credentials and signs in by itself.
        val restarted = UserRepository(app.context, app.hllService, app.connectivityManager, app.pingResponse, app.applicationScope)
        assertEquals(12, app.waitFor { (restarted.userState.value as? Resource.Success)?.data }.id)
    }

    @Test
    fun signsInWithFacebookAndTwitterTokens() {
        val token = AccessToken("fb-token-1", "app", "fb-user-1", null, null, null, null, null, null, null)
        users.onSuccess(LoginResult(token, setOf("email"), emptySet()))
        val facebookUser = app.waitFor { signedInUser() }

        app.run { users.signOut() }
        app.run { users.setSocialAuthenticationManagers(CallbackManager.Factory.create(), TwitterAuthClient(), activity()) }
        users.signInWithTwitter(activity())
        val twitterUser = app.waitFor { signedInUser() }
        assertNotEquals(facebookUser.id, twitterUser.id)
    }

    @Test
    fun registersByEmailAndRefusesATakenEmail() = app.run {
        val user = (users.registerWithEmail(registration("jo@example.com")) as Resource.Success).data!!
        assertEquals("jo@example.com", user.email)
        assertTrue(users.isUserSaved())

        users.signOut()
        assertTrue(users.registerWithEmail(registration("pat@example.com")) is Resource.Error)
    }

    @Test
    fun socialRegistrationCompletesWithTheProvidersIdentity() {
        app.run { users.setSocialAuthenticationManagers(null, TwitterAuthClient(), activity()) }
        users.registerWithTwitter(activity())
        val pending = app.waitFor { users.socialRegistration.value }
        assertEquals("twitter", pending.source)
        // Registering is not signing in: no user until the registration is completed.
        assertNull(signedInUser())

        val user = app.run { users.completeSocialRegistration(registration("tw@example.com"), false) }
        assertEquals("tw@example.com", (user as Resource.Success).data!!.email)
    }

    @Test
    fun signsOut() {
        signIn()
        assertEquals(Status.Success, app.run { users.signOut() })
        assertNull(signedInUser())
        assertTrue(users.likedTracks.value.isEmpty())
        // Signed out on the server too.
        assertTrue(app.run { users.likeArtist("43") } is Status.Error)
    }

    @Test
    fun recoversAndResetsThePassword() = app.run {
        assertTrue(users.recoverPassword("pat@example.com") is Resource.Success)
        assertTrue(users.recoverPassword("nobody@example.com") is Resource.Error)

        users.signInWithEmail("pat@example.com", "secret")
        assertEquals(Status.Success, users.resetPassword("newsecret"))
        users.signOut()
        assertTrue(users.signInWithEmail("pat@example.com", "secret") is Resource.Error)
        assertTrue(users.signInWithEmail("pat@example.com", "newsecret") is Resource.Success)
    }

    @Test
    fun updatesTheProfileAndNotificationChoices() {
        val user = (signIn() as Resource.Success).data!!
        val update = UserUpdate(
            "Patricia", user.lastName, user.nickname, user.email, user.address, user.city, user.state,
            user.zip, user.dateOfBirth, user.phone, user.gender
        )
        assertEquals("Patricia", (app.run { users.updateUser(update) } as Resource.Success).data!!.firstName)

        // A failed update keeps the signed-in user.
        val taken = update.copy(email = "sam@example.com")
        assertTrue(app.run { users.updateUser(taken) } is Resource.Error)
        assertEquals("Patricia", signedInUser()!!.firstName)

        val choice = listOf(User.NotificationCategoryField("contests", false))
        val notified = app.run { users.updateNotifications(NotificationUpdate(user.email, null, choice, null)) }
        assertEquals(choice, (notified as Resource.Success).data!!.notificationCategoryFields)
    }

    @Test
    fun uploadsAndRemovesTheProfilePhoto() {
        signIn()
        val photo = File(app.context.cacheDir, "profile.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals(Status.Success, app.run { users.uploadPhoto(photo) })
        assertTrue(signedInUser()!!.photo!!.contains("/media/photos/"))

        assertEquals(Status.Success, app.run { users.removePhoto() })
        assertNull(signedInUser()!!.photo)
    }

    @Test
    fun likesSongsAtOnceAndArtistsOnceConfirmed() = app.run {
        users.signOut()
        // A song's like shows at once, even when the server refuses it.
        val track = (app.hllService.getTracks(HllService.GetIdsParameters(listOf("9002"))) as NetworkResponse.Success).data.single()
        assertTrue(users.likeTrack(track) is Status.Error)
        assertEquals(setOf("9002"), users.likedTracks.value)

        users.signInWithEmail("pat@example.com", "secret")
        assertEquals(Status.Success, users.likeTrack(track))
        assertEquals(Status.Success, users.unlikeTrack(track))
        assertEquals(setOf("9001"), users.likedTracks.value)

        // An artist's like waits for the server.
        assertTrue(users.likeArtist("999") is Status.Error)
        assertEquals(setOf("42"), users.likedArtists.value)
        assertEquals(Status.Success, users.likeArtist("43"))
        assertEquals(setOf("42", "43"), users.likedArtists.value)
    }

    @Test
    fun remembersAnsweredPollsPerUser() {
        users.addPollAnswered(8)
        assertTrue(users.pollIds.value.isEmpty())

        signIn()
        users.addPollAnswered(8)
        users.addPollAnswered(9)
        assertEquals(setOf(8, 9), users.pollIds.value)

        app.run { users.signOut() }
        signIn("sam@example.com")
        assertTrue(users.pollIds.value.isEmpty())
    }

    @Test
    fun registersThePushTokenOfThisDevice() = app.run {
        users.updateDeviceRegistration("push-token-1")
        assertEquals("push-token-1", app.backend.data.devices[app.deviceId]?.get("token"))

        // Without a token given, the messaging token is asked for.
        users.updateDeviceRegistration()
        assertEquals(FirebaseMessaging.getInstance().token.result, app.backend.data.devices[app.deviceId]?.get("token"))
    }

    @Test
    fun takesListeningStatsFromTheUserAndFromPings() {
        assertEquals(0, users.listeningStats.value.today)
        signIn()
        assertEquals(1200, users.listeningStats.value.today)

        app.notificationRepository.ping(false, app.applicationScope)
        app.waitFor { app.pingResponse.value }
        assertEquals(app.pingResponse.value!!.listeningStats, users.listeningStats.value)
    }
}
