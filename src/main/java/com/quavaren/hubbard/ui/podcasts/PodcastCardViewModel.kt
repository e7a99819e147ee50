package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The podcast player card: one episode, played with its list as the queue, paused and resumed,
 * sought and sped up.
 */
@HiltViewModel
class PodcastCardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val mediaRepository: MediaRepository,
    private val playerManager: PlayerManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    enum class PlayerSpeed(val speed: Float) {
        ONE(1.0f),
        ONE_POINT_FIVE(1.5f),
        TWO(2.0f)
    }

    var navigationViewModel: NavigationViewModel? = null

    private val _episode = MutableStateFlow<PodcastEpisode?>(null)
    val episode: LiveData<PodcastEpisode?> = _episode.asLiveData()

    private var episodeList: List<PodcastEpisode>? = null

    /**
     * The player's state while it has the card's episode; NONE for any other episode.
     */
    private val episodeState = combine(_episode, playerManager.podcastEpisodeId, playerManager.state) { episode, ids, state ->
        if (episode != null && ids.second == episode.id) state else PlayerState.NONE
    }

    val isPlaying: LiveData<Boolean> = episodeState
        .map { it == PlayerState.PLAYING || it == PlayerState.BUFFERING }
        .asLiveData()

    val isBuffering: LiveData<Boolean> = episodeState.map { it == PlayerState.BUFFERING }.asLiveData()

    /**
     * The player's duration once it has the episode, the episode's own until then.
     */
    val duration: LiveData<Long> = combine(_episode, playerManager.podcastEpisodeId, playerManager.duration) { episode, ids, duration ->
        if (episode != null && ids.second == episode.id && duration > 0) duration else episode?.duration ?: 0L
    }.asLiveData()

    /**
     * Read from the player every second while observed; 0 while another episode plays.
     */
    val position: LiveData<Long> = liveData {
        while (true) {
            emit(if (isCurrentEpisode()) playerManager.position else 0L)
            delay(POSITION_INTERVAL_MILLIS)
        }
    }

    val playerSpeed: LiveData<PlayerSpeed> = playerManager.playbackSpeed.map { speed ->
        PlayerSpeed.values().firstOrNull { it.speed == speed } ?: PlayerSpeed.ONE
    }.asLiveData()

    // A missing or unparsable colour gives null, and the layout's own tint stays.
    val playerButtonColor: LiveData<Int?> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.playerButtonColor?.toColorIntOrNull()
    }.asLiveData()

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    /**
     * An episode by id, or by slug when the id is not a number, with its podcast's stored
     * episodes as the list. Nothing changes when it cannot be found.
     */
    fun setEpisodeId(episodeId: String) {
        viewModelScope.launch {
            val resource = episodeId.toIntOrNull()?.let { podcastRepository.getEpisodeSynchronous(it) }
                ?: podcastRepository.getEpisodeSynchronous(episodeId)
            (resource as? Resource.Success)?.data?.let { episode ->
                setEpisode(episode, false, podcastRepository.getEpisodeList(episode))
            }
        }
    }

    fun setEpisode(episode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        _episode.value = episode
        this.episodeList = episodeList
        if (play) {
            play(episode)
        }
    }

    fun onPlayPauseClick() {
        val episode = _episode.value ?: return
        val state = playerManager.state.value
        if (isCurrentEpisode() && (state == PlayerState.PLAYING || state == PlayerState.BUFFERING)) {
            playerManager.pause(PlayStopSource.UNKNOWN)
        } else {
            play(episode)
        }
    }

    /**
     * The card's episode resumes where it was paused; another episode starts, at its saved
     * position if it has one.
     */
    private fun play(episode: PodcastEpisode) {
        if (isCurrentEpisode()) {
            playerManager.play(PlayStopSource.UNKNOWN)
        } else {
            playerManager.playEpisode(episode, PlayStopSource.UNKNOWN, episodeList)
        }
    }

    fun onSeek(position: Long) {
        if (isCurrentEpisode()) {
            playerManager.seekTo(position)
        }
    }

    /**
     * 1x, 1.5x, 2x, then 1x again.
     */
    fun onSpeedClick() {
        val speeds = PlayerSpeed.values()
        val current = speeds.firstOrNull { it.speed == playerManager.playbackSpeed.value } ?: PlayerSpeed.ONE
        playerManager.setPlaybackSpeed(speeds[(current.ordinal + 1) % speeds.size].speed)
    }

    fun onCloseClick() {
        navigationViewModel?.onPlayerCardHidden()
    }

    private fun isCurrentEpisode(): Boolean =
        _episode.value?.let { it.id == playerManager.podcastEpisodeId.value.second } == true

    private companion object {
        const val POSITION_INTERVAL_MILLIS = 1000L
    }
}
