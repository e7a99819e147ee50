/*
 * Drives the feedback form screen for one FeedbackItem. The item comes from saved state, the user
 * can record and play back audio or pick a photo or video, and the form goes to ApiService.
 * Recording runs through RecordAudioManager with a countdown job. Every stop, whatever its cause,
 * reaches onRecordingStopped through the isRecording collector in init. The item, _audioState and
 * _isFilePicked together decide showSend. One-off events for the fragment go out through channels
 * read as flows. A send with a file takes two calls: onSendClick emits a MultipartInfo, and the
 * request is only made once onMultipartBodyPartGenerated receives the built part.
 */
package com.quavaren.hubbard.ui.feedback

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FormField
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.LogInSource
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.toPartMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

/**
 * The feedback form of one [FeedbackItem] (message, audio or photo/video): sent as form
 * [FORM_ID] of the station's forms, the "to" choice as [FIELD_TO], the message as
 * [FIELD_MESSAGE] and a recording or picked file as [FIELD_FILE].
 */
@HiltViewModel
class FeedbackFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val recordAudioManager: RecordAudioManager,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * NONE moves to RECORDING once permission is granted. RECORDING ends in RECORDED if the file
     * has bytes and in NONE otherwise. RECORDED and PLAYING switch back and forth as playback
     * starts and ends.
     */
    enum class AudioState { NONE, RECORDING, RECORDED, PLAYING }

    enum class PhotoVideoAction { GALLERY_PICK, CAMERA_CAPTURE }

    /**
     * Sent through errorChannel; each value is a separate error event for the fragment.
     */
    enum class FeedbackError { RECORD_ERROR, PLAYBACK_ERROR, SEND_ERROR, EMPTY_MESSAGE, NOT_LOGGED_IN }

    /**
     * What the fragment turns into a multipart part, since reading the uri needs its resolver.
     */
    data class MultipartInfo(val uri: Uri, val fieldName: String, val mediaType: MediaType?)

    /**
     * Set from outside after construction; while it is null, goBack and every setLoading call are
     * skipped by the safe calls.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Kept in the saved state under the argument's name, where the navigation argument already is.
     */
    var feedbackItem: FeedbackItem?
        get() = savedStateHandle.get<FeedbackItem>(KEY_ITEM)
        set(value) = savedStateHandle.set(KEY_ITEM, value)
    /**
     * Reads the same saved-state key as feedbackItem, so setting that property also updates title
     * and the show* flags below.
     */
    private val item = savedStateHandle.getLiveData<FeedbackItem>(KEY_ITEM)

    /**
     * Used only by fields() to turn the shown "to" text into its choice value; while it is null
     * the text itself is sent.
     */
    var formData: FeedbackParts.FormData? = null

    /**
     * Kept internal so other code in the module can write these, while the fragment sees only the
     * read-only LiveData views.
     */
    internal val _toLabel = MutableLiveData<String>()
    val toLabel: LiveData<String> = _toLabel
    internal val _toChoices = MutableLiveData<List<FormField.Choice>?>()
    val toChoices: LiveData<List<FormField.Choice>?> = _toChoices
    internal val _messageLabel = MutableLiveData<String>()
    val messageLabel: LiveData<String> = _messageLabel

    /**
     * to holds the displayed text of a choice, not its value; fields() does the mapping when the
     * form is sent.
     */
    val to = MutableLiveData<String?>()
    val message = MutableLiveData<String>()

    /**
     * Example: a PhotoVideo item gives showMessage true, showAudio false and showPhotoVideo true,
     * while a null item hides the title text and all three sections.
     */
    val title: LiveData<String?> = item.map { it?.label }
    val showMessage: LiveData<Boolean> = item.map { it != null }
    val showAudio: LiveData<Boolean> = item.map { it is FeedbackItem.Audio }
    val showPhotoVideo: LiveData<Boolean> = item.map { it is FeedbackItem.PhotoVideo }

    val highlightColor: LiveData<Int> = HighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()
    val user: LiveData<User?> = UserFlow(userRepository.userState).asLiveData()

    private val _audioState = MutableLiveData(AudioState.NONE)
    val audioState: LiveData<AudioState> = _audioState

    /**
     * Starts at 0, counts down from MAX_SECONDS while recording, and onRecordingStopped sets it
     * back to 0.
     */
    private val timeRemainingFlow = MutableStateFlow(0)
    val timeRemaining: LiveData<Int> = timeRemainingFlow.asLiveData()
    val timePercent: LiveData<Float> = ProgressPercentFlow(timeRemainingFlow).asLiveData()
    /**
     * At most one countdown runs; onRecordPermissionGranted cancels any earlier one before
     * launching a new job.
     */
    private var countdown: Job? = null

    /**
     * Holds the chosen photo or video until onMessageSentConfirmed clears it; _isFilePicked
     * mirrors whether it is set, so that showSend can react.
     */
    private var pickedFile: MultipartInfo? = null
    private val _isFilePicked = MutableLiveData(false)

    /**
     * Send shows once there is something to send: a recording for audio, a file for photo/video.
     */
    val showSend: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Example: an Audio item in RECORDING gives false, the same item in RECORDED gives true,
        // and a null item or any other kind gives true.
        val update = {
            value = when (item.value) {
                is FeedbackItem.Audio -> _audioState.value == AudioState.RECORDED || _audioState.value == AudioState.PLAYING
                is FeedbackItem.PhotoVideo -> _isFilePicked.value == true
                else -> true
            }
        }
        // Any of the three sources changing reruns the same check, so the result never lags one of
        // them.
        addSource(item) { update() }
        addSource(_audioState) { update() }
        addSource(_isFilePicked) { update() }
    }

    /**
     * CONFLATED keeps only the newest event that has not yet been read, so taps repeated before
     * the fragment collects become one event; trySend never suspends.
     */
    private val recordPermissionChannel = Channel<Boolean>(Channel.CONFLATED)
    val isRecordPermissionNeeded: Flow<Boolean> = recordPermissionChannel.receiveAsFlow()

    private val photoVideoChannel = Channel<PhotoVideoAction>(Channel.CONFLATED)
    val photoVideoAction: Flow<PhotoVideoAction> = photoVideoChannel.receiveAsFlow()

    private val multipartChannel = Channel<MultipartInfo>(Channel.CONFLATED)
    val generateMultipartBodyPart: Flow<MultipartInfo> = multipartChannel.receiveAsFlow()

    private val feedbackSentChannel = Channel<Boolean>(Channel.CONFLATED)
    val isFeedbackSent: Flow<Boolean> = feedbackSentChannel.receiveAsFlow()

    /**
     * BUFFERED rather than CONFLATED, so errors sent in quick succession queue in order instead of
     * replacing each other.
     */
    internal val errorChannel = Channel<FeedbackError>(Channel.BUFFERED)
    val error: Flow<FeedbackError> = errorChannel.receiveAsFlow()

    /**
     * The same object goes to every setLoading call, including the one in onCleared, so the
     * indicator is switched on and off under one tag.
     */
    private val loadingTag = Any()

    init {
        // All these collectors run in viewModelScope and end when the view model is cleared.
        viewModelScope.launch { appConfigRepository.feedbackParts.collect(FeedbackItemCollector(this@FeedbackFormViewModel)) }
        viewModelScope.launch { recordAudioManager.playbackError.collect(PlaybackErrorCollector(this@FeedbackFormViewModel)) }
        // drop(1) skips the value delivered on subscription, so only a later change to false
        // counts as a stop. This covers stops from the button, onPause, the countdown and the
        // recorder itself.
        viewModelScope.launch {
            // The recorder stops by itself at its time limit.
            recordAudioManager.isRecording.drop(1).collect { if (!it) onRecordingStopped() }
        }
        viewModelScope.launch {
            // Only a PLAYING state moves back to RECORDED, so an end of playback cannot overwrite
            // a recording that has since begun.
            recordAudioManager.isPlaying.drop(1).collect {
                if (!it && _audioState.value == AudioState.PLAYING) _audioState.value = AudioState.RECORDED
            }
        }
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    /**
     * Stopping the recording here still goes through the isRecording collector, so the state
     * settles to RECORDED or NONE.
     */
    fun onPause() {
        recordAudioManager.stopRecording()
        recordAudioManager.stopPlayback()
        playerManager.onPause()
    }

    /**
     * NONE or an unset state asks for permission; the other states stop recording, start playback
     * or stop playback.
     */
    fun onRecordPlayButtonClick() {
        when (_audioState.value) {
            AudioState.RECORDING -> recordAudioManager.stopRecording()
            AudioState.RECORDED -> {
                pauseStation()
                recordAudioManager.startPlayback()
                // The state changes only if playback really began; after a failed start it stays
                // RECORDED.
                if (recordAudioManager.isPlaying.value) _audioState.value = AudioState.PLAYING
            }
            AudioState.PLAYING -> recordAudioManager.stopPlayback()
            else -> recordPermissionChannel.trySend(true)
        }
    }

    /**
     * The label under the button records anew, or stops the recording running.
     */
    fun onRecordTextClick() {
        // Any state other than RECORDING leads to the permission request, including RECORDED and
        // PLAYING.
        if (_audioState.value == AudioState.RECORDING) {
            recordAudioManager.stopRecording()
        } else {
            recordPermissionChannel.trySend(true)
        }
    }

    /**
     * Called once permission is granted. If the recorder fails to start, RECORD_ERROR is sent and
     * the audio state stays as it was.
     */
    fun onRecordPermissionGranted() {
        pauseStation()
        if (!recordAudioManager.startRecording()) {
            errorChannel.trySend(FeedbackError.RECORD_ERROR)
            return
        }
        _audioState.value = AudioState.RECORDING
        countdown?.cancel()
        countdown = viewModelScope.launch {
            // Example: if MAX_SECONDS were 3, the display shows 3, 2 and 1 one second apart, and
            // the recorder is then stopped about 3 s after it started.
            for (seconds in RecordAudioManager.MAX_SECONDS downTo 1) {
                timeRemainingFlow.value = seconds
                delay(1000)
            }
            // This stop flows back through the isRecording collector to onRecordingStopped, which
            // cancels this job as it finishes.
            recordAudioManager.stopRecording()
        }
    }

    /**
     * Only a RECORDING state changes here. A stop that leaves an empty file, for example one made
     * right after starting, falls back to NONE instead of RECORDED.
     */
    private fun onRecordingStopped() {
        countdown?.cancel()
        timeRemainingFlow.value = 0
        if (_audioState.value == AudioState.RECORDING) {
            _audioState.value = if (recordAudioManager.file.length() > 0) AudioState.RECORDED else AudioState.NONE
        }
    }

    /**
     * The station would be heard in the recording and over the playback.
     */
    private fun pauseStation() {
        // Only a station that is playing is paused; any other player state is left alone.
        if (playerManager.state.value == PlayerManager.PlayerState.PLAYING) {
            playerManager.pause(PlayStopSource.UNKNOWN)
        }
    }

    fun onUseCameraClick() {
        photoVideoChannel.trySend(PhotoVideoAction.CAMERA_CAPTURE)
    }

    fun onSavedLibraryClick() {
        photoVideoChannel.trySend(PhotoVideoAction.GALLERY_PICK)
    }

    /**
     * Replaces any earlier pick; the file always goes under FIELD_FILE.
     */
    fun onPhotoVideoFilePicked(uri: Uri, mediaType: MediaType) {
        pickedFile = MultipartInfo(uri, FIELD_FILE, mediaType)
        _isFilePicked.value = true
    }

    /**
     * Checks run in order: logged in, then a non-blank message, then whether there is a file.
     * Example: an Audio item with message "hi" emits the recorder's file as audio/mp4, while a
     * message-only item sends straight away.
     */
    fun onSendClick() {
        // A user counts as logged in only when userState is Success with non-null data; any other
        // state is treated as logged out.
        if ((userRepository.userState.value as? Resource.Success)?.data == null) {
            analyticsManager.logLogInNeeded(LogInSource.FEEDBACK)
            errorChannel.trySend(FeedbackError.NOT_LOGGED_IN)
            return
        }
        // isNullOrBlank also rejects whitespace only, so audio and photo/video forms need text
        // too.
        if (message.value.isNullOrBlank()) {
            errorChannel.trySend(FeedbackError.EMPTY_MESSAGE)
            return
        }
        // For a PhotoVideo item with nothing picked, file is null and the form is sent without a
        // file part.
        val file = when (feedbackItem) {
            is FeedbackItem.Audio -> MultipartInfo(Uri.fromFile(recordAudioManager.file), FIELD_FILE, AUDIO_TYPE.toMediaType())
            is FeedbackItem.PhotoVideo -> pickedFile
            else -> null
        }
        if (file != null) {
            multipartChannel.trySend(file)
        } else {
            // Example: if to is "Studio" and a choice has text "Studio" and value "s1", fields()
            // sends input_1=s1. With no matching choice it sends "Studio", and with to null
            // input_1 is left out.
            send { apiService.sendFeedback(FORM_ID, fields()) }
        }
    }

    /**
     * The fragment calls this with the part it built from the emitted MultipartInfo; the text
     * fields become parts through toPartMap.
     */
    fun onMultipartBodyPartGenerated(part: MultipartBody.Part) {
        send { apiService.sendFeedbackWithFile(FORM_ID, fields().toPartMap(), part) }
    }

    /**
     * The form starts over for another message.
     */
    fun onMessageSentConfirmed() {
        // Resets the message, the pick and the recording, so showSend is worked out again from a
        // blank form.
        message.value = ""
        pickedFile = null
        _isFilePicked.value = false
        recordAudioManager.clear()
        _audioState.value = AudioState.NONE
    }

    /**
     * The "to" field sends the value of the choice whose text is shown.
     */
    private fun fields(): Map<String, String> = listOfNotNull(
        to.value?.let { text -> FIELD_TO to (formData?.toField?.choices?.find { it.text == text }?.value ?: text) },
        FIELD_MESSAGE to message.value.orEmpty()
    ).toMap()

    /**
     * The loading indicator is on only while the request runs. Any response other than
     * NetworkResponse.Success becomes SEND_ERROR; send is used here because this already runs in a
     * coroutine.
     */
    private fun send(request: suspend () -> NetworkResponse<*>) {
        viewModelScope.launch {
            navigationViewModel?.setLoading(true, loadingTag)
            val response = request()
            navigationViewModel?.setLoading(false, loadingTag)
            if (response is NetworkResponse.Success) {
                feedbackSentChannel.send(true)
            } else {
                errorChannel.send(FeedbackError.SEND_ERROR)
            }
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so a send cut short never
     * reaches its own setLoading(false); this call turns loading off in its place.
     */
    override fun onCleared() {
        recordAudioManager.clear()
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * KEY_ITEM matches the "item" key that ActionFeedbackFragmentToFeedbackFormFragment puts in
     * its bundle. FORM_ID and the three field names are the keys sent to ApiService.
     */
    companion object {
        private const val KEY_ITEM = "item"
        const val FORM_ID = "1"
        const val FIELD_TO = "input_1"
        const val FIELD_MESSAGE = "input_2"
        const val FIELD_FILE = "input_3"
        private const val AUDIO_TYPE = "audio/mp4"
    }
}
