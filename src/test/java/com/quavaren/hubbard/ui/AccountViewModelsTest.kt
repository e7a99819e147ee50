/*
 * Drives the register, reset-password and edit-profile view models through their public fields and
 * click handlers. It then reads the results from their error flows, the NavigationViewModel's
 * destinations and the repository's user. View models come from a ViewModelStore, and clearing it
 * in close runs their onCleared before TestApp closes. Flows are collected on the app scope into
 * lists, and next waits for the oldest item and removes it, so each assertion consumes one event
 * in order.
 */
package com.quavaren.hubbard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.profile.EditProfileViewModel
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.EditProfileError
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel
import com.quavaren.hubbard.ui.register.RegisterViewModel
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
    /**
     * Every destination the navigation flow emits, appended in order by the collector started in
     * init.
     */
    private val destinations = mutableListOf<Destination>()

    init {
        // Collection starts at construction, so no navigation emitted during a test is missed.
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

    /**
     * Waits until the collector has added an item; removing index 0 keeps the events in arrival
     * order.
     */
    private fun <T> next(events: MutableList<T>): T {
        app.waitFor { events.isNotEmpty() }
        return events.removeAt(0)
    }

    private fun signIn(email: String = "pat@example.com") = app.run { app.userRepository.signInWithEmail(email, "secret") }

    private fun signedInUser() = app.userRepository.userState.value.data

    @Test
    fun registersForARewardOnceTheProfileIsComplete() {
        val register = viewModel { RegisterViewModel(app.appConfigRepository, app.userRepository) }
        register.navigationViewModel = navigation
        // Coming from a reward, the whole profile is asked for.
        register.setDetails(null, 1)
        // Collection starts before the first click, so the first error set received comes from
        // that click.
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
        // Email and phone were left empty, and 13/45/1990 has no month 13, so exactly these three
        // errors appear while the other filled fields pass.
        assertEquals(setOf(RegisterError.EMPTY_EMAIL, RegisterError.INVALID_DOB, RegisterError.EMPTY_PHONE), next(errors))

        register.email.value = "jo@example.com"
        register.dateOfBirth.value = "05/01/1990"
        register.phone.value = "(303) 555-0100"
        register.onRegisterClick()
        // An empty set means the form passed, and registration then navigates to reward 1, as
        // given to setDetails.
        assertEquals(emptySet<RegisterError>(), next(errors))
        assertEquals(Destination.Reward(1), app.waitFor { destinations.lastOrNull() })
        // The month-first input 05/01/1990 is stored as the ISO date-time "1990-05-01T00:00:00".
        assertEquals("1990-05-01T00:00:00", signedInUser()!!.dateOfBirthString)
    }

    @Test
    fun resetPasswordRefusesAMismatchedConfirmation() {
        signIn()
        val reset = viewModel { ResetPasswordViewModel(app.appConfigRepository, app.userRepository) }
        val errors = events(reset.error)
        reset.password.value = "secret1"
        reset.confirmPassword.value = "secret2"
        reset.onSaveClick()
        // A confirmation that differs from the password gives MISMATCHED_PASSWORD as the first
        // error.
        assertEquals(ResetPasswordViewModel.ResetPasswordError.MISMATCHED_PASSWORD, next(errors))
    }

    @Test
    fun editsASocialProfileThatAStillMissingRewardFieldHoldsBack() {
        // A Facebook AccessToken with only the token, application id and user id set; every other
        // field is null.
        val token = AccessToken("fb-token-2", "app", "fb-user-2", null, null, null, null, null, null, null)
        // Signs in through the repository's Facebook login callback, as the Facebook SDK would
        // call it.
        app.userRepository.onSuccess(LoginResult(token, setOf("email"), emptySet()))
        // Sign-in finishes asynchronously, so this waits until a user is present.
        app.waitFor { signedInUser() }
        val edit = viewModel { EditProfileViewModel(app.appConfigRepository, app.userRepository) }
        edit.navigationViewModel = navigation
        val errors = events(edit.error)
        // rewardId is set before onResume, so the reward's required fields apply when the profile
        // is checked.
        edit.rewardId = 1
        edit.onResume()
        edit.firstName.value = "Frankie"
        edit.onSaveClick()
        // Saved, but the reward still needs an address and the rest.
        assertEquals(EditProfileError.INCOMPLETE_FOR_REWARD, next(errors))
        assertEquals("Frankie", signedInUser()!!.firstName)

        // The account stays saved as a Facebook one: a new start does not sign it out.
        val restarted = UserRepository(app.context, app.hllService, app.connectivityManager, app.pingResponse, app.applicationScope)
        // Gives the new repository time to load what was stored before it is asked.
        app.run { delay(500) }
        assertTrue(restarted.isUserSaved())

        // Without a reward, the same profile is complete enough, so the save goes back.
        edit.rewardId = null
        edit.onSaveClick()
        assertEquals(Destination.GoBack, app.waitFor { destinations.lastOrNull() })
    }
}
