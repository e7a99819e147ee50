/*
 * Drives a login screen: it checks the email and password input, signs in through the user
 * repository, and reports results to the UI as one-shot events on buffered channels exposed as
 * flows. Navigation and the loading indicator go through a NavigationViewModel that is assigned
 * after construction. An init collector watches the repository's user state for the whole lifetime
 * of the ViewModel and toggles loading under one tag. It treats a success as a login only when a
 * social login action has been started. Email sign-in instead awaits its own result and toggles
 * loading under a separate tag. Every navigation and loading call is skipped while
 * navigationViewModel is null, so it should be set before user actions arrive.
 */
package com.quavaren.hubbard.ui.login

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Assigning a non-null value while the repository already holds user data navigates straight
     * to Profile, so a logged-in user skips this screen; rewardId is not considered on this path.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data != null) {
                // Already logged
                value.navigateTo(Destination.Profile)
            }
        }
    /**
     * Carried into Register destinations and, when set, chosen over Profile after a login.
     */
    private var rewardId: Int? = null

    /**
     * Two distinct identity objects let the repository-state loading and the email sign-in loading
     * be switched on and off independently on the shared navigation view model.
     */
    private val loadingTag = Any()
    private val loginTag = Any()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * The same set instance is cleared, filled and sent on each validation, and sent again after
     * each clearError call.
     */
    private val inputErrorSet = mutableSetOf<LoginError>()
    /**
     * Buffered channels hold events until the UI collects them, and receiveAsFlow hands each value
     * to only one collector.
     */
    private val inputErrorChannel = Channel<Set<LoginError>>(Channel.BUFFERED)
    val inputErrors: Flow<Set<LoginError>> = inputErrorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage: Flow<String> = errorMessageChannel.receiveAsFlow()

    private val recoverPasswordMessageChannel = Channel<String>(Channel.BUFFERED)
    val recoverPasswordMessage: Flow<String> = recoverPasswordMessageChannel.receiveAsFlow()

    private val showRecoverPasswordChannel = Channel<Boolean>(Channel.BUFFERED)
    val showRecoverPassword: Flow<Boolean> = showRecoverPasswordChannel.receiveAsFlow()

    /**
     * Holds the last social login started; while it is null, the user-state collector ignores
     * errors and successes as not caused by this screen.
     */
    private var loginActionValue: LoginAction? = null
    private val loginActionChannel = Channel<LoginAction>(Channel.BUFFERED)
    val loginAction: Flow<LoginAction> = loginActionChannel.receiveAsFlow()

    // Falls back to black when the settings carry no usable highlight color
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow
        .map { response ->
            (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
                ?: Color.BLACK
        }
        .asLiveData()

    val isTwitterEnabled = userRepository.isTwitterEnabled

    private val _dmrArgs = MutableLiveData<DmrArgs>()
    val dmrArgs: LiveData<DmrArgs> = _dmrArgs

    private val _showDmrFields = MutableLiveData<Boolean>()
    val showDmrFields: LiveData<Boolean> = _showDmrFields

    /**
     * Launched in viewModelScope, so this collection stops when the ViewModel is cleared.
     */
    init {
        userRepository.userState.onEach { resource ->
            when (resource) {
                is Resource.Error -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Is this login error a result of an auth action?
                    if (loginActionValue != null) {
                        // Errors without a message raise no event.
                        val message = resource.message
                        if (message != null) {
                            errorMessageChannel.send(message)
                        }
                    }
                }
                is Resource.Loading -> {
                    navigationViewModel?.setLoading(true, loadingTag)
                }
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Was this success result a result of an auth action?
                    if (loginActionValue != null && resource.data != null) {
                        onUserLoggedIn()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null dmrArguments hides the DMR fields but keeps any earlier _dmrArgs value, which the
     * Register destinations still forward.
     */
    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        dmrArguments?.let {
            _dmrArgs.value = it
            _showDmrFields.value = true
        } ?: run { _showDmrFields.value = false }
        this.rewardId = rewardId
    }

    fun onRegisterClick() {
        navigationViewModel?.navigateTo(Destination.Register(dmrArgs.value, rewardId))
    }

    /**
     * Clearing loginActionValue stops the user-state collector from acting on repository changes
     * caused by email sign-in. For example, email "a@b" with an empty password sends
     * {EMPTY_PASSWORD} and skips sign-in; when both are filled, sign-in runs to completion before
     * the empty set is sent.
     */
    fun onLoginClick() {
        loginActionValue = null
        viewModelScope.launch {
            var email: String? = null
            var password: String? = null
            inputErrorSet.clear()
            // `also` copies the value into the local while testing it, so the !! calls below are
            // reached only when both values are non-null and non-empty.
            if (this@LoginViewModel.email.value.also { email = it } == null ||
                    email?.isEmpty() == true) {
                inputErrorSet.add(LoginError.EMPTY_EMAIL)
            }
            if (this@LoginViewModel.password.value.also { password = it } == null ||
                    password?.isEmpty() == true) {
                inputErrorSet.add(LoginError.EMPTY_PASSWORD)
            }
            if (inputErrorSet.isEmpty()) {
                doEmailSignIn(email!!, password!!)
            }
            inputErrorChannel.send(inputErrorSet)
        }
    }

    fun onLoginWithFacebookClick() {
        loginActionValue = LoginAction.FACEBOOK
        viewModelScope.launch { loginActionChannel.send(LoginAction.FACEBOOK) }
    }

    fun onLoginWithTwitterClick() {
        loginActionValue = LoginAction.TWITTER
        viewModelScope.launch { loginActionChannel.send(LoginAction.TWITTER) }
    }

    fun onForgotPasswordClick() {
        viewModelScope.launch { showRecoverPasswordChannel.send(true) }
    }

    /**
     * An error without a message becomes a RECOVER_PASSWORD input error; a success with an empty
     * message sends nothing.
     */
    fun onForgotPassword(email: String) {
        viewModelScope.launch {
            when (val resource = userRepository.recoverPassword(email)) {
                is Resource.Error -> {
                    val message = resource.message
                    if (message == null) {
                        inputErrorChannel.send(setOf(LoginError.RECOVER_PASSWORD))
                    } else {
                        recoverPasswordMessageChannel.send(message)
                    }
                }
                is Resource.Success -> {
                    val message = resource.data
                    if (message.isNotEmpty()) {
                        recoverPasswordMessageChannel.send(message)
                    }
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(
            Destination.External(Uri.parse("https://corporate.station-group.example/privacy-policy/"))
        )
    }

    /**
     * Sends the reduced set so the UI can redraw the errors that remain.
     */
    fun clearError(error: LoginError) {
        viewModelScope.launch {
            inputErrorSet.remove(error)
            inputErrorChannel.send(inputErrorSet)
        }
    }

    enum class LoginError {
        EMPTY_EMAIL, EMPTY_PASSWORD, RECOVER_PASSWORD
    }

    enum class LoginAction {
        FACEBOOK, TWITTER
    }

    fun onUnknownUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Register(dmrArgs.value, rewardId))
    }

    /**
     * A reward id takes priority: rewardId 5 goes to Reward(5), and null goes to Profile.
     */
    private fun onUserLoggedIn() {
        navigationViewModel?.navigateTo(rewardId?.let { Destination.Reward(it) } ?: Destination.Profile)
    }

    /**
     * Loading is set and cleared under loginTag around the suspend call; an Error with no message
     * sends an empty string to errorMessage.
     */
    private suspend fun doEmailSignIn(email: String, password: String) {
        navigationViewModel?.setLoading(true, loginTag)
        val state = userRepository.signInWithEmail(email, password)
        when (state) {
            is Resource.Error -> { errorMessageChannel.send(state.message ?: "") }
            is Resource.Success -> onUserLoggedIn()
            is Resource.Loading -> {}
        }
        navigationViewModel?.setLoading(false, loginTag)
    }

    /**
     * Both tags are released so the shared indicator is not left on after this screen is gone.
     */
    override fun onCleared() {
        // Release any loading indicators held by this screen
        navigationViewModel?.setLoading(false, loadingTag, loginTag)
    }
}
