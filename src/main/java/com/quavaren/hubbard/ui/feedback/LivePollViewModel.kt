/*
 * Drives the vote screen for one live poll. Assigning pollId starts a lookup of the poll in the
 * app config. The screen's check boxes and radio group report into choices through
 * onChoiceCheckedChanged. onSubmitClick checks login, an empty vote and an earlier answer, in that
 * order, before it sends the choices. Navigation and the loading indicator go through
 * navigationViewModel, so those calls do nothing while it is null. Errors reach the screen as
 * one-shot events on error rather than as held state.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.LogInSource
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Voting in one live poll: the chosen values by input id ("1.n" per check box, "1" for the radio
 * group), sent as an entry of the poll's form. A user votes once per poll.
 */
@HiltViewModel
class LivePollViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val apiService: ApiService,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    enum class PollError { EMPTY_VOTE, SUBMIT_ERROR, NOT_LOGGED_IN }

    var navigationViewModel: NavigationViewModel? = null

    /**
     * The same object goes to every setLoading call here, so the call that turns loading off pairs
     * with the call that turned it on, including the one in onCleared.
     */
    private val loadingTag = Any()

    /**
     * Setting it looks the poll up among the live polls; one that is gone closes the screen.
     */
    var pollId: Int = 0
        set(value) {
            field = value
            // The lookup waits for the first feedbackParts value that is not Loading, so any
            // finished result ends the wait. Missing data, missing polls or no poll with this id
            // gives null, and the screen goes back. Each new assignment launches another lookup.
            viewModelScope.launch {
                val parts = appConfigRepository.feedbackParts.first { it !is Resource.Loading }
                val poll = parts.data?.polls?.livePolls?.find { it.id == value }
                if (poll == null) goBack() else _poll.value = poll
            }
        }

    private val _poll = MutableLiveData<Poll?>()
    val poll: LiveData<Poll?> = _poll

    /**
     * Falls back to black when the settings response is not a Success or any step down to the
     * parsed colour yields null.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * Keyed by input id, so a second value under the same id replaces the first, and unchecking
     * removes the id whatever value it held. For example, choosing "a" then "b" in radio group "1"
     * leaves {"1": "b"}.
     */
    private val choices = mutableMapOf<String, String>()

    /**
     * receiveAsFlow hands each error to a single collector once, so an error is shown once rather
     * than replayed. trySend returns without suspending, so the non-suspending click handler can
     * use it.
     */
    private val errorChannel = Channel<PollError>(Channel.BUFFERED)
    val error: Flow<PollError> = errorChannel.receiveAsFlow()

    fun onChoiceCheckedChanged(inputId: String, value: String, checked: Boolean) {
        if (checked) choices[inputId] = value else choices.remove(inputId)
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onShowResultsClick() {
        navigationViewModel?.navigateTo(Destination.PollResult(pollId, false))
    }

    fun onSubmitClick() {
        // Login is checked first, so a logged-out user with no choices gets NOT_LOGGED_IN, not
        // EMPTY_VOTE. A poll already in pollIds skips the request and goes straight to results or
        // back.
        when {
            (userRepository.userState.value as? Resource.Success)?.data == null -> {
                analyticsManager.logLogInNeeded(LogInSource.LIVE_POLL)
                errorChannel.trySend(PollError.NOT_LOGGED_IN)
            }
            choices.isEmpty() -> errorChannel.trySend(PollError.EMPTY_VOTE)
            userRepository.pollIds.value.contains(pollId) -> showResultsOrBack()
            else -> viewModelScope.launch {
                navigationViewModel?.setLoading(true, loadingTag)
                // toMap passes a copy, so check box changes made while the request runs do not
                // alter what is sent.
                val response = apiService.sendPoll(pollId, choices.toMap())
                navigationViewModel?.setLoading(false, loadingTag)
                if (response is NetworkResponse.Success) {
                    // Recording the answer makes a later submit of the same poll take the pollIds
                    // branch and skip the request.
                    userRepository.addPollAnswered(pollId)
                    showResultsOrBack()
                } else {
                    errorChannel.send(PollError.SUBMIT_ERROR)
                }
            }
        }
    }

    private fun showResultsOrBack() {
        // If the poll has not loaded yet, _poll is null and this goes back instead of showing
        // results.
        if (_poll.value?.isResultsAvailable == true) onShowResultsClick() else goBack()
    }

    override fun onCleared() {
        // When the view model is cleared, viewModelScope cancels a running sendPoll before its
        // setLoading(false), so the loading flag is cleared here instead.
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
