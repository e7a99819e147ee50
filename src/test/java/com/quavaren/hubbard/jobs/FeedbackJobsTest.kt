/*
 * Robolectric tests that open MainActivity on the feedback deep link and drive it by the text on
 * screen, checking the screens reached, the dialogs shown, the intents started and what
 * StationBackend stored. start assigns activity, which every other helper reads, so each test
 * calls it before anything else. tap finds text even when it sits off screen in a list, and
 * lastSubmission reads the newest stored form submission.
 */
package com.quavaren.hubbard.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.AppStart
import com.quavaren.hubbard.HubbardTestRunner
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.StationBackend

/** Jobs 43–47 (feedback and polls), each driven from the app's start. */
@RunWith(HubbardTestRunner::class)
class FeedbackJobsTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads whatever StationBackend.current holds at that moment.
     */
    private val backend get() = StationBackend.current

    /** Starts the app on the feedback list's deep link and closes the first start's pop-ups. */
    private fun start(uri: String = "live.station.example://app/feedback") {
        activity = AppStart.start(uri).get() as MainActivity
        // Waits up to 5000 for "Live polls" to be on screen, so no test begins before the list has
        // drawn.
        AppStart.idle(5000) { "Live polls" in screen() }
    }

    private fun screen() = AppStart.screenText(activity)

    private fun at(id: Int) = AppStart.waitForScreen(activity, id)

    /** Taps the clickable view that holds [text]. */
    private fun tap(text: String) {
        AppStart.idle(5000) { text in screen() }
        // Text still missing after the wait may sit below the visible rows: every list is scrolled
        // to its last item, and on a further miss back to its first, with a 3000 wait after each.
        if (text !in screen()) {
            recyclers(activity.window.decorView).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppStart.idle(3000) { text in screen() }
        }
        if (text !in screen()) {
            recyclers(activity.window.decorView).forEach { it.scrollToPosition(0) }
            AppStart.idle(3000) { text in screen() }
        }
        AppStart.tap(activity, text)
    }

    /**
     * A depth-first walk of the view tree that stops at each RecyclerView, so lists nested inside
     * one aren't returned.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(id: Int) {
        // Throws if the id isn't in the current layout, then gives the click 1500 to take effect.
        activity.findViewById<View>(id)!!.performClick()
        AppStart.idle(1500)
    }

    private fun typeMessage(text: String) {
        // Sets the text directly, with no key events.
        activity.findViewById<TextView>(R.id.input_feedback_form_message)!!.text = text
        AppStart.idle(500)
    }

    /**
     * Throws if nothing has been submitted yet.
     */
    private fun lastSubmission() = backend.data.list("submissions").last()

    @Test
    fun job43FeedbackListShowsFormsSocialLinksAndLivePolls() {
        AppStart.signIn()
        // A type the list doesn't know opens nothing.
        start("live.station.example://app/feedback/votes")
        at(R.id.feedbackFragment)
        val shown = screen()
        assertTrue(shown.containsAll(listOf("Talk to us", "We read everything.", "Send a message", "Send a photo or video", "Record audio", "Live polls", "2")))
        tap("Request line")
        // nextStartedActivity removes the intent it returns, so each check sees only the link just
        // tapped.
        assertEquals("https://station.example/request", shadowOf(activity).nextStartedActivity.dataString)
        tap("Facebook")
        assertEquals("https://facebook.example/station", shadowOf(activity).nextStartedActivity.dataString)
        tap("Send a message")
        at(R.id.feedbackFormFragment)
        // Back to the list, where "Live polls" can be tapped.
        activity.onBackPressed()
        tap("Live polls")
        at(R.id.pollsFragment)
    }

    @Test
    fun job44FeedbackFormSendsAMessageARecordingAndAPhoto() {
        AppStart.signIn()
        start()
        // A message.
        tap("Send a message")
        at(R.id.feedbackFormFragment)
        // With no message typed, the form answers with a prompt and doesn't send.
        click(R.id.button_feedback_form_send)
        assertEquals("Please enter a message.", AppStart.answerDialog())
        typeMessage("Great show")
        click(R.id.button_feedback_form_send)
        assertEquals("Thanks! Your message was sent.", AppStart.answerDialog())
        at(R.id.feedbackFragment)
        // Only input_2 carries the typed text; input_1 comes from the form itself.
        assertEquals(mapOf("input_1" to "morning", "input_2" to "Great show"), lastSubmission()["values"])

        // A recording: the microphone's part is the file the recorder writes.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap("Record audio")
        at(R.id.feedbackFormFragment)
        // The first press starts recording and the second stops it. The 5 bytes written in between
        // are the size reported for input_3 below.
        click(R.id.image_feedback_form_press_to_record)
        File(activity.cacheDir, "feedback_audio.m4a").writeBytes(ByteArray(5))
        click(R.id.image_feedback_form_press_to_record)
        typeMessage("Listen to this")
        click(R.id.button_feedback_form_send)
        assertEquals("Thanks! Your message was sent.", AppStart.answerDialog())
        assertEquals(listOf(mapOf("field" to "input_3", "name" to "feedback_audio.m4a", "size" to 5)), lastSubmission()["files"])

        // A picture from the gallery: the picker's part is its result.
        AppStart.idle(1000)
        tap("Send a photo or video")
        at(R.id.feedbackFormFragment)
        click(R.id.image_feedback_form_saved_library)
        // The negative button of this choice leads to the image picker, whose intent the next
        // lines read.
        assertEquals("What would you like to send?", AppStart.answerDialog(AlertDialog.BUTTON_NEGATIVE))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        // Three bytes, so the submission below reports size 3.
        val photo = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photo)
        // Robolectric can't hand a file descriptor to another thread: the picked content comes as a stream.
        shadowOf(activity.contentResolver).registerInputStream(uri, photo.inputStream())
        // Hands the picker's OK result with the content URI back to the activity.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppStart.idle(1000)
        typeMessage("Look at this")
        click(R.id.button_feedback_form_send)
        assertEquals("Thanks! Your message was sent.", AppStart.answerDialog())
        assertEquals(mapOf("input_1" to "morning", "input_2" to "Look at this"), lastSubmission()["values"])
        assertEquals(listOf(mapOf("field" to "input_3", "name" to "photo.jpg", "size" to 3)), lastSubmission()["files"])
    }

    @Test
    fun job45PollsListShowsLiveAndArchivedPolls() {
        start()
        tap("Live polls")
        at(R.id.pollsFragment)
        assertTrue(screen().containsAll(listOf("Best song of the week?", "Which concert should we go to?")))
        tap("Which concert should we go to?")
        at(R.id.livePollFragment)
        // Back to the polls list, then a pause before tapping the archived poll.
        activity.onBackPressed()
        AppStart.idle(1000)
        tap("Favourite morning show segment?")
        at(R.id.pollResultFragment)
    }

    @Test
    fun job46LivePollVoting() {
        AppStart.signIn()
        start()
        tap("Live polls")
        tap("Best song of the week?")
        at(R.id.livePollFragment)
        tap("Vote")
        assertEquals("Please choose an answer.", AppStart.answerDialog())
        tap("Song Title")
        tap("Night Lights")
        tap("Vote")
        at(R.id.pollResultFragment)
        // The vote is stored as the newest entry in the backend's entries list.
        assertEquals(mapOf("1.1" to "a", "1.2" to "b"), backend.data.list("entries").last()["values"])
    }

    @Test
    fun job47PollResults() {
        AppStart.signIn()
        start()
        tap("Live polls")
        tap("Favourite morning show segment?")
        at(R.id.pollResultFragment)
        AppStart.idle(5000) { "66%" in screen() }
        // drop(1) skips the first text on screen; the next five are the poll's title followed by
        // each answer and its share.
        assertEquals(listOf("Favourite morning show segment?", "News", "66%", "Traffic", "33%"), screen().drop(1).take(5))
        activity.onBackPressed()
        tap("Which concert should we go to?")
        tap("Red Rocks")
        tap("Vote")
        at(R.id.pollResultFragment)
        // Once this vote is counted, Red Rocks shows 100% and Summer Fest 0%.
        AppStart.idle(5000) { "100%" in screen() }
        assertTrue(screen().containsAll(listOf("Your vote has been recorded.", "Summer Fest", "0%", "Red Rocks", "100%")))
    }
}
