package com.quavaren.hubbard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.login.LoginViewModel
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginError
import com.quavaren.hubbard.ui.profile.EditProfileViewModel
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.EditProfileError
import com.quavaren.hubbard.ui.profile.ProfileViewModel
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel
import com.quavaren.hubbard.ui.register.RegisterViewModel
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The account screens' view models, built as the Dagger component builds them, against the
 * stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class AccountViewModelsTest {
    private val app = TestApp()
    private val store = ViewModelStore()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() {
        store.clear()
        app.close()
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : ViewModel> viewModel(crossinline create: () -> T): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
        }).get(T::class.java)

    /** What a screen collects from [flow], in order. */
    private fun <T> events(flow: Flow<T>) = mutableListOf<T>().also { list ->
        app.applicationScope.launch { flow.collect { list += it } }
    }

    private fun <T> next(events: MutableList<T>): T {
        app.waitFor { events.isNotEmpty() }
        return events.removeAt(0)
    }

    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    private fun signIn(email: String = "pat@example.com") = app.run { app.userRepository.signInWithEmail(email, "secret") }

    private fun signedInUser() = app.userRepository.userState.value.data

    @Test
    fun logsInByEmailOnceBothFieldsAreRight() {
        val login = viewModel { LoginViewModel(app.appConfigRepository, app.userRepository) }
        login.navigationViewModel = navigation
        val errors = events(login.inputErrors)
        val messages = events(login.errorMessage)

        login.onLoginClick()
        assertEquals(setOf(LoginError.EMPTY_EMAIL, LoginError.EMPTY_PASSWORD), next(errors))

        login.email.value = "pat@example.com"
        login.password.value = "wrong"
        login.onLoginClick()
        assertEquals("Wrong email or password.", next(messages))
        assertEquals(emptySet<LoginError>(), next(errors))

        login.password.value = "secret"
        login.onLoginClick()
        assertEquals(Destination.Profile, app.waitFor { destinations.lastOrNull() })
        assertEquals(12, signedInUser()!!.id)
    }

    @Test
    fun recoversThePasswordFromLogin() {
        val login = viewModel { LoginViewModel(app.appConfigRepository, app.userRepository) }
        val messages = events(login.recoverPasswordMessage)
        login.onForgotPassword("pat@example.com")
        assertEquals("We sent an e-mail to pat@example.com with a link to reset your password.", next(messages))
    }

    @Test
    fun registersForARewardOnceTheProfileIsComplete() {
        val register = viewModel { RegisterViewModel(app.appConfigRepository, app.userRepository) }
        register.navigationViewModel = navigation
        // Coming from a reward, the whole profile is asked for.
        register.setDetails(null, 1)
        val errors = events(register.inputErrors)
        register.firstName.value = "Jo"
        register.lastName.value = "Doe"
        register.password.value = "pass1234"
        register.confirmPassword.value = "pass1234"
        register.address.value = "1 Main St"
        register.city.value = "Boulder"
        register.state.value = "CO"
        register.zipCode.value = "80301"
        register.dateOfBirth.value = "13/45/1990"
        register.onRegisterClick()
        assertEquals(setOf(RegisterError.EMPTY_EMAIL, RegisterError.INVALID_DOB, RegisterError.EMPTY_PHONE), next(errors))

        register.email.value = "jo@example.com"
        register.dateOfBirth.value = "05/01/1990"
        register.phone.value = "(303) 555-0100"
        register.onRegisterClick()
        assertEquals(emptySet<RegisterError>(), next(errors))
        assertEquals(Destination.Reward(1), app.waitFor { destinations.lastOrNull() })
        assertEquals("1990-05-01T00:00:00", signedInUser()!!.dateOfBirthString)
    }

    @Test
    fun refusesATakenEmailWithTheMessageThatOffersLogIn() {
        val register = viewModel { RegisterViewModel(app.appConfigRepository, app.userRepository) }
        val messages = events(register.errorMessage)
        register.firstName.value = "Pat"
        register.lastName.value = "Again"
        register.email.value = "pat@example.com"
        register.password.value = "pass1234"
        register.confirmPassword.value = "pass1234"
        register.zipCode.value = "80301"
        register.onRegisterClick()
        val message = next(messages)
        assertTrue(message in app.context.resources.getStringArray(R.array.register_user_already_exists_messages))
    }

    @Test
    fun resetPasswordRefusesAMismatchedConfirmation() {
        signIn()
        val reset = viewModel { ResetPasswordViewModel(app.appConfigRepository, app.userRepository) }
        val errors = events(reset.error)
        reset.password.value = "secret1"
        reset.confirmPassword.value = "secret2"
        reset.onSaveClick()
        assertEquals(ResetPasswordViewModel.ResetPasswordError.MISMATCHED_PASSWORD, next(errors))
    }

    @Test
    fun editsASocialProfileThatAStillMissingRewardFieldHoldsBack() {
        val token = AccessToken("fb-token-2", "app", "fb-user-2", null, null, null, null, null, null, null)
        app.userRepository.onSuccess(LoginResult(token, setOf("email"), emptySet()))
        app.waitFor { signedInUser() }
        val edit = viewModel { EditProfileViewModel(app.appConfigRepository, app.userRepository) }
        edit.navigationViewModel = navigation
        val errors = events(edit.error)
        edit.rewardId = 1
        edit.onResume()
        edit.firstName.value = "Frankie"
        edit.onSaveClick()
        // Saved, but the reward still needs an address and the rest.
        assertEquals(EditProfileError.INCOMPLETE_FOR_REWARD, next(errors))
        assertEquals("Frankie", signedInUser()!!.firstName)

        // The account stays saved as a Facebook one: a new start does not sign it out.
        val restarted = UserRepository(app.context, app.hllService, app.connectivityManager, app.pingResponse, app.applicationScope)
        app.run { delay(500) }
        assertTrue(restarted.isUserSaved())

        edit.rewardId = null
        edit.onSaveClick()
        assertEquals(Destination.GoBack, app.waitFor { destinations.lastOrNull() })
    }

    @Test
    fun uploadsAndRemovesTheProfilePhoto() {
        signIn()
        val edit = viewModel { EditProfileViewModel(app.appConfigRepository, app.userRepository) }
        val photo = File(app.context.cacheDir, "profile.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = edit.onNewUserPhotoSelected(photo).observed()
        assertEquals(Status.Success, app.waitFor { upload.value?.takeIf { it != Status.Loading } })
        val userPhoto = edit.userPhoto.observed()
        app.waitFor { userPhoto.value?.contains("/media/photos/") }

        edit.onRemovePhotoClick()
        app.waitFor { signedInUser()!!.photo == null }
        assertNull(signedInUser()!!.photo)
    }

    @Test
    fun showsTheLikedSongsAndArtists() {
        signIn()
        val profile = viewModel {
            ProfileViewModel(app.appConfigRepository, app.userRepository, app.hllService, app.analyticsManager)
        }
        profile.navigationViewModel = navigation
        assertEquals(listOf("9001"), app.run { profile.likedTracks.first() }.map { it.id })
        val artists = app.run { profile.likedArtists.first() }
        assertEquals(listOf("42"), artists.map { it.id })
        val stats = profile.listeningStats.observed()
        assertEquals(1200, app.waitFor { stats.value }.today)

        profile.onLikedItemSelected(artists.single())
        assertEquals(Destination.Artist("42"), app.waitFor { destinations.lastOrNull() })
    }
}
