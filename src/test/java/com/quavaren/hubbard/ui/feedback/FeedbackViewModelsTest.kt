/*
 * Votes in poll 9 through LivePollViewModel and reads the results through PollResultViewModel,
 * checking errors, navigation and the backend's entries list. Errors and destinations are
 * collected on the app scope into lists in arrival order. Counting entries before and after shows
 * that only one vote reaches the server.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.lifecycle.LiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.navigation.Destination
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The live poll's and its results' view models, built as the Dagger component builds them, against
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

    /**
     * An empty observer keeps the LiveData active, so its value updates.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    private fun nextDestination(): Destination {
        app.waitFor { destinations.isNotEmpty() }
        return destinations.removeAt(0)
    }

    @Test
    fun aVoteIsRecordedOnceAndItsResultsShow() {
        // Counts the backend entries whose form is 9; form is read as a Number so that any numeric
        // type compares.
        val entries = { app.backend.data.list("entries").count { (it["form"] as Number).toInt() == 9 } }
        val before = entries()
        val poll = LivePollViewModel(app.appConfigRepository, app.userRepository, app.apiService, app.analyticsManager)
        poll.navigationViewModel = navigation
        val errors = mutableListOf<LivePollViewModel.PollError>()
        app.applicationScope.launch { poll.error.collect { errors += it } }
        poll.pollId = 9
        poll.poll.observed()
        // The poll must be loaded before choices are changed.
        app.waitFor { poll.poll.value }
        poll.onChoiceCheckedChanged("1", "rocks", true)
        poll.onSubmitClick()
        // While signed out, submitting with a checked choice gives NOT_LOGGED_IN.
        assertEquals(LivePollViewModel.PollError.NOT_LOGGED_IN, app.waitFor { errors.firstOrNull() })

        signIn()
        // Unchecking leaves no choice, so the second error is EMPTY_VOTE.
        poll.onChoiceCheckedChanged("1", "rocks", false)
        poll.onSubmitClick()
        app.waitFor { errors.size == 2 }
        assertEquals(LivePollViewModel.PollError.EMPTY_VOTE, errors[1])

        poll.onChoiceCheckedChanged("1", "rocks", true)
        poll.onSubmitClick()
        // The recorded vote navigates to PollResult(9, false) and adds 9 to pollIds.
        assertEquals(Destination.PollResult(9, false), nextDestination())
        assertTrue(9 in app.userRepository.pollIds.value)
        // A second submit only shows the results again.
        poll.onSubmitClick()
        assertEquals(Destination.PollResult(9, false), nextDestination())
        // Two submits added a single entry.
        assertEquals(before + 1, entries())

        val results = PollResultViewModel(app.appConfigRepository, app.userRepository, app.apiService)
        results.setPollId(9)
        results.results.observed()
        results.isRecorded.observed()
        // Percents come in choice order: 0, 100, 0 means every counted vote went to the second
        // choice.
        assertEquals(listOf(0, 100, 0), app.waitFor { results.results.value }.map { it.percent })
        // true because 9 is among the user's answered polls.
        assertEquals(true, results.isRecorded.value)
    }
}
