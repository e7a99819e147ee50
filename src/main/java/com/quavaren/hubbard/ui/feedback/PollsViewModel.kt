/*
 * Turns the app config's feedback flow into live and archived poll lists and hands poll clicks to
 * whichever navigation view model is attached. Each emission first updates the loading indicator
 * under this view model's tag. Loading emissions are then dropped, so observers only ever see
 * finished results.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The live polls to vote in and the archived polls' results. A live poll the user has voted in
 * opens its results.
 */
@HiltViewModel
class PollsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Must be assigned for loading updates and navigation to take effect; while it is null, those
     * calls are skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A unique identity key sent with every setLoading call, both in the flow and in onCleared, so
     * all of them refer to the same request.
     */
    private val loadingTag = Any()

    /**
     * A resource whose data or polls are null still emits, as two empty lists rather than nothing.
     */
    val polls: LiveData<FeedbackPolls> = appConfigRepository.feedbackParts
        .onEach { navigationViewModel?.setLoading(it is Resource.Loading, loadingTag) }
        .filterNot { it is Resource.Loading }
        .map { FeedbackPolls(it.data?.polls?.livePolls.orEmpty(), it.data?.polls?.archivedPolls.orEmpty()) }
        .asLiveData()

    data class FeedbackPolls(val live: List<Poll>, val archived: List<Poll>)

    fun onLivePollClick(poll: Poll) {
        // Whether the poll id is in the user's voted ids decides the destination: voted opens the
        // results with false (archived clicks pass true), otherwise the voting screen.
        navigationViewModel?.navigateTo(
            if (userRepository.pollIds.value.contains(poll.id)) Destination.PollResult(poll.id, false)
            else Destination.LivePoll(poll.id)
        )
    }

    fun onArchivedPollClick(poll: Poll) {
        navigationViewModel?.navigateTo(Destination.PollResult(poll.id, true))
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    override fun onCleared() {
        // Turns off loading under this tag in case a Loading emission was the last one the flow
        // saw.
        navigationViewModel?.setLoading(false, loadingTag)
    }
}
