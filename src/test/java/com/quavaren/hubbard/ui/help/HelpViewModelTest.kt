/*
 * Checks HelpViewModel's form validation and the mail it builds, using the app version and the
 * help email format that AppModule provides. stationName is observed forever so that it fills in
 * from the app config.
 */
package com.quavaren.hubbard.ui.help

import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.help.HelpViewModel.HelpError
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

@RunWith(HubbardTestRunner::class)
class HelpViewModelTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    /**
     * The version string and email format come from AppModule, the same source the app uses.
     */
    private fun help() = HelpViewModel(
        app.appConfigRepository, app.userRepository, app.analyticsManager,
        AppModule.provideFullAppVersionString(app.context), AppModule.provideHelpEmailFormat(app.context)
    ).apply { stationName.observeForever { } }

    @Test
    fun theFormIsCheckedThenMailedWithTheAppVersion() {
        val empty = help()
        empty.email.value = "not-an-address"
        empty.onSubmitClick()
        // Empty names and message plus a malformed email give all four errors together, as one
        // emitted set.
        assertEquals(
            setOf(HelpError.EMPTY_FIRST_NAME, HelpError.EMPTY_LAST_NAME, HelpError.BAD_EMAIL_ADDRESS, HelpError.EMPTY_MESSAGE),
            app.run { empty.errors.first() }
        )

        val user = app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }.data!!
        // Waits for the app config before building the form, so stationName can come from it.
        app.waitFor { app.appConfigRepository.appConfig.value is NetworkResponse.Success }
        val form = help()
        // Waits until the station name is present and not empty.
        app.waitFor { form.stationName.value?.isNotEmpty() }
        // The form starts filled in for the signed-in user.
        assertEquals("pat@example.com", form.email.value)
        form.message.value = "The stream stops"
        form.onSubmitClick()
        val mail = app.run { form.sendMessage.first() }
        assertEquals("help@radio-apps.example", mail.emailTo)
        assertEquals("Email from Example FM", mail.emailSubject)
        // The body reads name, email and user id, then a blank line, the message, another blank
        // line, the station, and finally "App: " followed by the version.
        assertTrue(mail.message.startsWith("Name: Pat Lee\nEmail: pat@example.com\nUser logged in: ${user.id}\n\nThe stream stops\n\nStation: Example FM\nApp: "))
        assertTrue(AppModule.provideFullAppVersionString(app.context) in mail.message)
    }
}
