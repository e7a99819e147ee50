/*
 * Drives the account flows end to end through the running app: each test starts the app from a
 * deep link with AppStart, fills and taps views by id, waits for text or a navigation destination,
 * then checks both the UI and the users and sessions in StationBackend.current. The helpers build
 * on each other: tap and type act on the current activity, waitForText polls screen(), which reads
 * the window and every showing dialog, and signIn, signOut and registerThrough chain these into
 * whole flows. nextStart builds a separate UserRepository to check what a later launch restores
 * from saved credentials. start must run before any helper, since all of them read the activity it
 * sets.
 */
package com.quavaren.hubbard.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.R
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.UserRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StationBackend
import standin.maps

/**
 * D. Account, from the app's start: sign-in, social sign-in, registration, passwords, profile,
 * edit profile with its photo, sign-out.
 */
@RunWith(HubbardTestRunner::class)
class AccountJobsTest {
    /**
     * Set by start; every view lookup, dialog read and nextStart's social resume goes through it.
     */
    private lateinit var activity: Activity
    /**
     * Re-read on each access, so it shows the backend's users after the app has changed them;
     * tests pick entries with single, which throws unless exactly one user matches.
     */
    private val users get() = StationBackend.current.data.root.maps("users")

    private fun start(uri: String) {
        activity = AppStart.start(uri).get()
    }

    /**
     * After the destination id is reached, idles once more (500) so the new screen's content can
     * load before it is read.
     */
    private fun waitForScreen(id: Int) {
        AppStart.waitForScreen(activity, id)
        AppStart.idle(500)
    }

    /** The text of the screen, scrolled into view or not, and of the dialogs shown over it. */
    private fun screen() = (listOf(activity.window) + dialogs().map { it.window!! }).flatMap { AppStart.texts(it.decorView, scrolledAway = true) }

    /**
     * ShadowDialog keeps dialogs that were shown even after they are dismissed, so the isShowing
     * filter leaves only those still on screen.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Polls until some text on screen contains the given text as a substring, then asserts, so a
     * timeout fails with the whole screen's text in the message.
     */
    private fun waitForText(text: String) {
        AppStart.idle(10_000) { screen().any { text in it } }
        assertTrue("$text not in ${screen()}", screen().any { text in it })
    }

    /**
     * Clears error or confirmation dialogs so later reads and taps see the screen beneath them.
     */
    private fun dismissDialogs() {
        dialogs().forEach { it.dismiss() }
        AppStart.idle(200)
    }

