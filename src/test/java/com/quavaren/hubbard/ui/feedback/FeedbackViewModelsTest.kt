package com.quavaren.hubbard.ui.feedback

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.services.asMultipartBodyPart
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The feedback form and the polls' view models, built as the Dagger component builds them, against
 * the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class FeedbackViewModelsTest {
    private val app = TestApp()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() = app.close()

    private fun signIn() = app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }

    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    private fun nextDestination(): Destination {
        app.waitFor { destinations.isNotEmpty() }
        return destinations.removeAt(0)
    }

    @Test
    fun theFormNeedsAMessageAndSendsItWithTheFile() {
        signIn()
        val form = FeedbackFormViewModel(
            SavedStateHandle(mapOf("item" to FeedbackItem.PhotoVideo("Send a photo or video"))),
            app.appConfigRepository, app.userRepository, RecordAudioManager(app.context),
            PlayerManager(
                app.context, app.appConfigRepository, app.podcastRepository, app.nowPlayingRepository,
                app.listeningStateRepository, app.analyticsManager, app.applicationScope
            ),
            app.analyticsManager, app.apiService
        ).apply { navigationViewModel = navigation }
        val errors = mutableListOf<FeedbackFormViewModel.FeedbackError>()
        val parts = mutableListOf<FeedbackFormViewModel.MultipartInfo>()
        val sent = mutableListOf<Boolean>()
        app.applicationScope.launch { form.error.collect { errors += it } }
        app.applicationScope.launch { form.generateMultipartBodyPart.collect { parts += it } }
        app.applicationScope.launch { form.isFeedbackSent.collect { sent += it } }
        form.showSend.observed()
        assertEquals("Morning Show", app.waitFor { form.to.value })
        assertEquals(false, form.showSend.value)

        val photo = File(app.context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.onPhotoVideoFilePicked(Uri.fromFile(photo), "image/jpeg".toMediaType())
        assertEquals(true, form.showSend.value)
        form.onSendClick()
        assertEquals(FeedbackFormViewModel.FeedbackError.EMPTY_MESSAGE, app.waitFor { errors.firstOrNull() })

        form.message.value = "Great show"
        form.onSendClick()
        // The fragment builds the part, as it reads the uri through its resolver.
        val info = app.waitFor { parts.firstOrNull() }
        form.onMultipartBodyPartGenerated(info.uri.asMultipartBodyPart(app.context.contentResolver, info.fieldName, info.mediaType))
        app.waitFor { sent.firstOrNull() }
        val submission = app.backend.data.list("submissions").last()
        assertEquals(mapOf("input_1" to "morning", "input_2" to "Great show"), submission["values"])
        assertEquals(listOf(mapOf("field" to "input_3", "name" to "photo.jpg", "size" to 3)), submission["files"])
        assertEquals(listOf(FeedbackFormViewModel.FeedbackError.EMPTY_MESSAGE), errors)
    }

    @Test
    fun aVoteIsRecordedOnceAndItsResultsShow() {
        val entries = { app.backend.data.list("entries").count { (it["form"] as Number).toInt() == 9 } }
        val before = entries()
        val poll = LivePollViewModel(app.appConfigRepository, app.userRepository, app.apiService, app.analyticsManager)
        poll.navigationViewModel = navigation
        val errors = mutableListOf<LivePollViewModel.PollError>()
        app.applicationScope.launch { poll.error.collect { errors += it } }
        poll.pollId = 9
        poll.poll.observed()
        app.waitFor { poll.poll.value }
        poll.onChoiceCheckedChanged("1", "rocks", true)
        poll.onSubmitClick()
        assertEquals(LivePollViewModel.PollError.NOT_LOGGED_IN, app.waitFor { errors.firstOrNull() })

        signIn()
        poll.onChoiceCheckedChanged("1", "rocks", false)
        poll.onSubmitClick()
        app.waitFor { errors.size == 2 }
        assertEquals(LivePollViewModel.PollError.EMPTY_VOTE, errors[1])

        poll.onChoiceCheckedChanged("1", "rocks", true)
        poll.onSubmitClick()
        assertEquals(Destination.PollResult(9, false), nextDestination())
        assertTrue(9 in app.userRepository.pollIds.value)
        // A second submit only shows the results again.
        poll.onSubmitClick()
        assertEquals(Destination.PollResult(9, false), nextDestination())
        assertEquals(before + 1, entries())

        val results = PollResultViewModel(app.appConfigRepository, app.userRepository, app.apiService)
        results.setPollId(9)
        results.results.observed()
        results.isRecorded.observed()
        assertEquals(listOf(0, 100, 0), app.waitFor { results.results.value }.map { it.percent })
        assertEquals(true, results.isRecorded.value)
    }

    @Test
    fun listsLiveAndArchivedPolls() {
        val polls = PollsViewModel(app.appConfigRepository, app.userRepository)
        polls.navigationViewModel = navigation
        polls.polls.observed()
        val lists = app.waitFor { polls.polls.value }
        assertEquals(listOf(8, 9), lists.live.map { it.id })
        assertEquals(listOf(7), lists.archived.map { it.id })

        polls.onLivePollClick(lists.live[0])
        assertEquals(Destination.LivePoll(8), nextDestination())
        polls.onArchivedPollClick(lists.archived[0])
        assertEquals(Destination.PollResult(7, true), nextDestination())
    }
}
