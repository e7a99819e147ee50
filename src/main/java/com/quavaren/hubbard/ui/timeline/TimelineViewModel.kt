/*
 * Backs a timeline screen that shows either the current song with recently played songs, or the
 * current show with upcoming shows, chosen by isShowMode. Repository flows for the latest song or
 * show are mapped into LiveData for title, artists, artwork, palette and like counts, while player
 * state flows give the play and buffering flags. Click handlers call the player, user and reward
 * repositories and report one-off outcomes as TimelineAction values through a buffered channel the
 * screen collects. Paging keeps server-loaded extra songs or shows locally and appends them after
 * the repository's list. navigationViewModel must be assigned from outside; until then navigation
 * and loading-overlay calls are skipped.
 */
package com.quavaren.hubbard.ui.timeline

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * appConfigRepository is not stored as a property; it is only read by the highlightColor and
 * playerButtonColor initializers during construction.
 */
@HiltViewModel
class TimelineViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    internal val userRepository: UserRepository,
    internal val mediaRepository: MediaRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    /**
     * Every use goes through a safe call, so navigation, the loading overlay and going back
     * silently do nothing while this is null.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Copied once at construction, and the property initializers below pick song or show sources
     * from it then, so they are not re-chosen later.
     */
    val isShowMode = nowPlayingRepository.isShowMode

    val highlightColor = ColorIntFlow(appConfigRepository.apiSettingsFlow, this).asLiveData()

    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    fun isSongFavorite(timelineSong: TimelineSong): LiveData<Boolean> = userRepository.isLikedTrack(timelineSong).asLiveData()

    val playerButtonColor = PlayerButtonColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * In show mode the if yields null, so the elvis falls back to a LiveData holding null.
     * Otherwise the parameters are recomputed whenever the last song or the quiz ids emit.
     */
    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?> = if (isShowMode) {
        null
    } else {
        nowPlayingRepository.lastTimelineSong.combine(rewardRepository.smackTheTrackIds) { song, smackTheTrackIds ->
            smackTheTrackParameters(song, smackTheTrackIds)
        }
    }?.asLiveData() ?: MutableLiveData(null)

    /**
     * Filled from the last successful quiz check and cleared when a new check starts;
     * onViewRewardsClick decides where to go from it.
     */
    private var smackRewards: List<Int>? = null
    /**
     * Identity token for setLoading, so the overlay turned on by this view model is turned off by
     * the same owner, including in onCleared.
     */
    private val loadingTag = Any()

    /**
     * Buffered, so send from the click coroutines does not suspend while no one is collecting;
     * receiveAsFlow hands each action to only one collector.
     */
    private val timelineActionChannel = Channel<TimelineAction>(Channel.BUFFERED)
    val timelineAction = timelineActionChannel.receiveAsFlow()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val title = if (isShowMode) nowPlayingRepository.lastTimelineShow.map { it?.name }.asLiveData() else nowPlayingRepository.lastTimelineSong.map { it?.title }.asLiveData()
    val artists = if (isShowMode) ShowArtistsFlow(nowPlayingRepository.lastTimelineShow).asLiveData() else nowPlayingRepository.lastTimelineSong.map { it?.artists }.asLiveData()
    val artworkUrl = if (isShowMode) nowPlayingRepository.lastTimelineShow.map { it?.photo }.asLiveData() else nowPlayingRepository.lastTimelineSong.map { it?.artworkUrl }.asLiveData()

    /**
     * Fallback when the song or show has no image URL; it is read each time the lambda runs, so a
     * change affects later emissions only.
     */
    internal var defaultPaletteExtract = MediaRepository.PaletteExtract.DEFAULT

    /**
     * flatMapLatest cancels the palette lookup for the previous item as soon as the song or show
     * changes.
     */
    val paletteExtract = if (isShowMode) {
        nowPlayingRepository.lastTimelineShow.flatMapLatest { show ->
            show?.photo?.let { mediaRepository.getPaletteExtract(it) } ?: flowOf(defaultPaletteExtract)
        }
    } else {
        nowPlayingRepository.lastTimelineSong.flatMapLatest { song ->
            song?.artworkUrl?.let { mediaRepository.getPaletteExtract(it) } ?: flowOf(defaultPaletteExtract)
        }
    }.asLiveData()

    /**
     * Like counters per trackId for list rows, created on first request and kept for the view
     * model's lifetime.
     */
    private val trackLikes = mutableMapOf<String, MutableLiveData<Int>>()

    internal val _likes = MutableLiveData<Int>()
    val likes: LiveData<Int> = _likes

    /**
     * Placed after trackLikes and _likes because initializers run in order and both must exist
     * before collection starts. Only song mode collects; each new song overwrites its row counter
     * and _likes with the song's own count, replacing any optimistic change, and a null song
     * clears _likes.
     */
    init {
        if (!isShowMode) {
            viewModelScope.launch {
                nowPlayingRepository.lastTimelineSong.collect {
                    it?.let {
                        song -> trackLikes.getOrPut(song.trackId) { MutableLiveData(song.likes) }.value = song.likes
                        _likes.value = song.likes
                    } ?: run { _likes.value = null }
                }
            }
        }
    }

    /**
     * getOrPut ignores timelineSong.likes when an entry for the trackId already exists.
     */
    private fun ensureTrackLikes(timelineSong: TimelineSong): MutableLiveData<Int> =
        trackLikes.getOrPut(timelineSong.trackId) { MutableLiveData(timelineSong.likes) }

    fun getTrackLikes(timelineSong: TimelineSong): LiveData<Int> = ensureTrackLikes(timelineSong)

    /**
     * combine re-evaluates when either the player state or the media source changes.
     */
    val isPlaying = combine(playerManager.state, playerManager.mediaSource) { state, mediaSource ->
        isPlaying(state, mediaSource)
    }.asLiveData()

    val isBuffering = combine(playerManager.state, playerManager.mediaSource) { state, mediaSource ->
        isBuffering(state, mediaSource)
    }.asLiveData()

    /**
     * Follows the liked state of whichever song is current and resets to false when there is none.
     */
    val isFavorite = nowPlayingRepository.lastTimelineSong.flatMapLatest { song ->
        song?.let { userRepository.isLikedTrack(it) } ?: flowOf(false)
    }.asLiveData()

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun onCloseClick() {
        navigationViewModel?.goBack()
    }

    /**
     * isPlaying.value is null until observed, which counts as not playing. Volume is checked
     * first, so a muted device gets UNMUTE_TO_PLAY even while offline.
     */
    fun onPlayPauseClick() {
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.TIMELINE)
        } else viewModelScope.launch {
            when {
                playerManager.volume == 0 -> timelineActionChannel.send(TimelineAction.UNMUTE_TO_PLAY)
                connectivityManager.isNetworkConnected() -> playerManager.playListenLive(
                    PlayStopSource.TIMELINE
                )
                else -> timelineActionChannel.send(TimelineAction.OFFLINE_ALERT)
            }
        }
    }

    fun onInfoClick() {
        if (isShowMode) return
        // Uses the current song's first artist; with no artists or no id nothing happens.
        nowPlayingRepository.lastTimelineSong.value?.artists?.firstOrNull()?.id?.let {
            navigationViewModel?.navigateTo(Destination.Artist(it))
        }
    }

    /**
     * Updates the shown count before the repository call. Unlike never goes below zero (0 stays 0,
     * null becomes 0); like turns null into 1. A null isFavorite value is treated as not liked.
     */
    fun onFavoriteClick() {
        nowPlayingRepository.lastTimelineSong.value?.let { song -> viewModelScope.launch {
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user == null) {
                timelineActionChannel.send(TimelineAction.REQUIRE_LOG_IN)
                return@launch
            }
            if (isFavorite.value == true) {
                _likes.value = _likes.value?.let { if (it > 0) it - 1 else 0 } ?: 0
                userRepository.unlikeTrack(song)
            } else {
                _likes.value = _likes.value?.let { it + 1 } ?: 1
                userRepository.likeTrack(song)
            }
        } }
    }

    /**
     * Row variant: reads the liked state fresh with first() and adjusts that track's counter
     * instead of _likes, using the same bounds as above.
     */
    fun onFavoriteClick(timelineSong: TimelineSong) {
        viewModelScope.launch {
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user == null) {
                timelineActionChannel.send(TimelineAction.REQUIRE_LOG_IN)
                return@launch
            }

            val isFavorite = userRepository.isLikedTrack(timelineSong).first()
            if (isFavorite) {
                val likesData = ensureTrackLikes(timelineSong)
                likesData.value = likesData.value?.let { if (it > 0) it - 1 else 0 } ?: 0
                userRepository.unlikeTrack(timelineSong)
            } else {
                val likesData = ensureTrackLikes(timelineSong)
                likesData.value = likesData.value?.let { it + 1 } ?: 1
                userRepository.likeTrack(timelineSong)
            }
        }
    }

    /**
     * Repository timeline without its first entry: 5 songs give 4; null, empty or a single song
     * give an empty list.
     */
    private var corePlayedSongs = listOf<TimelineSong>()

    /**
     * Grows with each successful load-more and is never cleared, so loaded pages stay after the
     * core list refreshes.
     */
    private val additionalPlayedSongs = mutableListOf<TimelineSong>()

    private val _recentlyPlayedSongs = MediatorLiveData<List<TimelineSong>>().apply {
        addSource(nowPlayingRepository.timelineSongs) {
            corePlayedSongs = if (!it.isNullOrEmpty() && it.size != 1) {
                it.subList(1, it.size)
            } else emptyList()
            value = corePlayedSongs + additionalPlayedSongs
        }
    }

    val recentlyPlayedSongs: LiveData<List<TimelineSong>> = _recentlyPlayedSongs

    fun onRecentlyPlayedClick(timelineSong: TimelineSong?) {
        timelineSong?.artists?.firstOrNull()?.id?.let {
            navigationViewModel?.navigateTo(Destination.Artist(it))
        }
    }

    /**
     * The combine lambda below removes items from this list in place, so the stored list can
     * change without a new value being emitted.
     */
    private val additionalShows = MutableStateFlow<MutableList<Show>>(mutableListOf())
    private var lastShow: Show? = null

    /**
     * With more than one core show, index 0 is dropped, extras already in the core list are
     * removed, and the rest are appended; with 0 or 1 core shows only the extras show. lastShow is
     * recorded here as the paging anchor, so it updates only while this LiveData is observed.
     */
    val upcomingShows = nowPlayingRepository.timelineShows.combine(additionalShows) { coreShows, additionalShows ->
        val newShows = if (coreShows.size > 1) {
            val upcomingCore = coreShows.subList(1, coreShows.size)
            additionalShows.removeAll(upcomingCore) // Remove dupes
            upcomingCore + additionalShows
        } else additionalShows
        lastShow = newShows.lastOrNull()
        newShows

    }.asLiveData()

    /**
     * Pages from the last shown item; when there is none, the initial list is loaded instead.
     */
    fun onLoadMoreClick() {
        analyticsManager.logEvent(SingleEvent.LOAD_MORE_SONGS)
        if (isShowMode) {
            lastShow?.let { lastShow ->
                _isLoading.value = true
                viewModelScope.launch {
                    // union keeps the existing order and adds only new shows; assigning a new list
                    // makes the StateFlow emit when its contents differ.
                    when (val response = nowPlayingRepository.loadMoreShows(lastShow)) {
                        is NetworkResponse.Success -> additionalShows.value = (additionalShows.value.union(response.data)).toMutableList()
                        else -> Log.d(TAG, "Error loading more shows: $response")
                    }
                    // Runs after both the success and the error branch.
                    _isLoading.value = false
                }
            } ?: run {
                nowPlayingRepository.loadTimelineShows()
            }
        } else {
            // The anchor is the last song of the merged list, so each page continues after earlier
            // loaded extras.
            recentlyPlayedSongs.value?.lastOrNull()?.let { lastSong ->
                _isLoading.value = true
                viewModelScope.launch {
                    when (val response = nowPlayingRepository.loadMoreSongs(lastSong)) {
                        is NetworkResponse.Success -> {
                            additionalPlayedSongs.addAll(response.data)
                            // Published directly because the repository source did not emit for
                            // this page.
                            _recentlyPlayedSongs.value = corePlayedSongs + additionalPlayedSongs
                        }
                        else -> Log.d(TAG, "Error loading more songs: $response")
                    }
                    _isLoading.value = false
                }
            } ?: run {
                nowPlayingRepository.loadTimelineSongs()
            }
        }
    }

    fun onSmackTheTrackClicked(smackTheTrackQuiz: HllService.SmackTheTrackParameters?) {
        smackTheTrackQuiz?.let {
            // Cleared before the check, so after a failed check onViewRewardsClick opens the
            // general rewards page.
            smackRewards = null
            viewModelScope.launch {
                val user = (userRepository.userState.value as? Resource.Success)?.data
                if (user == null) {
                    timelineActionChannel.send(TimelineAction.SMACK_NOT_LOGGED_IN)
                } else {
                    // The overlay is turned on only for a logged-in user; the setLoading(false)
                    // after the if runs on both paths.
                    navigationViewModel?.setLoading(true, loadingTag)

                    when (val response = rewardRepository.checkSmackTheTrack(smackTheTrackQuiz)) {

                        is NetworkResponse.Success -> {
                            smackRewards = response.data.rewardsAchieved
                            rewardRepository.reloadRewards()
                            timelineActionChannel.send(TimelineAction.SMACK_SUCCESS)
                        }

                        is NetworkResponse.ApiError -> {
                            // An API error whose message contains the phrase becomes
                            // SMACK_ALREADY_ENTERED; any other API error, including a null
                            // message, becomes SMACK_NOT_VALID.
                            timelineActionChannel.send(
                                if (response.message?.contains("already been entered") == true) TimelineAction.SMACK_ALREADY_ENTERED
                                else TimelineAction.SMACK_NOT_VALID
                            )
                        }

                        is NetworkResponse.NetworkError,
                        is NetworkResponse.UnknownError -> {
                            timelineActionChannel.send(TimelineAction.SMACK_ERROR)
                        }
                    }
                }
                navigationViewModel?.setLoading(false, loadingTag)
            }
        }
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun onViewRewardsClick() {
        // Exactly one reward opens that reward; null, empty or several rewards make the let yield
        // null, so the elvis opens the rewards list.
        smackRewards?.let { rewards ->
            rewards.singleOrNull()?.let { rewardId ->
                navigationViewModel?.navigateTo(Destination.Reward(rewardId))
            }
        } ?: run {
            navigationViewModel?.navigateTo(Destination.Rewards)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled on clear, so a quiz check still in flight never reaches its
        // own setLoading(false); this call clears the overlay with the same tag.
        navigationViewModel?.setLoading(false, loadingTag)

    }

    /**
     * One-off outcomes sent through timelineActionChannel for the screen to show or act on.
     */
    enum class TimelineAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY,
        REQUIRE_LOG_IN
    }

    fun onCommand(command: String?) {
        // Only "play" is handled; unlike onPlayPauseClick it does not check volume or connectivity
        // before playing.
        if (command == "play") viewModelScope.launch {
            playerManager.playListenLive(PlayStopSource.TIMELINE)
        }
    }

    companion object {
        /**
         * Tag for the Log.d messages from failed load-more requests.
         */
        private const val TAG = "TimelineViewModel"
    }

}
