/*
 * Backs a password-change screen: it holds the two typed passwords in MutableLiveData, checks them
 * on save, and asks the user repository to store the new one. Results go out as one-shot events on
 * three buffered channels: an error code, a server message, or a saved flag. Navigation works only
 * once the screen sets navigationViewModel, and setting it while no user is signed in routes
 * straight to login.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Stays null until the screen assigns it; until then goBack and onPasswordSavedConfirmed do
     * nothing.
     */
    private var _navigationViewModel: NavigationViewModel? = null
    var navigationViewModel: NavigationViewModel?
        get() = _navigationViewModel
        set(value) {
            // Without a signed-in user there is nothing to reset, so send them to login
            _navigationViewModel = if (value != null && userRepository.userState.value.data == null) {
                value.apply { navigateTo(Destination.Login()) }
            } else {
                value
            }
        }

    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Falls back to black when the settings response is not a Success, any step of the theme path
     * is null, or the color string fails to convert.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor
            ?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val currentEmail: LiveData<String?> = userRepository.userState.map { it.data?.email }.asLiveData()

    /**
     * Buffered channels keep events until the screen collects them, and receiveAsFlow hands each
     * event to a single collector with no replay.
     */
    internal val errorChannel = Channel<ResetPasswordError>(Channel.BUFFERED)
    val error: Flow<ResetPasswordError> = errorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage: Flow<String> = errorMessageChannel.receiveAsFlow()

    private val isSavedChannel = Channel<Boolean>(Channel.BUFFERED)
    val isSaved: Flow<Boolean> = isSavedChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onSaveClick() {
        // Both values are read before launching, so the checks use the text as it was at the
        // moment of the click.
        val newPassword = password.value
        val confirmNewPassword = confirmPassword.value
        viewModelScope.launch {
            // The first failing check wins: "abc" with an empty confirmation reports
            // SHORT_PASSWORD, while a six-character password passes the length check.
            when {
                newPassword.isNullOrEmpty() -> errorChannel.send(ResetPasswordError.EMPTY_NEW_PASSWORD)
                newPassword.length < 6 -> errorChannel.send(ResetPasswordError.SHORT_PASSWORD)
                confirmNewPassword.isNullOrEmpty() -> errorChannel.send(ResetPasswordError.EMPTY_CONFIRM_PASSWORD)
                newPassword != confirmNewPassword -> errorChannel.send(ResetPasswordError.MISMATCHED_PASSWORD)
                else -> saveNewPassword(newPassword)
            }
        }
    }

    private suspend fun saveNewPassword(newPassword: String) {
        // Any other Status sends no event, so the screen gets no result.
        when (val status = userRepository.resetPassword(newPassword)) {
            is Status.Success -> isSavedChannel.send(true)
            is Status.Error -> {
                val message = status.message
                // A null or empty server message becomes the generic SAVE_FAILED code; otherwise
                // the raw text goes out on errorMessage.
                if (message.isNullOrEmpty()) {
                    errorChannel.send(ResetPasswordError.SAVE_FAILED)
                } else {
                    errorMessageChannel.send(status.message)
                }
            }
            else -> Unit
        }
    }

    fun onPasswordSavedConfirmed() {
        navigationViewModel?.goBack()
    }

    /**
     * The first four values come from the local checks in onSaveClick, and SAVE_FAILED only from a
     * failed save.
     */
    enum class ResetPasswordError {
        EMPTY_NEW_PASSWORD,
        SHORT_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD,
        SAVE_FAILED
    }
}
