/*
 * Exposes the repository's notification list, paging flag, loading state and theme highlight color
 * as LiveData, and sends the screen's actions back to the repository. The first page is requested
 * when the view model is built, and further pages come from onLoadMoreClick. Seen, clicked, viewed
 * and deleted marks all go through mark(), which queues them behind one mutex. Selecting a
 * notification marks it and then may navigate, but navigation happens only after
 * setNavigationViewModel has been called.
 */
package com.quavaren.hubbard.ui.notifications

import android.graphics.Color
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The notification list, loaded a page at a time. The marks outlive the screen, so they run in
 * the application's scope.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val notificationsRepository: NotificationRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : ViewModel() {

    /**
     * Stays null until setNavigationViewModel runs; every use is a safe call, so a selection made
     * before then still marks but does not navigate.
     */
    private var navigationViewModel: NavigationViewModel? = null

    val notifications: LiveData<List<Notification>> = notificationsRepository.notifications.asLiveData()

    val isLoadMoreAvailable: LiveData<Boolean> = notificationsRepository.isLoadMoreAvailable.asLiveData()

    /**
     * True only while the status is Status.Loading; any other status reads as false.
     */
    val isLoading: LiveData<Boolean> = notificationsRepository.status.map { it is Status.Loading }.asLiveData()

    // Falls back to black when the settings are unavailable or the color can't be parsed
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    init {
        // Runs once per view model, so a view recreated on the same view model does not reload.
        viewModelScope.launch { notificationsRepository.reloadNotifications() }
    }

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    fun onLoadMoreClick() {
        viewModelScope.launch { notificationsRepository.loadMoreNotifications() }
    }

    /**
     * The repository finds a notification by equality, so marks run one at a time, each on the
     * copy the list holds by then.
     */
    private val marks = Mutex()

    private fun mark(block: suspend () -> Unit) {
        // Returns at once; the block runs later and holds the lock until it finishes, so a second
        // mark waits for the first.
        applicationScope.launch { marks.withLock { block() } }
    }

    /**
     * Looks the notification up by id in the list's latest value and falls back to the given
     * object when it is no longer listed.
     */
    private fun current(notification: Notification) =
        notificationsRepository.notifications.value.firstOrNull { it.id == notification.id } ?: notification

    /**
     * Whatever the list shows counts as seen once the screen goes.
     */
    fun onScreenDismissed() {
        // The list is read when the block runs under the lock, not when the screen is dismissed.
        mark { notificationsRepository.markSeen(notificationsRepository.notifications.value) }
    }

    fun onNotificationSelected(notification: Notification) {
        mark {
            notificationsRepository.markClicked(current(notification))
            // current() is called again so that markViewed gets whatever copy the list holds after
            // markClicked.
            notificationsRepository.markViewed(current(notification))
        }
        when {
            notification.isReward -> notification.typeId?.toIntOrNull()?.let {
                navigationViewModel?.navigateTo(Destination.Reward(it))
            }
            !notification.url.isNullOrEmpty() -> navigationViewModel?.navigateTo(Destination.External(notification.url.toUri()))
        }
    }

    fun onNotificationDeleted(notification: Notification) {
        mark { notificationsRepository.markDeleted(listOf(current(notification))) }
    }
}
