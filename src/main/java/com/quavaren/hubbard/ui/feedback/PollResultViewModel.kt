/*
 * Finds one poll by id in the app config's feedback data, publishes it with whether the user has
 * recorded it, and fetches its result percentages when the poll says results are available.
 * setPollId starts a coroutine that collects feedbackParts and handles each emission by showing
 * loading, choosing the poll, or navigating back. loadResults runs the network call on the IO
 * dispatcher, then posts the percentages or sends LOAD_ERROR through a buffered channel. Loading
 * is mirrored in isLoading and in the attached navigation model under a private tag, and every
 * navigation call is skipped while navigationViewModel is null.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.api.PollPercentage
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PollResultViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val apiService: ApiService,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * A fresh object used only for its identity, passed with every setLoading call this model
     * makes.
     */
    private val loadingTag = Any()

    /**
     * Falls back to black when the settings response is not a success, when any link of the theme
     * chain is null, or when toColorIntOrNull gives null.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow
        .map {
            when (it) {
                is NetworkResponse.Success ->
                    it.data?.theme?.global?.highlightColor
                        ?.toColorIntOrNull()
                        ?: Color.BLACK

                else -> Color.BLACK
            }
        }.asLiveData()

    private val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll> get() = _poll

    private val _results = MutableLiveData<List<PollPercentage>>()
    val results: LiveData<List<PollPercentage>> get() = _results

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _isRecorded = MutableLiveData<Boolean>()
    val isRecorded: LiveData<Boolean> get() = _isRecorded

    /**
     * With a buffered channel, send suspends only when the buffer is full. Through receiveAsFlow
     * each error reaches a single collector, and errors sent while nothing collects wait in the
     * buffer.
     */
    private val errorChannel = Channel<ResultError>(Channel.BUFFERED)
    val error: Flow<ResultError> = errorChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    /**
     * Handles confirmation of a LOAD_ERROR by leaving the screen, the same way goBack does.
     */
    fun onLoadErrorConfirmed() {
        navigationViewModel?.goBack()
    }

    /**
     * Each call launches a new collection that lasts until viewModelScope is cancelled, so every
     * later feedbackParts emission is handled again for this id.
     */
    fun setPollId(id: Int) {
        viewModelScope.launch {
            appConfigRepository.feedbackParts.collect { result ->
                Log.d(TAG, "feedbackParts collect $result")
                when (result) {
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Success -> {
                        // Live polls are searched before archived ones, so an id present in both
                        // lists resolves to the live poll.
                        val poll = result.data?.polls?.livePolls?.find { poll -> poll.id == id }
                        if (poll != null) {
                            _poll.value = poll
                            // Reads the current set of recorded poll ids once per emission. Later
                            // changes to pollIds are not observed here.
                            _isRecorded.value = userRepository.pollIds.value.contains(poll.id)
                            if (poll.isResultsAvailable) {
                                loadResults(poll)
                                // Ends handling of this emission only. The collection keeps
                                // running.
                                return@collect
                            } else {
                                _isLoading.value = false
                                // Only stops here when a navigation model is attached
                                val navigation = navigationViewModel
                                // With no navigation model, control falls through to the archived
                                // search and then to the final block, where the loading flag is
                                // cleared again and goBack does nothing.
                                if (navigation != null) {
                                    navigation.setLoading(false, loadingTag)
                                    return@collect
                                }
                            }
                        }

                        val archivedPoll =
                            result.data?.polls?.archivedPolls?.find { poll -> poll.id == id }
                        if (archivedPoll != null) {
                            _poll.value = archivedPoll
                            _isRecorded.value =
                                userRepository.pollIds.value.contains(archivedPoll.id)
                            if (archivedPoll.isResultsAvailable) {
                                loadResults(archivedPoll)
                                return@collect
                            } else {
                                _isLoading.value = false
                                // Only stops here when a navigation model is attached
                                val navigation = navigationViewModel
                                if (navigation != null) {
                                    navigation.setLoading(false, loadingTag)
                                    return@collect
                                }
                            }
                        }

                        // Reached when the id is in neither list or the polls data is null, so the
                        // screen closes.
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        goBack()
                    }

                    is Resource.Error -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        goBack()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The collector awaits this suspend call, so the next feedbackParts emission is not handled
     * until the request finishes. The call runs on IO, and the LiveData writes happen after
     * withContext returns to the scope's dispatcher.
     */
    private suspend fun loadResults(poll: Poll) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        val result = withContext(Dispatchers.IO) { apiService.getPollResults(poll.id) }

        when (result) {
            is NetworkResponse.Success -> {
                val results = result.data
                // A poll with no field or no choices passes an empty list.
                val choices = poll.field?.choices ?: emptyList()
                _results.value = results.getPercentages(choices)
            }

            is NetworkResponse.ApiError -> {
                Log.d(TAG, "loadResults ApiError $result")
                errorChannel.send(ResultError.LOAD_ERROR)
            }

            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "loadResults NetworkError $result", result.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }

            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "loadResults UnknownError $result", result.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }
        }

        // Runs after every branch, including errors, so loading is always cleared once a load
        // completes.
        _isLoading.value = false
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Releases this model's loading tag so a screen closed mid-load does not leave loading set in
     * the navigation model.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * One value covers every failed result load, whatever the response type.
     */
    enum class ResultError {
        LOAD_ERROR,
    }

    companion object {
        private const val TAG = "PollResultViewModel"
    }
}