    /**
     * Throws if the id is not among the current activity's views; the idle afterwards lets the
     * click's work settle.
     */
    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppStart.idle(300)
    }

    /**
     * Sets the text directly on the view, with no key events.
     */
    private fun type(id: Int, text: String) = activity.findViewById<TextView>(id)!!.setText(text)

    /**
     * Null when the layout has no error set.
     */
    private fun error(id: Int) = activity.findViewById<TextInputLayout>(id)!!.error?.toString()

    private fun string(id: Int) = activity.getString(id)

    /**
     * The defaults sign in as the account that later shows as Pat Lee; it returns only once the
     * profile destination is shown, so a failed sign-in times out here.
     */
    private fun signIn(email: String = "pat@example.com", password: String = "secret") {
        type(R.id.input_login_email, email)
        type(R.id.input_login_password, password)
        tap(R.id.button_login_submit)
        waitForScreen(R.id.navigation_profile)
    }

    /**
     * Both password fields get the same value, so only names, email and zip code vary between
     * registrations.
     */
    private fun fillRegisterForm(first: String, last: String, email: String, zipCode: String) {
        type(R.id.input_register_first_name, first)
        type(R.id.input_register_last_name, last)
        type(R.id.input_register_email, email)
        type(R.id.input_register_password, "pass1234")
        type(R.id.input_register_confirm_password, "pass1234")
        type(R.id.input_register_zip_code, zipCode)
    }

    /** Logs out from the menu, back on the home screen. */
    private fun signOut() {
        tap(R.id.navigation_menu)
        waitForText(string(R.string.menu_log_out))
        tap(R.id.text_menu_log_out)
        waitForScreen(R.id.navigation_home)
    }

    /** Signs out, then registers a new account through a social [button], completed with the same form. */
    private fun registerThrough(button: Int, first: String, email: String) {
        // Signing out first makes the menu offer account creation, which the wait for its text
        // checks.
        signOut()
        tap(R.id.navigation_menu)
        waitForText(string(R.string.menu_create_account))
        // The view tapped to log out is tapped again here; while logged out it leads to
        // registration, as the wait for registerFragment checks.
        tap(R.id.text_menu_log_out)
        waitForScreen(R.id.registerFragment)
        tap(button)
        // The social button's result is still completed with the form; the last name is fixed, so
        // the profile must read the first name followed by Wren.
        fillRegisterForm(first, "Wren", email, "80302")
        tap(R.id.button_register_submit)
        waitForScreen(R.id.navigation_profile)
        waitForText("$first Wren")
    }

    /** The signed-in user of the app's next start, once [resume] (the activity's part, if any) has run. */
    private fun nextStart(resume: suspend UserRepository.() -> Unit = {}): User? {
        // A separate UserRepository from a new TestApp, so its userState comes from what it loads
        // itself, not from the running activity's repository.
        val app = TestApp()
        val restarted = UserRepository(app.context, app.hllService, app.connectivityManager, app.pingResponse, app.applicationScope)
        // resume runs before the wait; for a social account the caller passes the login-manager
        // setup here, using the current activity.
        runBlocking { restarted.resume() }
        // Waits until userState holds a user; if none arrives the wait ends and null is returned.
        AppStart.idle(10_000) { restarted.userState.value.data != null }
        return restarted.userState.value.data
    }

    private fun tapEditProfile() {
        val found = ArrayList<View>()
        // The edit control is found by content description, not by id; single fails if no view or
        // several carry that description.
        activity.window.decorView.findViewsWithText(found, string(R.string.profile_edit), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        waitForScreen(R.id.editProfileFragment)
    }

    /** Answers the recover-password dialog with [email]. */
    private fun recoverPassword(email: String) {
        tap(R.id.button_login_forgot_password)
        // The last shown AlertDialog is the one the forgot-password tap just opened.
        val dialog = dialogs().filterIsInstance<AlertDialog>().last()
        (AppStart.find(dialog.window!!.decorView) { it is EditText } as EditText).setText(email)
        // The positive button submits the typed address; the idle lets the answer dialog appear.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.idle(300)
    }

    @Test
    fun job29SignsInByEmailAndAgainFromSavedCredentials() {
        start("live.station.example://app/login")
        waitForScreen(R.id.loginFragment)
        // An empty submit must set both field errors at once.
        tap(R.id.button_login_submit)
        assertEquals(string(R.string.login_missing_email), error(R.id.til_login_email))
        assertEquals(string(R.string.login_missing_password), error(R.id.til_login_password))

        type(R.id.input_login_email, "pat@example.com")
        // A wrong password shows an error dialog, dismissed so signIn's taps reach the form.
        type(R.id.input_login_password, "wrong")
        tap(R.id.button_login_submit)
        waitForText("Wrong email or password.")
        dismissDialogs()

        signIn()
        waitForText("Pat Lee")

        // The next start finds the saved credentials and signs in by itself.
        assertEquals("pat@example.com", nextStart()?.email)
    }

    @Test
    fun job30SignsInWithFacebook() {
        start("live.station.example://app/login")
        waitForScreen(R.id.loginFragment)
        tap(R.id.button_login_facebook)
        waitForScreen(R.id.navigation_profile)
        // Social accounts are stored as the provider name, a colon and the access token, so the
        // Facebook user is found by the token the SDK now holds.
        val user = users.single { it["social"] == "facebook:" + AccessToken.getCurrentAccessToken()!!.token }
        // Saving the settings leaves the account saved as a Facebook one.
        start("live.station.example://app/settings")
        AppStart.tap(activity, "Save", 3000)
        // Settings are saved for the signed-in Facebook user before the restart check.
        assertEquals(string(R.string.settings_confirm_saved), AppStart.dialogMessage())

        // The next start signs the saved Facebook user back in.
        assertEquals(user["uuid"], nextStart { setSocialAuthenticationManagers(CallbackManager.Factory.create(), null, activity as FragmentActivity) }?.uuid)
    }

    @Test
    fun job31RegistersByEmailAndThroughTwitterAndFacebook() {
        start("live.station.example://app/register")
        waitForScreen(R.id.registerFragment)
        // Only the first-name error is checked on an empty submit.
        tap(R.id.button_register_submit)
        assertEquals(string(R.string.register_no_first_name), error(R.id.til_register_first_name))

        // This email already belongs to an account, so registration shows the user-exists dialog.
        fillRegisterForm("Jo", "Doe", "pat@example.com", "80301")
        tap(R.id.button_register_submit)
        waitForText(string(R.string.register_failed_user_exists_title))
        dismissDialogs()

        // Only the email changes; the other fields keep their values from the failed attempt.
        type(R.id.input_register_email, "jo@example.com")
        tap(R.id.button_register_submit)
        waitForScreen(R.id.navigation_profile)
        waitForText("Jo Doe")

        // Twitter registration is checked by its prefix only, Facebook's by the full
        // provider-and-token value.
        registerThrough(R.id.button_register_twitter, "Tam", "tam@example.com")
        assertTrue(users.single { it["email"] == "tam@example.com" }["social"].toString().startsWith("twitter:"))
        registerThrough(R.id.button_register_facebook, "Fay", "fay@example.com")
        assertEquals("facebook:" + AccessToken.getCurrentAccessToken()!!.token, users.single { it["email"] == "fay@example.com" }["social"])
    }

    @Test
    fun job32RecoversAndResetsThePassword() {
        start("live.station.example://app/login")
        waitForScreen(R.id.loginFragment)
        // An unknown address first, then a known one; each answer is a dialog dismissed before the
        // next step.
        recoverPassword("nobody@example.com")
        waitForText("No account uses this e-mail address.")
        dismissDialogs()
        recoverPassword("pat@example.com")
        waitForText("We sent an e-mail to pat@example.com with a link to reset your password.")
        dismissDialogs()

        signIn()
        tapEditProfile()
        tap(R.id.button_edit_profile_reset_password)
        waitForScreen(R.id.resetPasswordFragment)
        // Three characters is too short for the reset form, so save sets the error instead of
        // saving.
        type(R.id.input_reset_password_new, "abc")
        type(R.id.input_reset_password_confirm, "abc")
        tap(R.id.button_reset_password_save)
        assertEquals(string(R.string.reset_password_short), error(R.id.til_reset_password_new))

        type(R.id.input_reset_password_new, "newsecret")
        type(R.id.input_reset_password_confirm, "newsecret")
        tap(R.id.button_reset_password_save)
        waitForText(string(R.string.reset_password_saved))
        // The backend then holds the new password exactly as typed.
        assertEquals("newsecret", users.single { it["email"] == "pat@example.com" }["password"])
    }

    @Test
    fun job33ShowsTheProfileWithLikedSongsAndArtists() {
        // Without a user the profile sends to the login screen.
        start("live.station.example://app/profile")
        waitForScreen(R.id.loginFragment)
        signIn()
        waitForText("Song Title")
        waitForText("Band A")
        assertTrue(screen().containsAll(listOf("Pat Lee", string(R.string.profile_listening_today))))

        // The screen's own views: the hidden player card can show the same name.
        activity.findViewById<View>(R.id.nav_host_fragment)!!.let { root ->
            val found = ArrayList<View>()
            // The click goes to the text's parent, the row that opens the artist page.
            root.findViewsWithText(found, "Band A", View.FIND_VIEWS_WITH_TEXT)
            (found.single().parent as View).performClick()
        }
        waitForScreen(R.id.artistFragment)
    }

    @Test
    fun job34EditsTheProfileAndItsPhoto() {
        start("live.station.example://app/login")
        waitForScreen(R.id.loginFragment)
        signIn()
        tapEditProfile()
        // A year alone, or a month and day that no calendar has, is no date of birth.
        for (date in listOf("1990", "13/45/1990")) {
            // The error is cleared before each try, so the assertion sees the error set by this
            // submit rather than the one left by the previous date.
            activity.findViewById<TextInputLayout>(R.id.til_edit_profile_date_of_birth)!!.error = null
            type(R.id.input_edit_profile_date_of_birth, date)
            tap(R.id.button_edit_profile_submit)
            assertEquals(string(R.string.edit_profile_invalid_date_of_birth), error(R.id.til_edit_profile_date_of_birth))
        }

        // The device's camera app, which takes the picture into the file the picker names.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // upload button finds an app to start.
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        tap(R.id.button_edit_profile_upload_photo)
        // The capture activity the app started for a result; its intent is answered below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Plays the camera's part: writes a 600 by 600 JPEG at quality 90 to profile.jpg in the
        // external cache.
        File(activity.externalCacheDir, "profile.jpg").outputStream().use {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Answers RESULT_OK with no data intent, so the app must read the photo from the file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null)
        waitForText(string(R.string.edit_profile_photo_saved))
        dismissDialogs()
        val pat = users.single { it["email"] == "pat@example.com" }
        // The upload stores a media path in the user's photo field; removing the photo clears it
        // on the same map, polled until null.
        assertTrue(pat["photo"].toString().contains("/media/photos/"))
        tap(R.id.button_edit_profile_remove_photo)
        AppStart.idle(5_000) { pat["photo"] == null }
        assertNull(pat["photo"])

        // A real date this time, so the submit goes through and the profile shows the new first
        // name.
        type(R.id.input_edit_profile_date_of_birth, "05/01/1990")
        type(R.id.input_edit_profile_first_name, "Patricia")
        tap(R.id.button_edit_profile_submit)
        waitForScreen(R.id.navigation_profile)
        waitForText("Patricia Lee")
        assertEquals("Patricia", pat["firstName"])
    }

    @Test
    fun job35SignsOut() {
        start("live.station.example://app/login")
        waitForScreen(R.id.loginFragment)
        // Twitter's sign-in (its stand-in approves at once) signs in a new account.
        tap(R.id.button_login_twitter)
        waitForScreen(R.id.navigation_profile)
        // One server session exists after the Twitter sign-in; signing out must remove it and the
        // saved user.
        assertEquals(1, StationBackend.current.data.sessions.size)

        signOut()
        assertTrue(StationBackend.current.data.sessions.isEmpty())
        assertFalse(TestApp().userRepository.isUserSaved())
        tap(R.id.navigation_menu)
        waitForText(string(R.string.menu_log_in))

        // Signed out with no network: the server's sign-out fails, the app forgets the user all the same.
        AppStart.signIn()
        waitForText(string(R.string.menu_log_out))
        // With no active network the server sign-out cannot reach the backend, so the session
        // stays (size 1) while the saved user is still cleared.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(R.id.text_menu_log_out)
        waitForScreen(R.id.navigation_home)
        assertEquals(1, StationBackend.current.data.sessions.size)
        assertFalse(TestApp().userRepository.isUserSaved())
    }
}
