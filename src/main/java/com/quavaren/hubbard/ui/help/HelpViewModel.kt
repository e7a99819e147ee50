/*
 * Backs a help screen. It derives the station name, highlight color and help menu links from the
 * app config flows, and holds the editable contact form fields. A submit turns into either a set
 * of validation errors or a composed help email. The form is prefilled once at construction from
 * the current user state. Menu clicks are logged and then routed through navigationViewModel.
 * Submit results are one-shot events on two buffered channels exposed as flows, so each event
 * reaches a single collector and is not replayed.
 */
package com.quavaren.hubbard.ui.help

import android.graphics.Color
import android.os.Build
import androidx.core.net.toUri
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

class HelpViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("fullAppVersionString")
    val versionString: String,
    @Named("helpEmailFormat")
    val helpEmailFormat: String
) : ViewModel() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    /**
     * Falls back to an empty string whenever the config response is not a Success.
     */
    val stationName: LiveData<String> = appConfigRepository.appConfig
        .map { (it as? NetworkResponse.Success)?.data?.stationName ?: "" }
        .asLiveData()
    /**
     * Black is used when the settings are not a Success or when the color string does not convert
     * to a color int.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow
        .map { (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK }
        .asLiveData()
    val menuItems: LiveData<List<MenuItem>> = appConfigRepository.apiSettingsFlow
        .map {
            (it as? NetworkResponse.Success)?.data?.menus?.help ?: emptyList()
        }
        .asLiveData()

    /**
     * With a buffered channel, send does not wait for a collector. receiveAsFlow hands each error
     * set to only one collector.
     */
    private val errorsChannel = Channel<Set<HelpError>>(Channel.BUFFERED)
    val errors = errorsChannel.receiveAsFlow()

    private val sendMessageChannel = Channel<HelpMessage>(Channel.BUFFERED)
    val sendMessage = sendMessageChannel.receiveAsFlow()

    /**
     * Set by the owning screen; while it is null, menu clicks are still logged but navigate
     * nowhere.
     */
    var navigationViewModel: NavigationViewModel? = null

    init {
        // Prefill the form from the logged-in user, if any
        (userRepository.userState.value as? Resource.Success)?.data?.let { user ->
            firstName.value = user.firstName
            lastName.value = user.lastName
            email.value = user.email
        }
    }

    fun onMenuItemClick(menuItem: MenuItem?) {
        // A non-null item is logged before its type is checked, so unsupported types and items
        // with no target are logged too.
        menuItem?.let { analyticsManager.logHelpLink(it) }

        when (menuItem?.itemType) {
            // Navigates only if the item's screen maps to a known app screen.
            MenuType.IN_APP -> menuItem.screen?.toAppScreen()?.let {
                navigationViewModel?.navigateTo(Destination.fromAppScreen(it))
            }
            MenuType.URL -> menuItem.url?.let {
                navigationViewModel?.navigateTo(Destination.External(it.toUri()))
            }
            else -> return
        }
    }

    fun onSubmitClick() {
        // The fields are read before launching, so edits made after the tap do not affect this
        // submission.
        val firstName = firstName.value.orEmpty()
        val lastName = lastName.value.orEmpty()
        val email = email.value.orEmpty()
        val message = message.value.orEmpty()

        viewModelScope.launch {
            val errorSet = mutableSetOf<HelpError>()
            if (firstName.isEmpty()) errorSet += HelpError.EMPTY_FIRST_NAME
            if (lastName.isEmpty()) errorSet += HelpError.EMPTY_LAST_NAME
            // An empty email yields only EMPTY_EMAIL_ADDRESS, never also BAD_EMAIL_ADDRESS.
            // Example: a blank first name and the email "abc" give {EMPTY_FIRST_NAME,
            // BAD_EMAIL_ADDRESS}.
            if (email.isEmpty()) {
                errorSet += HelpError.EMPTY_EMAIL_ADDRESS
            } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                errorSet += HelpError.BAD_EMAIL_ADDRESS
            }
            if (message.isEmpty()) errorSet += HelpError.EMPTY_MESSAGE

            if (errorSet.isEmpty()) {
                val emailTo = "help@radio-apps.example"
                // Reads the cached LiveData value. asLiveData collects only while there is an
                // active observer, so this depends on the screen observing stationName.
                val emailSubject = "Email from ${stationName.value}"
                val loginStatus = (userRepository.userState.value as? Resource.Success)?.data?.let {
                    "User logged in: ${it.id}"
                } ?: "User not logged in"
                val device = "Android ${Build.VERSION.RELEASE} / ${Build.MODEL} Build ${Build.ID}"

                // helpEmailFormat must take its eight arguments in this order: first name, last
                // name, email, login status, message, station, app version, device.
                val emailMessage = String.format(
                    helpEmailFormat,
                    firstName,
                    lastName,
                    email,
                    loginStatus,
                    message,
                    stationName.value,
                    versionString,
                    device
                )
                val helpMessage = HelpMessage(emailTo, emailSubject, emailMessage)
                sendMessageChannel.send(helpMessage)
            } else {
                errorsChannel.send(errorSet)
            }
        }
    }

    /**
     * Payload emitted on sendMessage: recipient, subject and formatted body.
     */
    data class HelpMessage(
        val emailTo: String,
        val emailSubject: String,
        val message: String
    )

    /**
     * One value per failed check; a single submit can report several at once.
     */
    enum class HelpError {
        EMPTY_FIRST_NAME,
        EMPTY_LAST_NAME,
        EMPTY_EMAIL_ADDRESS,
        BAD_EMAIL_ADDRESS,
        EMPTY_MESSAGE
    }
}
