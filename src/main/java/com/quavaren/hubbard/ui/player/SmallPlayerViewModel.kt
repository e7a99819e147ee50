/*
 * Backs a compact player bar by exposing the player manager's artwork, title, playback state and
 * media source, plus a themed button color from app settings, as LiveData for the view. Clicks and
 * swipes go to the player manager. Navigation goes through navigationViewModel and is skipped
 * while that is null. onResume and onPause pass straight through to the manager.
 */
package com.quavaren.hubbard.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.MediaSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SmallPlayerViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val playerManager: PlayerManager,
): ViewModel() {

    /**
     * Assigned by the owner after construction. Every navigation call here goes through ?. on it.
     */
    var navigationViewModel: NavigationViewModel? = null

    val artworkUrl: LiveData<String?> = playerManager.artworkUrl.asLiveData()
    val title: LiveData<String?> = playerManager.title.asLiveData()
    /**
     * Null unless the response is a Success whose theme has a global player button color that
     * parses to a color int.
     */
    val playerButtonColor: LiveData<Int?> = appConfigRepository.apiSettingsFlow.map { response ->
        if (response is NetworkResponse.Success) {
            response.data?.theme
        } else {
            null
        }?.global?.playerButtonColor?.toColorIntOrNull()
    }.asLiveData()

    /**
     * Buffering counts as playing, so a tap while audio loads stops playback.
     */
    val isPlaying: LiveData<Boolean> = playerManager.state
        .map { playerState ->
            playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING
        }.asLiveData()

    val isStrictlyPlaying: LiveData<Boolean> = playerManager.state
        .map { playerState -> playerState == PlayerState.PLAYING }
        .asLiveData()
    val isListenLive: LiveData<Boolean> = playerManager.mediaSource
        .map { mediaSource -> mediaSource == MediaSource.LISTEN_LIVE }
        .asLiveData()
    val isBuffering: LiveData<Boolean> = playerManager.state
        .map { playerState -> playerState == PlayerState.BUFFERING }
        .asLiveData()

    /**
     * Buffered, so send does not suspend until the buffer fills. receiveAsFlow hands each event to
     * a single collector.
     */
    private val showUnmuteToPlayChannel = Channel<Boolean>(Channel.BUFFERED)
    val showUnmuteToPlay: Flow<Boolean> = showUnmuteToPlayChannel.receiveAsFlow()

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onPlayClick() {
        // Reads the last emitted value, which stays null until the LiveData has an active
        // observer, so the play branch runs then.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.MINI_PLAYER)
        } else {
            // At zero volume, playback is not started. A one-shot event asks the view to prompt
            // for unmuting instead.
            if (playerManager.volume == 0) {
                viewModelScope.launch {
                    showUnmuteToPlayChannel.send(true)
                }
            } else {
                playerManager.play(PlayStopSource.MINI_PLAYER)
            }
        }
    }

    fun onViewClick() {
        when (playerManager.mediaSource.value) {
            MediaSource.LISTEN_LIVE -> {
                navigationViewModel?.navigateTo(Destination.ListenLive)
            }
            // Prefers the cached episode and its list, and falls back to fetching by id.
            MediaSource.PODCAST -> {
                playerManager.lastEpisodeItem?.let { episodeItem ->
                    navigationViewModel?.navigateTo(
                        Destination.PodcastCard(
                            podcastEpisode = episodeItem,
                            episodeList = playerManager.lastEpisodeList
                        )
                    )
                } ?: run {
                    loadAndShowEpisode()
                }
            }
            else -> {} // Do nothing
        }
    }

    fun onSwiped() {
        // Passes true as the second argument, unlike the stop in onPlayClick, then hides the mini
        // player.
        playerManager.stop(PlayStopSource.MINI_PLAYER, true)
        navigationViewModel?.hidePlayer()
    }

    private fun loadAndShowEpisode() {
        // The id is the pair's second element. Zero means no episode, so nothing loads.
        val episodeId = playerManager.podcastEpisodeId.value.second
        if (episodeId != 0) {
            // Only a Success result navigates, and the card opens without an episode list.
            viewModelScope.launch {
                (podcastRepository.getEpisodeSynchronous(episodeId) as? Resource.Success)?.let { resource ->
                    navigationViewModel?.navigateTo(
                        Destination.PodcastCard(podcastEpisode = resource.data)
                    )
                }
            }
        }
    }
}
