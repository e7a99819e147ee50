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

    private var navigationViewModel: NavigationViewModel? = null

    val notifications: LiveData<List<Notification>> = notificationsRepository.notifications.asLiveData()

    val isLoadMoreAvailable: LiveData<Boolean> = notificationsRepository.isLoadMoreAvailable.asLiveData()

    val isLoading: LiveData<Boolean> = notificationsRepository.status.map { it is Status.Loading }.asLiveData()

    // Falls back to black when the settings are unavailable or the color can't be parsed
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    init {
        viewModelScope.launch { notificationsRepository.reloadNotifications() }
    }

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    fun onLoadMoreClick() {
        viewModelScope.launch { notificationsRepository.loadMoreNotifications() }
    }

    /**
     * Whatever the list showed counts as seen once the screen goes.
     */
    fun onScreenDismissed() {
        val shown = notificationsRepository.notifications.value
        applicationScope.launch { notificationsRepository.markSeen(shown) }
    }

    fun onNotificationSelected(notification: Notification) {
        applicationScope.launch {
            notificationsRepository.markClicked(notification)
            notificationsRepository.markViewed(notification.withStatus(isClicked = true))
        }
        when {
            notification.isReward -> notification.typeId?.toIntOrNull()?.let {
                navigationViewModel?.navigateTo(Destination.Reward(it))
            }
            !notification.url.isNullOrEmpty() -> navigationViewModel?.navigateTo(Destination.External(notification.url.toUri()))
        }
    }

    fun onNotificationDeleted(notification: Notification) {
        applicationScope.launch { notificationsRepository.markDeleted(listOf(notification)) }
    }
}
