/*
 * Holds the registration form as LiveData fields, checks them when the user submits, and hands a
 * UserRegistration to UserRepository, which either finishes a pending Facebook or Twitter
 * registration or registers by email. Results leave through three buffered channels read as flows
 * (field errors, error messages, social sign-in requests) and through navigation and loading calls
 * on the NavigationViewModel the screen assigns. setDetails should run before a submit, because it
 * decides whether the full profile is required and whether success leads to a reward or to the
 * profile. registerActionValue links a social click to a later failure reported through
 * userRepository.userState.
 */
package com.quavaren.hubbard.ui.register

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.data.toGmtString
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Registration by email, or the completion of a Facebook or Twitter registration with the same
 * form. Coming from a reward, the form asks for the whole profile a reward entry needs.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Set by the screen; while it is null, every navigation and loading call here is skipped
     * without error.
     */
    var navigationViewModel: NavigationViewModel? = null
    /**
     * A non-null reward makes the full profile required and sends a successful registration to
     * that reward instead of the profile.
     */
    private var rewardId: Int? = null

    /**
     * The form fields are read only when the user submits, where null and blank both count as
     * empty.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    /**
     * Passed into the registration as it stands; no check requires it.
     */
    var gender: User.Gender? = null
    /**
     * Keys of the ticked opt-in boxes; at submit each configured box becomes one category field
     * marked true or false by membership here.
     */
    private val optIns = mutableSetOf<String>()

    /**
     * Falls back to black while settings are not a success, or when the color is missing or
     * toColorIntOrNull cannot read it.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * Stays null until the config loads successfully; with null, the registration carries no
     * notification categories.
     */
    val optInBoxes: LiveData<List<AppConfig.OptInBox>?> =
        appConfigRepository.appConfig.map { (it as? NetworkResponse.Success)?.data?.optInBoxes }.asLiveData()

    val isTwitterEnabled = userRepository.isTwitterEnabled

    /**
     * Written only when setDetails gets non-null arguments, so an earlier value is kept otherwise.
     */
    private val _dmrArgs = MutableLiveData<DmrArgs>()
    val dmrArgs: LiveData<DmrArgs> = _dmrArgs

    private val _showDmrFields = MutableLiveData<Boolean>()
    val showDmrFields: LiveData<Boolean> = _showDmrFields

    /**
     * Starts false, so before setDetails runs only the short form is validated.
     */
    private val _isCompleteRegistration = MutableLiveData(false)
    val isCompleteRegistration: LiveData<Boolean> = _isCompleteRegistration

    /** A Facebook or Twitter registration waits for this form. */
    val isSocialInProgress: LiveData<Boolean> = userRepository.socialRegistration.map { it != null }.asLiveData()

    /**
     * Buffered channels keep events sent while nothing collects, and receiveAsFlow hands each
     * event to one collector only, so errors and actions are delivered once instead of being
     * replayed like LiveData.
     */
    private val inputErrorChannel = Channel<Set<RegisterError>>(Channel.BUFFERED)
    val inputErrors: Flow<Set<RegisterError>> = inputErrorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage: Flow<String> = errorMessageChannel.receiveAsFlow()

    /**
     * Non-null while a Facebook or Twitter sign-in started here may still fail through userState;
     * an email submit clears it.
     */
    private var registerActionValue: RegisterAction? = null
    private val registerActionChannel = Channel<RegisterAction>(Channel.BUFFERED)
    val registerAction: Flow<RegisterAction> = registerActionChannel.receiveAsFlow()

    init {
        // The social services answer through the repository: a failure is reported here.
        userRepository.userState.onEach { resource ->
            if (resource is Resource.Error && registerActionValue != null) {
                // Cleared before sending, so one failure is reported once and later repository
                // errors are ignored.
                registerActionValue = null
                errorMessageChannel.send(resource.message ?: "")
            }
        }.launchIn(viewModelScope)
    }

    /**
     * For example, setDetails(null, 42) hides the DMR fields, requires the full profile and makes
     * success go to reward 42.
     */
    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        dmrArguments?.let { _dmrArgs.value = it }
        _showDmrFields.value = dmrArguments != null
        this.rewardId = rewardId
        _isCompleteRegistration.value = rewardId != null
    }

    /**
     * A null item has a null key, which the set never holds, so it reads as unchecked.
     */
    fun isOptInChecked(item: AppConfig.OptInBox?) = item?.key in optIns

    fun onOptInClick(item: AppConfig.OptInBox?) {
        item ?: return
        // remove returns false when the key was absent, so a single call toggles the box: an
        // absent key is added, a present one removed.
        if (!optIns.remove(item.key)) optIns.add(item.key)
    }

    fun onLogInClick() {
        // Forwards the current DMR arguments and reward so the login screen can lead to the same
        // place.
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs.value, rewardId))
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(
            Destination.External(Uri.parse("https://corporate.station-group.example/privacy-policy/"))
        )
    }

    fun onRegisterWithFacebookClick() {
        // Set synchronously before the send, so an error arriving soon after the click is already
        // matched to this action.
        registerActionValue = RegisterAction.FACEBOOK
        viewModelScope.launch { registerActionChannel.send(RegisterAction.FACEBOOK) }
    }

    fun onRegisterWithTwitterClick() {
        registerActionValue = RegisterAction.TWITTER
        viewModelScope.launch { registerActionChannel.send(RegisterAction.TWITTER) }
    }

    fun onRegisterClick() {
        registerActionValue = null
        val isComplete = isCompleteRegistration.value == true
        // With setLenient(false) and UTC, a date such as 02/30/2000 is rejected instead of rolling
        // over into March.
        val dob = dateOfBirth.value.orEmpty()
        val birthDate = try {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }.parse(dob)
        } catch (e: ParseException) {
            null
        }
        val errors = mutableSetOf<RegisterError>()
        // Adds the error when the field is null or only whitespace.
        fun check(value: MutableLiveData<String>, error: RegisterError) {
            if (value.value.isNullOrBlank()) errors += error
        }
        check(firstName, RegisterError.EMPTY_FIRST_NAME)
        check(lastName, RegisterError.EMPTY_LAST_NAME)
        check(email, RegisterError.EMPTY_EMAIL)
        check(password, RegisterError.EMPTY_PASSWORD)
        check(confirmPassword, RegisterError.EMPTY_CONFIRM_PASSWORD)
        // Compares the raw, untrimmed text.
        if (password.value != confirmPassword.value) errors += RegisterError.MISMATCHED_PASSWORD
        // The zip code is required on both the short and the full form.
        check(zipCode, RegisterError.EMPTY_ZIP)
        // The rest of the profile is asked for only when it is required.
        if (isComplete) {
            check(address, RegisterError.EMPTY_ADDRESS)
            check(city, RegisterError.EMPTY_CITY)
            check(state, RegisterError.EMPTY_STATE)
            check(dateOfBirth, RegisterError.EMPTY_DOB)
            check(phone, RegisterError.EMPTY_PHONE)
        }
        // A date that is present but unparsable is an error even on the short form, where the date
        // may be left out; whitespace alone counts as present here.
        if (dob.isNotEmpty() && birthDate == null) errors += RegisterError.INVALID_DOB

        viewModelScope.launch {
            // The whole set is sent, so errors fixed since the last try are cleared.
            inputErrorChannel.send(errors)
            if (errors.isNotEmpty()) return@launch
            // The non-null assertions hold because an empty email or password has already returned
            // above; only the email is trimmed.
            val registration = UserRegistration(
                firstName.value, lastName.value, email.value!!.trim(), password.value!!,
                address.value, city.value, state.value, zipCode.value, birthDate?.toGmtString(), phone.value, gender,
                optInBoxes.value?.map { User.NotificationCategoryField(it.key, it.key in optIns) }
            )
            navigationViewModel?.setLoading(true, this@RegisterViewModel)
            // A pending social registration takes this submit; otherwise the form registers by
            // email.
            val social = userRepository.socialRegistration.value
            val resource = if (social != null) {
                // The flag is true only for the source string "facebook"; any other source passes
                // false.
                userRepository.completeSocialRegistration(registration, social.source == "facebook")
            } else {
                userRepository.registerWithEmail(registration)
            }
            navigationViewModel?.setLoading(false, this@RegisterViewModel)
            // Loading is ignored as a final result, leaving the screen as it is.
            when (resource) {
                is Resource.Success -> navigationViewModel?.navigateTo(
                    rewardId?.let { Destination.Reward(it) } ?: Destination.Profile
                )
                is Resource.Error -> errorMessageChannel.send(resource.message ?: "")
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * A social registration left unfinished is dropped together with the screen.
     */
    override fun onCleared() {
        // A social registration left unfinished is dropped with the screen.
        userRepository.clearSocialRegistration()
    }

    /**
     * Each value names one failed check; one submit can send several together.
     */
    enum class RegisterError {
        EMPTY_FIRST_NAME, EMPTY_LAST_NAME, EMPTY_EMAIL, EMPTY_PASSWORD, EMPTY_CONFIRM_PASSWORD, MISMATCHED_PASSWORD,
        EMPTY_ADDRESS, EMPTY_CITY, EMPTY_STATE, EMPTY_ZIP, EMPTY_DOB, INVALID_DOB, EMPTY_PHONE
    }

    enum class RegisterAction {
        FACEBOOK, TWITTER
    }
}
