package com.quavaren.hubbard

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.media.companion.MediaCompanionService
import com.quavaren.media.service.MediaService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app in Robolectric as Android starts it: the manifest's init providers, the services
 * that the app binds, then the launcher activity that the manifest names, opened on [uri] if one
 * is given.
 */
object AppStart {
    val app: HubbardApplication get() = RuntimeEnvironment.getApplication() as HubbardApplication

    fun launch(uri: String? = null): ActivityController<Activity> {
        createInitProviders()
        // The media service binds the companion that answers its action; the app binds the media service.
        bind(Intent(MediaCompanionService.ACTION).setPackage(app.packageName).setClassName(app, HubbardMediaCompanionService::class.java.name))
        bind(Intent(app, MediaService::class.java))
        val intent = if (uri == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName).also {
                val activity = app.packageManager.resolveActivity(it, 0)!!.activityInfo
                it.setClassName(activity.packageName, activity.name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activity, intent).setup().also { idle() }
    }

    /**
     * [launch], then, once the server's settings have filled the bottom bar, closes the pop-ups
     * that the first start shows over the screen (splash, reward, register) as a user would.
     */
    fun start(uri: String? = null): ActivityController<Activity> = launch(uri).also { controller ->
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        idle(10_000) { menu.size() == 5 }
        idle(2000)
        while (nav.currentDestination?.navigatorName == "dialog") { activity.onBackPressed(); idle(300) }
    }

    /** Signs [email] in through the app's own user repository, as a saved sign-in would. */
    fun signIn(email: String = "pat@example.com", password: String = "secret") =
        TestApp().let { app -> app.run { app.userRepository.signInWithEmail(email, password) } }

    /** The first shown view under [root] that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? =
        if (root.isShown && match(root)) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** Taps the shown view with [text] (or its clickable parent), then lets the app answer for [wait] ms. */
    fun tap(activity: Activity, text: String, wait: Long = 1500) {
        idle(5000) { text in screenText(activity) }
        var view: View = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" on ${screenText(activity)}")
        while (!view.isClickable && !view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle(wait)
    }

    /** Waits until the navigation shows the screen [id]. */
    fun waitForScreen(activity: Activity, id: Int) {
        val nav = activity.findNavController(R.id.nav_host_fragment)
        idle(10_000) { nav.currentDestination?.id == id }
        assertEquals(activity.resources.getResourceEntryName(id), activity.resources.getResourceEntryName(nav.currentDestination!!.id))
    }

    /** The message of the dialog on screen, which is then closed. */
    fun dialogMessage(): String {
        idle(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "no dialog" }
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss(); idle(300) }
    }

    private var answered: Dialog? = null

    /** The message of the alert on screen that is not yet answered, answered with [button]. */
    fun answerDialog(button: Int = AlertDialog.BUTTON_POSITIVE): String {
        idle(15_000) { ShadowDialog.getLatestDialog().let { it !== answered && (it as? AlertDialog)?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        answered = dialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(button).performClick()
        idle(1500)
        return message
    }

    /** The manifest's init providers, which Robolectric doesn't create. */
    fun createInitProviders() {
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create("${app.packageName}.firebaseinitprovider")
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create("${app.packageName}.FacebookInitProvider")
    }

    private fun bind(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent)
        // Bindable before it starts: the two services bind each other as they start.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.get().onBind(intent))
        service.create()
    }

    /** Lets the main looper run, in step with the clock, while requests run on their threads. */
    fun idle(millis: Long = 3000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The text of every visible view on the screen, in layout order. */
    fun screenText(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The text of every visible view under [root], in layout order; with [scrolledAway], also of those scrolled out of view. */
    fun texts(root: View, scrolledAway: Boolean = false): List<String> = mutableListOf<String>().also { texts(root, it, scrolledAway) }

    private fun texts(view: View, out: MutableList<String>, scrolledAway: Boolean) {
        if (!view.isShown || !scrolledAway && !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), out, scrolledAway) }
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
