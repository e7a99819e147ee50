package com.quavaren.hubbard.manager

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Records the feedback form's audio message with [MediaRecorder] into one file of the cache, for
 * at most [MAX_SECONDS] seconds, and plays it back with [MediaPlayer].
 */
class RecordAudioManager(private val context: Context) {

    val file: File
        get() = File(context.cacheDir, FILE_NAME)

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _playbackError = MutableStateFlow(false)
    val playbackError: StateFlow<Boolean> = _playbackError.asStateFlow()

    /**
     * Starts a new recording over the last one; false when the recorder can't start. The recording
     * stops by itself after [MAX_SECONDS].
     */
    fun startRecording(): Boolean {
        stopPlayback()
        stopRecording()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        return try {
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                setMaxDuration(MAX_SECONDS * 1000)
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
                }
                prepare()
                start()
            }
            recorder = mediaRecorder
            _isRecording.value = true
            true
        } catch (ex: Exception) {
            Log.w(TAG, "startRecording", ex)
            mediaRecorder.release()
            false
        }
    }

    fun stopRecording() {
        recorder?.let {
            try {
                it.stop()
            } catch (ex: RuntimeException) {
                // Stopped before any audio was taken: the file holds nothing playable.
                Log.w(TAG, "stopRecording", ex)
            }
            it.release()
        }
        recorder = null
        _isRecording.value = false
    }

    fun startPlayback() {
        stopPlayback()
        _playbackError.value = false
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(file.absolutePath)
            mediaPlayer.setOnCompletionListener { stopPlayback() }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                stopPlayback()
                _playbackError.value = true
                true
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
            _isPlaying.value = true
        } catch (ex: Exception) {
            Log.w(TAG, "startPlayback", ex)
            mediaPlayer.release()
            _playbackError.value = true
        }
    }

    /**
     * Releasing stops the playback in any state, an error included.
     */
    fun stopPlayback() {
        player?.release()
        player = null
        _isPlaying.value = false
    }

    /**
     * Stops both and forgets the recording.
     */
    fun clear() {
        stopRecording()
        stopPlayback()
        file.delete()
    }

    companion object {
        private const val TAG = "RecordAudioManager"
        private const val FILE_NAME = "feedback_audio.m4a"
        const val MAX_SECONDS = 90
    }
}
