/*
 * Turns the current user record and app configuration into per-key checkbox states, and on save
 * packs those states into one NotificationUpdate. Each checkbox asks for its key and gets a cached
 * MutableLiveData it can write to. onSaveClick reads those same objects back, sends the update
 * through UserRepository and reports the outcome as a one-shot SettingsAction on settingsAction.
 */
package com.quavaren.hubbard.ui.settings

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The user's choices of notification categories (in the app and by push) and e-mail opt-ins,
 * shown as the user's record holds them and sent back on save.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    enum class SettingsAction {
        SAVED,
        ERROR,
        DEVICE_SETTINGS
    }

    private var navigationViewModel: NavigationViewModel? = null

    /**
     * Read afresh on each access; it is null unless the repository's current state is
     * Resource.Success.
     */
    private val user: User?
        get() = (userRepository.userState.value as? Resource.Success)?.data

    /**
     * Buffered, so send suspends only once the buffer is full. receiveAsFlow hands each event to a
     * single collector, so a consumed event is not delivered again.
     */
    private val settingsActionChannel = Channel<SettingsAction>(Channel.BUFFERED)
    val settingsAction = settingsActionChannel.receiveAsFlow()

    /**
     * Push choices are kept for a user whose record carries them.
     */
    val isPushAvailable: LiveData<Boolean> =
        userRepository.userState.map { it.data?.pushNotificationCategoryFields != null }.asLiveData()

    val notificationCategories: LiveData<List<AppConfig.NotificationCategory>?> =
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success)?.data?.notificationCategories }.asLiveData()

    val optInBoxes: LiveData<List<AppConfig.OptInBox>?> =
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success)?.data?.optInBoxes }.asLiveData()

    // Falls back to black when the settings are unavailable or the color can't be parsed
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    private val notificationSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val pushSelections = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val optInSelections = mutableMapOf<String, MutableLiveData<Boolean>>()

    /**
     * Returns the cached LiveData for a key, creating it on first request from the user's stored
     * value. With fields [news=true], "news" starts true and any other key starts false, as does
     * every key when the user or the list is null. Later changes to the user record do not reach a
     * LiveData that already exists.
     */
    private fun MutableMap<String, MutableLiveData<Boolean>>.selection(
        key: String, fields: List<User.NotificationCategoryField>?
    ) = getOrPut(key) { MutableLiveData(fields?.firstOrNull { it.key == key }?.value == true) }

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    fun isNotificationSelected(key: String): MutableLiveData<Boolean> =
        notificationSelections.selection(key, user?.notificationCategoryFields)

    fun isPushNotificationSelected(key: String): MutableLiveData<Boolean> =
        pushSelections.selection(key, user?.pushNotificationCategoryFields)

    fun isOptInSelected(key: String): MutableLiveData<Boolean> =
        optInSelections.selection(key, user?.optInFields)

    fun onDeviceSettingsClick() {
        viewModelScope.launch { settingsActionChannel.send(SettingsAction.DEVICE_SETTINGS) }
    }

    fun onSaveClick() {
        // If the configuration's current value is not a success, every list in the update is null.
        val config = (appConfigRepository.appConfig.value as? NetworkResponse.Success)?.data
        // Reading a key whose box was never shown creates its LiveData from the user record, so
        // that key is sent with its stored value.
        fun fields(keys: List<String>?, select: (String) -> MutableLiveData<Boolean>) =
            keys?.map { User.NotificationCategoryField(it, select(it).value == true) }
        // The same category keys feed both the in-app and the push lists. With categories [news,
        // sports] and opt-ins [mail], the update carries one opt-in field and two fields in each
        // category list.
        val categories = config?.notificationCategories?.map { it.key }
        val update = NotificationUpdate(
            user?.email,
            fields(config?.optInBoxes?.map { it.key }, ::isOptInSelected),
            fields(categories, ::isNotificationSelected),
            fields(categories, ::isPushNotificationSelected)
        )
        viewModelScope.launch {
            val result = userRepository.updateNotifications(update)
            // Any result other than Resource.Success is reported as ERROR.
            settingsActionChannel.send(if (result is Resource.Success) SettingsAction.SAVED else SettingsAction.ERROR)
        }
    }
}
