/*
 * Keeps the app's notification list in memory and publishes it, with an unseen count, a loading
 * status and a load-more flag, as state flows for observers. Pages come from
 * `HllService.getNotifications` and pings merge further notifications in by id. Each mark call
 * first edits the local list and publishes a fresh snapshot, then reports to the server on the IO
 * dispatcher. Signed-out users instead get viewed and seen flags stored in shared preferences,
 * which are applied again to later pages and pings. Push-notification clicks are queued by type id
 * until a matching notification appears in the list.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.core.content.edit
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.iterable.replace
import com.quavaren.hubbard.widget.iterable.replaceAll
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class NotificationRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val hllService: HllService,
    private val userRepository: UserRepository,
    @Named("pingResponse") private val pingResponseStateFlow: MutableStateFlow<PingResponse?>
) {

    companion object {
        private const val TAG = "NotificationRepository"
        private const val PAGE_LIMIT = 10
        private const val TRACKER_PREFS_NAME = "notification_status"
    }

    /**
     * Sent as the device identifier with push-notification click reports.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Number of pages loaded so far; the next request asks for `page + 1`, so server pages start
     * at 1.
     */
    private var page = 0

    /**
     * Type ids from clicked push notifications that have not yet been matched to a listed
     * notification.
     */
    private val seenPushNotifications: MutableList<String> = mutableListOf()

    private val _status = MutableStateFlow<Status>(Status.Success)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Edited in place by the mark and merge code, and replaced outright when the first page loads.
     * Observers only ever receive `toList()` snapshots, so later edits never change a list they
     * already hold.
     */
    private var notificationList = mutableListOf<Notification>()
    private val _notifications = MutableStateFlow<List<Notification>>(notificationList)
    val notifications: StateFlow<List<Notification>> = _notifications.asStateFlow()

    private val _unseenCount = MutableStateFlow(0)
    val unseenCount: StateFlow<Int> = _unseenCount.asStateFlow()

    private val _isLoadMoreAvailable = MutableStateFlow(true)
    val isLoadMoreAvailable: StateFlow<Boolean> = _isLoadMoreAvailable.asStateFlow()

    suspend fun markClicked(notification: Notification) {
        // Already clicked means there is nothing to update locally or on the server.
        if (notification.isClicked) return
        notification.withStatus(isClicked = true).let { updated ->
            notificationList.replace(notification, updated)
            _notifications.value = notificationList.toList()
            // Unlike viewed and seen, the clicked flag is sent to the server whether or not a user
            // is signed in, and nothing is stored locally.
            withContext(Dispatchers.IO) {
                val response = hllService.markNotificationsClicked(HllService.NotificationParameters(listOf(notification.idInt)))
                Log.d(TAG, "markClicked $response")
            }
        }
    }

    private suspend fun markClicked(notifications: List<Notification>) {
        // Pairs each unclicked notification with its clicked copy so `replaceAll` can swap them.
        // The server receives the ids of the updated copies.
        notifications.filterNot { it.isClicked }
            .map { original -> original.withStatus(isClicked = true).let { updated -> original to updated } }
            .takeIf(List<*>::isNotEmpty)?.let { pairs ->
                notificationList.replaceAll(pairs)
                _notifications.value = notificationList.toList()
                withContext(Dispatchers.IO) {
                    val response = hllService.markNotificationsClicked(HllService.NotificationParameters(pairs.map { it.second.idInt }))
                    Log.d(TAG, "markClicked $response")
                }
            }
    }

    suspend fun markViewed(notification: Notification) {
        if (!notification.isViewed) {
            notification.withStatus(isViewed = true).let {
                notificationList.replace(notification, it)
                _notifications.value = notificationList.toList()
                // A user counts as signed in only when `userState` is a `Resource.Success` whose
                // data is a `User`. The same test decides between server and local tracking
                // throughout.
                if ((userRepository.userState.value as? Resource.Success<*>)?.data is User) {
                    withContext(Dispatchers.IO) {
                        val response =
                            hllService.markNotificationsViewed(HllService.NotificationParameters(listOf(notification.idInt)))
                        Log.d(TAG, "markViewed $response")
                    }
                } else {
                    // Signed-out users keep this flag on the device so it survives reloads from
                    // the server.
                    notificationTracker.setViewed(listOf(notification.idInt))
                }
            }
        }
    }

    suspend fun markSeen(notifications: List<Notification>) {
        // If every notification is already seen, the empty pair list becomes null and nothing
        // happens, so no empty request is sent.
        notifications.filterNot { it.isSeen }
            .map { original -> original.withStatus(isSeen = true).let { updated -> original to updated } }
            .takeIf(List<*>::isNotEmpty)?.let { pairs ->
                notificationList.replaceAll(pairs)
                _notifications.value = notificationList.toList()
                // Runs after the replacement so the count reflects the new seen copies.
                updateUnseenCount()
                if ((userRepository.userState.value as? Resource.Success<*>)?.data is User) {
                    withContext(Dispatchers.IO) {
                        val response = hllService.markNotificationsSeen(HllService.NotificationParameters(pairs.map { it.first.idInt }))
                        Log.d(TAG, "markSeen $response")
                    }
                } else {
                    notificationTracker.setSeen(pairs.map { it.first.idInt })
                }
            }
    }

    suspend fun markDeleted(notifications: List<Notification>) {
        // `removeAll` returns false when none of the given notifications were in the list, which
        // skips both publishing and the server call.
        val removed = notificationList.removeAll(notifications)
        if (removed) {
            _notifications.value = notificationList.toList()
            updateUnseenCount()
            // Signed-out deletions are only removed from memory. A later reload can bring them
            // back.
            if ((userRepository.userState.value as? Resource.Success<*>)?.data is User) {
                withContext(Dispatchers.IO) {
                    val response = hllService.markNotificationsDeleted(HllService.NotificationParameters(notifications.map { it.idInt }))
                    Log.d(TAG, "markDeleted $response")
                }
            }
        }
    }

    suspend fun markPushNotificationClicked(type: String, typeId: String) {
        val result = withContext(Dispatchers.IO) {
            hllService.markPushNotificationClicked(HllService.MarkPushNotificationClickedRequest(deviceId, type, typeId))
        }
        // The outcome is only logged. The type id is queued whether or not the request succeeded.
        when (result) {
            is NetworkResponse.Success -> Log.d(TAG, "markPushNotificationClicked success: ${result.data}")
            else -> Log.d(TAG, "markPushNotificationClicked failed: $result")
        }
        seenPushNotifications.add(typeId)
        // If a notification with this type id is already listed, it is marked seen and clicked
        // now. Otherwise the id waits for a later ping.
        checkSeenPushNotifications()
    }

    suspend fun reloadNotifications() {
        // Resetting the counter makes the next load request page 1 and replace the list instead of
        // appending to it.
        page = 0
        loadMoreNotifications()
    }

    suspend fun loadMoreNotifications() {
        _status.value = Status.Loading
        val result = withContext(Dispatchers.IO) { hllService.getNotifications(PAGE_LIMIT, page + 1) }
        if (result is NetworkResponse.Success) {
            val notificationPage = result.data
            val isNotLoggedIn = (userRepository.userState.value as? Resource.Success<*>)?.data !is User
            val newNotificationList = notificationPage.toMutableList()
            if (isNotLoggedIn) {
                // Apply the locally tracked status for users who are not logged in
                for (idx in newNotificationList.indices) {
                    val notification = newNotificationList[idx]
                    // `takeIf { it }` turns a stored false into null, so only flags that were
                    // stored as true are passed to `withStatus`.
                    val isViewed = notificationTracker.isViewed(notification.idInt).takeIf { it }
                    val isSeen = notificationTracker.isSeen(notification.idInt).takeIf { it }
                    if (isViewed != null || isSeen != null) {
                        newNotificationList[idx] = notification.withStatus(isViewed = isViewed, isSeen = isSeen)
                    }
                }
            }
            Log.d(TAG, "notifications page $page loaded ${notificationPage.size}")
            // The first page replaces everything. Later pages add only ids that are not already
            // present, then sort, because pings may have inserted some of them.
            if (page == 0) {
                notificationList = newNotificationList
                page++
            } else {
                notificationList.addAll(newNotificationList.filter { new -> notificationList.none { it.id == new.id } })
                notificationList.sort()
                page++
            }
            updateUnseenCount()
            // A full page suggests more may follow. For example, 10 items with `PAGE_LIMIT` 10
            // gives true, and 7 items gives false.
            _isLoadMoreAvailable.value = notificationPage.size >= PAGE_LIMIT
            _notifications.value = notificationList.toList()
            _status.value = Status.Success
        } else {
            if (result is NetworkResponse.ApiError) {
                Log.d(TAG, "API error loading notifications - $result")
                // Only messages the API flags as user messages are passed on. Otherwise the error
                // carries no text.
                _status.value = Status.Error(if (result.isUserMessage) result.message else null)
            } else {
                Log.d(TAG, "Error loading notifications - $result")
                _status.value = Status.Error()
            }
        }
    }

    private var pingJob: Job? = null

    fun ping(isListening: Boolean, coroutineScope: CoroutineScope) {
        // Only one ping runs at a time. Starting a new one cancels any ping still in flight.
        pingJob?.cancel()
        pingJob = coroutineScope.launch {
            _status.value = Status.Loading
            val result = withContext(Dispatchers.IO) {
                if (isListening) hllService.listeningPing() else hllService.nonListeningPing()
            }
            if (result is NetworkResponse.Success) {
                val response = result.data
                // The UUID from the server is stored only while no user is signed in.
                if (response.uuid != null && (userRepository.userState.value as? Resource.Success<*>)?.data !is User) {
                    userRepository.setNonLoggedInUuid(response.uuid)
                }
                val notifications: List<Notification> = response.notifications ?: emptyList()
                var isNotLoggedIn = (userRepository.userState.value as? Resource.Success<*>)?.data !is User
                notifications.forEach { notification ->
                    var updatedNotification = notification
                    if (isNotLoggedIn) {
                        val isViewed = notificationTracker.isViewed(notification.idInt).takeIf { it }
                        val isSeen = notificationTracker.isSeen(notification.idInt).takeIf { it }
                        if (isViewed != null || isSeen != null) {
                            updatedNotification = notification.withStatus(isViewed = isViewed, isSeen = isSeen)
                        }
                    }
                    // Replace an existing notification with the same id, otherwise append it
                    notificationList.indexOfFirst { it.id == notification.id }.let { idx ->
                        if (idx >= 0) notificationList[idx] = updatedNotification else notificationList.add(updatedNotification)
                    }
                }
                // Pinged items are appended or swapped in place, so sorting restores the order
                // that the list keeps after pages load.
                notificationList.sort()
                _notifications.value = notificationList.toList()
                // Newly arrived notifications may match push clicks that were queued earlier.
                checkSeenPushNotifications()
                updateUnseenCount()
                _status.value = Status.Success
                // The whole response is shared with other holders of this flow, but only after the
                // notification state has been published.
                pingResponseStateFlow.value = response
            } else {
                if (result is NetworkResponse.ApiError) {
                    Log.d(TAG, "API error with ping - $result")
                    _status.value = Status.Error(if (result.isUserMessage) result.message else null)
                } else {
                    Log.d(TAG, "Error with ping - $result")
                    _status.value = Status.Error()
                }
            }
            // Clears the reference when the ping finishes. A cancelled ping stops before reaching
            // this line and leaves the reference to the next `ping` call, which replaces it.
            pingJob = null
        }
    }

    private fun updateUnseenCount() {
        // Counts notifications whose seen flag is false; an empty list gives 0.
        _unseenCount.value = notificationList.count { !it.isSeen }
    }

    private suspend fun checkSeenPushNotifications() {
        // Returns early when either side is empty, because no match is possible.
        if (notificationList.isEmpty() || seenPushNotifications.isEmpty()) {
            return
        }
        // `remove` consumes one matching type id per notification, so each queued id marks at most
        // one notification. Ids with no match stay queued.
        notificationList.filter { seenPushNotifications.remove(it.typeId) }
            .also { list ->
                markSeen(list)
                // markSeen put seen copies in the list, which are the ones to mark clicked.
                markClicked(list.map { it.withStatus(isSeen = true) })
            }
    }

    /**
     * Created lazily, so shared preferences are opened only when a signed-out path first needs
     * them.
     */
    private val notificationTracker: NotificationTracker by lazy { NotificationTracker(context) }

    // Stores viewed/seen state locally for users who are not logged in
    private class NotificationTracker(context: Context) {
        /**
         * Keys are a prefix plus the id: notification 42 uses `v42` for viewed and `s42` for seen.
         * Missing keys read as false.
         */
        private val sharedPreferences = context.getSharedPreferences(TRACKER_PREFS_NAME, Context.MODE_PRIVATE)
        fun isViewed(id: Int): Boolean = sharedPreferences.getBoolean("v$id", false)
        fun isSeen(id: Int): Boolean = sharedPreferences.getBoolean("s$id", false)
        /**
         * Flags are only ever set to true and are never cleared.
         */
        fun setViewed(ids: List<Int>) = sharedPreferences.edit { ids.forEach { putBoolean("v$it", true) } }
        fun setSeen(ids: List<Int>) = sharedPreferences.edit { ids.forEach { putBoolean("s$it", true) } }
    }
}
