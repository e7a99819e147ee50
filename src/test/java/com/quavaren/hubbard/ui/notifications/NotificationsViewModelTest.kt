/*
 * Checks NotificationsViewModel's paging and the viewed, clicked and seen marks it puts on
 * notifications, both signed in and signed out. Each screen() call builds a fresh view model on
 * the shared notification repository, observes its LiveData and waits for a first page of ten. A
 * second call therefore shows only what the repository kept. Navigation events are gathered into a
 * list by a collector on the application scope.
 */
package com.quavaren.hubbard.ui.notifications

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class NotificationsViewModelTest {
    private val app = TestApp()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()
    /**
     * A getter, so each use reads the repository from app at that moment.
     */
    private val repository get() = app.notificationRepository

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() = app.close()

    private fun screen() = NotificationsViewModel(app.appConfigRepository, repository, app.analyticsManager, app.applicationScope)
        .apply {
            setNavigationViewModel(navigation)
            notifications.observeForever { }
            isLoadMoreAvailable.observeForever { }
            // The first page holds ten items; the explicit Boolean type argument makes the block a
            // plain condition for waitFor.
            app.waitFor<Boolean> { notifications.value?.size == 10 }
        }

    @Test
    fun pagesTheListAndMarksWhatIsDoneWithIt() {
        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        val screen = screen()
        // All ten loaded notifications start out unseen.
        assertEquals(10, repository.unseenCount.value)
        screen.onLoadMoreClick()
        // The second page adds two, for twelve in all, after which no further page is offered.
        app.waitFor { screen.notifications.value?.size == 12 && screen.isLoadMoreAvailable.value == false }

        val reward = screen.notifications.value!!.first { it.isReward }
        screen.onNotificationSelected(reward)
        // A reward notification navigates to its reward, whose id is the notification's typeId
        // converted to an Int.
        assertEquals(Destination.Reward(reward.typeId!!.toInt()), app.waitFor { destinations.lastOrNull() })
        app.waitFor { screen.notifications.value!!.first { it.id == reward.id }.let { it.isClicked && it.isViewed } }
        // Deleting the last item of twelve leaves eleven.
        screen.onNotificationDeleted(screen.notifications.value!!.last())
        app.waitFor { screen.notifications.value?.size == 11 }
        // Dismissing the screen marks everything seen, which takes the unseen count to zero.
        screen.onScreenDismissed()
        app.waitFor { repository.unseenCount.value == 0 }

        // What the server kept comes back on the next visit, once the marks have reached it.
        app.waitFor { app.run { repository.reloadNotifications() }; repository.notifications.value.all { it.isSeen } }
        val again = screen()
        assertTrue(again.notifications.value!!.first { it.id == reward.id }.isClicked)
        assertTrue(again.notifications.value!!.all { it.isSeen })
    }

    @Test
    fun loggedOutTheMarksStayOnTheDevice() {
        // Signed out, the marks are expected to stay on the device: a new screen sees the first
        // item viewed and seen, while the second was never viewed.
        val screen = screen()
        val first = screen.notifications.value!!.first()
        screen.onNotificationSelected(first)
        screen.onScreenDismissed()
        app.waitFor { repository.unseenCount.value == 0 }

        val again = screen()
        app.waitFor { again.notifications.value!!.first().let { it.isViewed && it.isSeen } }
        assertFalse(again.notifications.value!![1].isViewed)
    }
}
