/*
 * Backs a profile-editing screen by holding the editable fields as public mutable LiveData and
 * sending them to the user repository when the user saves. onResume fills these fields from the
 * repository's current user, and onSaveClick checks the birth date before building a UserUpdate.
 * One-off events go out over buffered channels exposed as flows: error codes, server messages and
 * photo-pick requests. Each event reaches a single collector. Navigation only works once
 * navigationViewModel is set. Setting it while no user is loaded sends the app straight to Login.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import java.io.File
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * Private, so it only carries the nickname loaded in onResume into the save request.
     */
    private val nickname = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val gender = MutableLiveData<User.Gender>()
    /**
     * Falls back to Color.BLACK when the settings response is not a Success or the colour is
     * missing or cannot be parsed.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()
    /**
     * Emits null whenever the user state holds no data.
     */
    val userPhoto = userRepository.userState.map { it.data?.photo }.asLiveData()

    enum class EditProfileError {
        INVALID_DOB,
        INCOMPLETE_FOR_REWARD,
        REMOVE_PHOTO_FAILED,
        NONE
    }

    /**
     * Buffered, so a send from viewModelScope does not wait for a collector, and the event is held
     * until one is collecting.
     */
    private val errorChannel = Channel<EditProfileError>(Channel.BUFFERED)
    val error = errorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    private val pickPhotoChannel = Channel<Boolean>(Channel.BUFFERED)
    val pickPhoto = pickPhotoChannel.receiveAsFlow()

    /**
     * Only checked for null, in saveUserUpdate, where a non-null value changes how a successful
     * save is handled.
     */
    var rewardId: Int? = null

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // Runs on every non-null assignment, so each time the navigator is set while logged
            // out, it redirects to Login again.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    // Fills fields that are still empty from the current user.
    fun onResume() {
        val user = userRepository.userState.value.data

        if (user != null) {
            // Fields the user has already typed into survive onResume, but a field cleared to
            // empty is filled from the user again on the next resume.
            if (firstName.value.isNullOrEmpty()) {
                firstName.value = user.firstName
            }
            if (lastName.value.isNullOrEmpty()) {
                lastName.value = user.lastName
            }
            if (nickname.value.isNullOrEmpty()) {
                nickname.value = user.nickname
            }
            if (email.value.isNullOrEmpty()) {
                email.value = user.email
            }
            if (address.value.isNullOrEmpty()) {
                address.value = user.address ?: ""
            }
            if (city.value.isNullOrEmpty()) {
                city.value = user.city ?: ""
            }
            if (state.value.isNullOrEmpty()) {
                state.value = user.state ?: ""
            }
            if (zipCode.value.isNullOrEmpty()) {
                zipCode.value = user.zip ?: ""
            }
            if (dateOfBirth.value.isNullOrEmpty()) {
                dateOfBirth.value = user.dateOfBirth?.let {
                    // Uses the same pattern and UTC zone as the parse in onSaveClick, so a date
                    // round-trips unchanged: 03/07/1990 formats back as 03/07/1990 in any device
                    // zone.
                    val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    format.format(it)
                }
            }
            if (phone.value.isNullOrEmpty()) {
                phone.value = user.phone ?: ""
            }
            if (gender.value == null) {
                // A user without a gender is shown as OTHER, and OTHER is what gets saved if it is
                // left alone.
                gender.value = user.gender ?: User.Gender.OTHER
            }
        }
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onUploadPhotoClick() {
        viewModelScope.launch {
            pickPhotoChannel.send(true)
        }
    }

    /**
     * Each call returns a new LiveData that runs once it is observed. It emits Loading, then the
     * Status returned by uploadPhoto.
     */
    fun onNewUserPhotoSelected(file: File): LiveData<Status> = liveData {
        emit(Status.Loading)
        emit(userRepository.uploadPhoto(file))
    }

    fun onRemovePhotoClick() {
        viewModelScope.launch {
            val status = userRepository.removePhoto()
            // Only failure is reported; a successful removal sends no event.
            if (status is Status.Error) {
                errorChannel.send(EditProfileError.REMOVE_PHOTO_FAILED)
            }
        }
    }

    fun onResetPasswordClick() {
        navigationViewModel?.navigateTo(Destination.ResetPassword)
    }

    fun onSaveClick() {
        val dob = dateOfBirth.value ?: ""
        viewModelScope.launch {
            val birthDate = try {
                // The ParsePosition overload returns null instead of throwing. The index check
                // rejects trailing text: "03/07/1990x" stops at index 10, but its length is 11, so
                // the result is null. isLenient = false rejects dates such as 13/40/1990.
                val position = ParsePosition(0)
                SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                    isLenient = false
                }.parse(dob, position)?.takeIf { position.index == dob.length }
            } catch (e: ParseException) {
                null
            }
            // An empty date is allowed and saves dateOfBirth as null. Only a non-empty date that
            // fails to parse stops the save.
            if (dob.isNotEmpty() && birthDate == null) {
                errorChannel.send(EditProfileError.INVALID_DOB)
                return@launch
            }
            saveUserUpdate(
                UserUpdate(
                    firstName = firstName.value,
                    lastName = lastName.value,
                    nickname = nickname.value,
                    email = email.value,
                    address = address.value,
                    city = city.value,
                    state = state.value,
                    zip = zipCode.value,
                    dateOfBirth = birthDate,
                    phone = phone.value,
                    gender = gender.value
                )
            )
        }
    }

    private fun onUserSaved() {
        // Closes the screen only after the repository reports success.
        navigationViewModel?.goBack()
    }

    private suspend fun saveUserUpdate(userUpdate: UserUpdate) {
        when (val resource = userRepository.updateUser(userUpdate)) {
            is Resource.Loading -> {}
            is Resource.Error -> {
                // A missing server message is sent as an empty string, so collectors still receive
                // an event.
                errorMessageChannel.send(resource.message ?: "")
            }
            is Resource.Success -> {
                // Coming from a reward, a profile still short of what the reward needs says so.
                if (rewardId != null && resource.data?.isRewardProfileIncomplete == true) errorChannel.send(EditProfileError.INCOMPLETE_FOR_REWARD) else onUserSaved()
            }
        }
    }
}
