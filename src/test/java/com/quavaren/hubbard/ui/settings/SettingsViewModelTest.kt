/*
 * Checks that SettingsViewModel refuses to save when signed out. It also checks that, when signed
 * in, it sends notification, push and opt-in choices that a later sign-in reads back. Each
 * settings() call builds a new view model, so the last one reflects only what the repository holds
 * after signing in again.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.settings.SettingsViewModel.SettingsAction
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class SettingsViewModelTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    private fun settings() = SettingsViewModel(app.appConfigRepository, app.userRepository)

    @Test
    fun theOptInsAreSentAndKept() {
        // Waits for the app config first; a save while signed out is then expected to report
        // ERROR.
        app.waitFor { app.appConfigRepository.appConfig.value is NetworkResponse.Success }
        // settingsAction.first suspends until the next action and is run blocking through app.run.
        assertEquals(SettingsAction.ERROR, settings().run { onSaveClick(); app.run { settingsAction.first() } })

        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        val screen = settings().apply { isPushAvailable.observeForever { } }
        // Push becomes available once signed in; waitFor returns the true value.
        assertTrue(app.waitFor { screen.isPushAvailable.value })
        assertTrue(screen.isNotificationSelected("contests").value!!)
        assertTrue(screen.isOptInSelected("newsletter").value!!)
        // Each getter gives a writable LiveData for its key; the changes written here are what
        // onSaveClick sends.
        screen.isNotificationSelected("contests").value = false
        screen.isPushNotificationSelected("news").value = true
        screen.isOptInSelected("newsletter").value = false
        screen.onSaveClick()
        assertEquals(SettingsAction.SAVED, app.run { screen.settingsAction.first() })

        // Signing in again brings the saved choices back from the server.
        app.run { app.userRepository.signOut() }
        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        // Read without waiting, so the saved choices must be in place as soon as the view model is
        // built after sign-in.
        val again = settings()
        assertFalse(again.isNotificationSelected("contests").value!!)
        assertTrue(again.isPushNotificationSelected("news").value!!)
        assertFalse(again.isOptInSelected("newsletter").value!!)
    }
}
