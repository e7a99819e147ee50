/*
 * Drives NotificationRepository's paging, marking and pings against the backend, both signed out
 * and signed in through UserRepository. The state holders (notifications, isLoadMoreAvailable,
 * unseenCount, status) are read directly once app.run has returned. Signed in, the marks are kept
 * on the server. Signed out, the repository keeps a record on the device and lays it over every
 * reload, and that record is no longer applied once a user signs in.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The notification jobs through NotificationRepository, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class NotificationRepositoryTest {
    private val app = TestApp()
    private val notifications get() = app.notificationRepository

    @After
    fun close() = app.close()

    /**
     * Signs in by email and ignores the result; the tests only need the signed-in state.
     */
    private fun signIn() = app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }

    @Test
    fun pagesNotificationsNewestFirst() {
        app.run { notifications.reloadNotifications() }
        val firstPage = notifications.notifications.value
        // The first page holds 10 of the 12 notifications, so one more page is expected.
        assertEquals(10, firstPage.size)
        assertEquals(listOf("31", "30"), firstPage.take(2).map { it.id })
        assertTrue(notifications.isLoadMoreAvailable.value)

        app.run { notifications.loadMoreNotifications() }
        // The second page adds the last 2, after which no more pages are offered.
        assertEquals(12, notifications.notifications.value.size)
        assertFalse(notifications.isLoadMoreAvailable.value)
        // sorted() uses the notifications' own ordering, so the list being equal to its sorted
        // copy means paging kept that order.
        assertEquals(notifications.notifications.value.sorted(), notifications.notifications.value)

        // A reload starts again from the first page.
        app.run { notifications.reloadNotifications() }
        assertEquals(firstPage, notifications.notifications.value)
    }

    @Test
    fun marksNotificationsForTheSignedInUserOnTheServer() {
        signIn()
        app.run { notifications.reloadNotifications() }
        // The first three are captured before marking so that they can be found by id after the
        // reload.
        val (first, second, third) = notifications.notifications.value
        app.run { notifications.markViewed(notifications.notifications.value[0]) }
        app.run { notifications.markClicked(notifications.notifications.value[1]) }
        app.run { notifications.markSeen(notifications.notifications.value.take(2)) }
        app.run { notifications.markDeleted(listOf(notifications.notifications.value[2])) }
        // Of the 10 loaded, the first two are marked seen and the third is deleted, which leaves 7
        // unseen.
        assertEquals(7, notifications.unseenCount.value)

        // What the server kept comes back on the next load.
        app.run { notifications.reloadNotifications() }
        val reloaded = notifications.notifications.value.associateBy { it.id }
        assertTrue(reloaded.getValue(first.id).isViewed && reloaded.getValue(first.id).isSeen)
        assertTrue(reloaded.getValue(second.id).isClicked)
        // The deleted notification isn't returned by the server again.
        assertFalse(third.id in reloaded)
    }

    @Test
    fun keepsTheLoggedOutStateOnTheDevice() {
        app.run { notifications.reloadNotifications() }
        val first = notifications.notifications.value.first()
        app.run {
            notifications.markViewed(first)
            notifications.markSeen(listOf(first))
        }

        // The server knows nothing of it; the device's record is laid over each load.
        app.run { notifications.reloadNotifications() }
        val reloaded = notifications.notifications.value.first()
        assertTrue(reloaded.isViewed && reloaded.isSeen)
        // The unseen count agrees with the list once the device's record has been applied.
        assertEquals(notifications.notifications.value.count { !it.isSeen }, notifications.unseenCount.value)

        signIn()
        app.run { notifications.reloadNotifications() }
        // Signed in, the device's record isn't applied, and the server has nothing marked for this
        // user.
        assertFalse(notifications.notifications.value.first().isSeen)
    }

    @Test
    fun pingsPublishTheResponseAndKeepTheLoggedOutUuid() {
        // Launched on the application scope; the response is picked up through app.pingResponse.
        notifications.ping(true, app.applicationScope)
        val response = app.waitFor { app.pingResponse.value }
        assertEquals(Status.Success, notifications.status.value)
        assertEquals(10, notifications.notifications.value.size)
        assertNotNull(response.uuid)

        // Logged out, the server's uuid is kept, and the sign-in carries it: the listening done
        // before signing in counts for the user.
        Thread.sleep(1100)
        // Cleared so that the wait on the next line is for the second ping's response, not the
        // first one's.
        app.pingResponse.value = null
        notifications.ping(true, app.applicationScope)
        app.waitFor { app.pingResponse.value }
        val user = (app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") } as Resource.Success).data!!
        assertTrue(user.listeningStats.today > 1200)
    }

    @Test
    fun aPushNotificationClickMarksItsNotification() {
        app.run { notifications.reloadNotifications() }
        // A push click with type "reward" and typeId "1" marks the matching notification as
        // clicked and seen.
        app.run { notifications.markPushNotificationClicked("reward", "1") }
        val clicked = notifications.notifications.value.first { it.typeId == "1" }
        assertTrue(clicked.isClicked && clicked.isSeen)
        // Only that notification becomes clicked.
        assertEquals(1, notifications.notifications.value.count { it.isClicked })
    }
}
