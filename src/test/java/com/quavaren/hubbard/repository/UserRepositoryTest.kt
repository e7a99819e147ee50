/*
 * Checks UserRepository's account rules end to end through TestApp: app.run drives the suspend
 * calls, and app.backend holds the accounts. Each test builds a fresh TestApp and closes it
 * afterwards, so signed-in state, liked sets and poll answers never carry over from one test to
 * the next. Tests sign in with a fixed email and password, then read the repository's StateFlows
 * (userState, likedTracks, likedArtists, pollIds, listeningStats) to see what the app would show.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * UserRepository's rules for accounts (updates, likes, polls, device, stats), against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class UserRepositoryTest {
    private val app = TestApp()
    /**
     * A getter rather than a stored value, so each read goes to app.userRepository as it is at
     * that moment.
     */
    private val users get() = app.userRepository

    @After
    fun close() = app.close()

    /**
     * Null when userState is not a Resource.Success, for example before sign-in or after a failed
     * one.
     */
    private fun signedInUser(): User? = (users.userState.value as? Resource.Success)?.data

    /**
     * email defaults to the account most tests use; both accounts used here share the same
     * password.
     */
    private fun signIn(email: String = "pat@example.com") = app.run { users.signInWithEmail(email, "secret") }

    @Test
    fun updatesTheProfileAndNotificationChoices() {
        val user = (signIn() as Resource.Success).data!!
        // A failed update keeps the signed-in user.
        val taken = UserUpdate(
            "Patricia", user.lastName, user.nickname, "sam@example.com", user.address, user.city, user.state,
            user.zip, user.dateOfBirth, user.phone, user.gender
        )
        // The update copies the signed-in user's fields but puts in another account's email, which
        // the server refuses.
        assertTrue(app.run { users.updateUser(taken) } is Resource.Error)
        // The first name is still "Pat", not "Patricia", so the local user is replaced only when
        // an update succeeds.
        assertEquals("Pat", signedInUser()!!.firstName)

        val choice = listOf(User.NotificationCategoryField("contests", false))
        // Only the category list is set and the other NotificationUpdate fields are null; the
        // returned user must carry the list back unchanged.
        val notified = app.run { users.updateNotifications(NotificationUpdate(user.email, null, choice, null)) }
        assertEquals(choice, (notified as Resource.Success).data!!.notificationCategoryFields)
    }

    @Test
    fun likesSongsAtOnceAndArtistsOnceConfirmed() = app.run {
        users.signOut()
        // A song's like shows at once, even when the server refuses it.
        val track = (app.hllService.getTracks(HllService.GetIdsParameters(listOf("9002"))) as NetworkResponse.Success).data.single()
        assertTrue(users.likeTrack(track) is Status.Error)
        // The refused like still leaves "9002" in likedTracks, because tracks are added locally
        // before the server answers.
        assertEquals(setOf("9002"), users.likedTracks.value)

        users.signInWithEmail("pat@example.com", "secret")
        assertEquals(Status.Success, users.likeTrack(track))
        assertEquals(Status.Success, users.unlikeTrack(track))
        // After liking and then unliking 9002, only 9001 remains, and it comes from the signed-in
        // account.
        assertEquals(setOf("9001"), users.likedTracks.value)

        // An artist's like waits for the server.
        assertTrue(users.likeArtist("999") is Status.Error)
        // The refused artist 999 is not added; the set keeps 42 from the account.
        assertEquals(setOf("42"), users.likedArtists.value)
        assertEquals(Status.Success, users.likeArtist("43"))
        assertEquals(setOf("42", "43"), users.likedArtists.value)
    }

    @Test
    fun remembersAnsweredPollsPerUser() {
        users.addPollAnswered(8)
        // While signed out, an answered poll is not kept.
        assertTrue(users.pollIds.value.isEmpty())

        signIn()
        users.addPollAnswered(8)
        users.addPollAnswered(9)
        assertEquals(setOf(8, 9), users.pollIds.value)

        app.run { users.signOut() }
        signIn("sam@example.com")
        // The second account sees none of the first account's answers, so pollIds follow whoever
        // is signed in.
        assertTrue(users.pollIds.value.isEmpty())
    }

    @Test
    fun registersThePushTokenOfThisDevice() = app.run {
        // Without a token given, the messaging token is asked for.
        users.updateDeviceRegistration()
        // The token stored on the backend under this device's id must equal the token
        // FirebaseMessaging reports.
        assertEquals(FirebaseMessaging.getInstance().token.result, app.backend.data.devices[app.deviceId]?.get("token"))
    }

    @Test
    fun takesListeningStatsFromTheUserAndFromPings() {
        // Zero while nobody is signed in.
        assertEquals(0, users.listeningStats.value.today)
        signIn()
        // 1200 comes from the signed-in user's own stats.
        assertEquals(1200, users.listeningStats.value.today)

        app.notificationRepository.ping(false, app.applicationScope)
        // Waits until the ping's response arrives; after that, its stats replace the user's.
        app.waitFor { app.pingResponse.value }
        assertEquals(app.pingResponse.value!!.listeningStats, users.listeningStats.value)
    }
}
