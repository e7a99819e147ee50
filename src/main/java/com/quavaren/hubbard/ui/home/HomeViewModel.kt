/*
 * HomeViewModel backs the home screen. Its init block turns repository and player flows into
 * LiveData for drawers, loading, connectivity, the last timeline item, its palette, live play
 * state, Smack the Track parameters and the theme highlight color. Click handlers mostly forward
 * to navigationViewModel, which the host assigns after construction; while it is null, navigation
 * and loading-indicator calls do nothing. One-shot UI events go through a buffered channel exposed
 * as homeAction. connectivityManager.onStart in init is paired with onStop in onCleared.
 * highlightColor's mapping also rewrites defaultPaletteExtract, which the palette fallback reads
 * at the moment it emits.
 */
package com.quavaren.hubbard.ui.home

import android.graphics.Color
import android.os.Parcelable
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.MediaRepository.PaletteExtract
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.timeline.smackTheTrackParameters
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    internal val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    nowPlayingRepository: NowPlayingRepository,
    podcastRepository: PodcastRepository,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    /**
     * Assigned from outside after construction. Every use goes through a safe call, so while it is
     * null, clicks neither navigate nor toggle the loading indicator.
     */
    var navigationViewModel: NavigationViewModel? = null
    var layoutState: Parcelable? = null

    /**
     * Reward ids achieved by the last successful Smack the Track check. onSmackTheTrackClicked
     * resets it to null before each attempt, so onViewRewardsClick never acts on an earlier
     * attempt's result.
     */
    private var smackRewards: List<Int>? = null

    /**
     * Identity token passed to setLoading so this view model's loading request can be told apart
     * from others. onCleared releases it in case the model is cleared while a check is still
     * running.
     */
    private val loadingTag = Any()

    val homeAction: Flow<HomeAction>
    /**
     * BUFFERED lets send return without waiting for a collector. receiveAsFlow hands each event to
     * one collector only, and events sent while nothing collects wait in the buffer.
     */
    private val homeActionChannel = Channel<HomeAction>(Channel.BUFFERED)

    val isOffline: LiveData<Boolean>
    val isDownloadsAvailable: LiveData<Boolean>

    val lastTimelineInfo: LiveData<NowPlayingInfo?>
    internal var defaultPaletteExtract = PaletteExtract.DEFAULT

    /**
     * PaletteExtract for last timeline item's artwork color, or if missing, the
     * [defaultPaletteExtract] extract based on the app config theme.
     */
    val lastTimelinePaletteExtract: LiveData<PaletteExtract>
    val isPlaying: LiveData<Boolean>
    val smackTheTrackParameters: LiveData<HllService.SmackTheTrackParameters?>
    val isLoading: LiveData<Boolean>
    val homeDrawers: LiveData<List<Drawer>>
    val highlightColor: LiveData<Int>

    init {
        // Paired with connectivityManager.onStop in onCleared.
        connectivityManager.onStart()
        connectivityManager.isOffline()
            .drop(1) // Skip the initial value; only react to later connectivity changes.
            .onEach {
                // The emitted flag means offline, so false is a change back to connected.
                if (!it) {
                    // Refresh all drawer data on network reconnect.
                    appConfigRepository.loadHomeDrawers()
                }
            }.launchIn(viewModelScope)

        homeAction = homeActionChannel.receiveAsFlow()
        isOffline = connectivityManager.isOffline().asLiveData()
        isDownloadsAvailable = podcastRepository.isDownloadsAvailable()

        // isShowMode is read once here. The choice between show and song sources is fixed for the
        // life of this view model.
        lastTimelineInfo = if (nowPlayingRepository.isShowMode) {
            nowPlayingRepository
                .lastTimelineShow
                .map { show -> show?.let { NowPlayingInfo(it) } }
                .asLiveData()
        } else {
            nowPlayingRepository
                .lastTimelineSong
                .map { song -> song?.let { NowPlayingInfo(it) } }
                .asLiveData()
        }

        lastTimelinePaletteExtract = if (nowPlayingRepository.isShowMode) {
            nowPlayingRepository.lastTimelineShow
                .transformLatest { show ->
                    val photo = show?.photo
                    if (photo != null) {
                        emitAll(mediaRepository.getPaletteExtract(photo))
                    } else {
                        // The fallback is whatever defaultPaletteExtract holds when this branch
                        // runs. The highlight color is folded into it only after highlightColor
                        // has mapped a successful settings response.
                        emitAll(flowOf(defaultPaletteExtract))
                    }
                }.asLiveData()
        } else {
            nowPlayingRepository.lastTimelineSong
                .transformLatest { song ->
                    val artworkUrl = song?.artworkUrl
                    if (artworkUrl != null) {
                        emitAll(mediaRepository.getPaletteExtract(artworkUrl))
                    } else {
                        emitAll(flowOf(defaultPaletteExtract))
                    }
                }.asLiveData()
        }

        // Both flows are combined, so the value is recomputed when either the state or the source
        // changes. For example, PLAYING with a non-live source gives false, and BUFFERING with
        // LISTEN_LIVE gives true.
        isPlaying = combine(
            playerManager.state,
            playerManager.mediaSource
        ) { playerState, mediaSource ->
            mediaSource == PlayerManager.MediaSource.LISTEN_LIVE &&
                    (playerState == PlayerManager.PlayerState.PLAYING || playerState == PlayerManager.PlayerState.BUFFERING)
        }.asLiveData()

        smackTheTrackParameters = if (nowPlayingRepository.isShowMode) {
            // No Smack the Track parameters in show mode.
            MutableLiveData<HllService.SmackTheTrackParameters?>(null)
        } else {
            // Recomputed whenever the last timeline song or the set of smack ids changes. The
            // result can be null, and onSmackTheTrackClicked then ignores it.
            combine(
                nowPlayingRepository.lastTimelineSong,
                rewardRepository.smackTheTrackIds
            ) { song, smackTheTrackIds -> smackTheTrackParameters(song, smackTheTrackIds) }.asLiveData()
        }

        val homeDrawerStatus = appConfigRepository.getHomeDrawerState()
        isLoading = homeDrawerStatus.map { it is Status.Loading }.asLiveData()
        homeDrawers = appConfigRepository.getHomeDrawers().asLiveData()

        // Black is used when settings are not a Success, or when the highlight color is missing or
        // cannot be parsed. In those cases defaultPaletteExtract is left unchanged.
        highlightColor = appConfigRepository.apiSettingsFlow.map { apiSettings ->
            var color = Color.BLACK
            if (apiSettings is NetworkResponse.Success) {
                apiSettings.data?.theme?.global?.highlightColor?.toColorIntOrNull()?.let {
                    color = it
                    // Side effect of mapping: this only runs while highlightColor is being
                    // observed, and it changes the fallback used by lastTimelinePaletteExtract.
                    defaultPaletteExtract = defaultPaletteExtract.withForegroundColor(it)
                }
            }
            color
        }.asLiveData()
    }

    fun getPaletteTransformation(url: String): BitmapTransformation =
        mediaRepository.getPaletteTransformation(url, viewModelScope)

    /**
     * Launches the repository load in viewModelScope, so callers need not be in a coroutine, and
     * the load is cancelled when the model is cleared.
     */
    fun loadHomeDrawers() {
        viewModelScope.launch {
            appConfigRepository.loadHomeDrawers()
        }
    }

    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        connectivityManager.onStop()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        playerManager.onPause()
    }

    fun getRewards(rewardsDrawer: Drawer.Rewards): LiveData<List<Reward>> =
        rewardRepository.filterRewards(
            rewardsDrawer.data.showFeaturedOnly,
            rewardsDrawer.data.rewardTypes
        ).map { it.orEmpty() }

    fun getFeaturedMediaUrl(id: Int): LiveData<String?> =
        mediaRepository.getFeaturedMedia(id).map { it?.url }

    /**
     * Null parameters mean there is no eligible track, so the click is ignored.
     */
    fun onSmackTheTrackClicked(parameters: HllService.SmackTheTrackParameters?) {
        parameters ?: return

        smackRewards = null

        viewModelScope.launch {
            // Uses the current userState snapshot without waiting. Any state other than a Success
            // with data counts as not logged in.
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user == null) {
                homeActionChannel.send(HomeAction.SMACK_NOT_LOGGED_IN)
                return@launch
            }

            // The loading indicator is shown only after the login check passes. Each response
            // branch falls through to the matching release below.
            navigationViewModel?.setLoading(true, loadingTag)
            val response = rewardRepository.checkSmackTheTrack(parameters)

            when (response) {
                is NetworkResponse.Success -> {
                    smackRewards = response.data.rewardsAchieved
                    // Rewards are reloaded before SMACK_SUCCESS is sent.
                    rewardRepository.reloadRewards()
                    homeActionChannel.send(HomeAction.SMACK_SUCCESS)
                }
                is NetworkResponse.ApiError -> {
                    // An ApiError is told apart only by a substring of its message. A null
                    // message, or any other text, gives SMACK_NOT_VALID.
                    val homeAction = if (response.message?.contains("already been entered") == true) {
                        HomeAction.SMACK_ALREADY_ENTERED
                    } else {
                        HomeAction.SMACK_NOT_VALID
                    }
                    homeActionChannel.send(homeAction)
                }
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    homeActionChannel.send(HomeAction.SMACK_ERROR)
                }
            }

            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onLogInClick() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun onViewRewardsClick() {
        // For example, [42] opens reward 42 directly, while null, an empty list or [3, 7] opens
        // the rewards list.
        val rewards = smackRewards
        if (rewards?.size == 1 && navigationViewModel != null) {
            navigationViewModel?.navigateTo(Destination.Reward(rewards[0]))
        } else {
            navigationViewModel?.navigateTo(Destination.Rewards)
        }
    }

    fun onNowPlayingPlayClicked() {
        // The checks run in this order: stop if live is playing, else alert when there is no
        // network, else ask to unmute at volume 0, else start playback.
        if (isPlaying.value == true) {
            playerManager.stop(PlayStopSource.DRAWER)
        } else if (!connectivityManager.isNetworkConnected()) {
            viewModelScope.launch {
                homeActionChannel.send(HomeAction.OFFLINE_ALERT)
            }
        } else if (playerManager.volume == 0) {
            viewModelScope.launch {
                homeActionChannel.send(HomeAction.UNMUTE_TO_PLAY)
            }
        } else {
            // Playback starts in a coroutine, and navigation to ListenLive happens immediately
            // without waiting for it.
            viewModelScope.launch {
                playerManager.playListenLive(PlayStopSource.DRAWER)
            }
            navigationViewModel?.navigateTo(Destination.ListenLive)
        }
    }

    fun onNowPlayingClicked() {
        navigationViewModel?.navigateTo(Destination.ListenLive)
    }

    fun onEpisodeArtworkClicked(episodeItem: EpisodeItem) {
        // Without a podcastId the click does nothing, including no analytics event.
        episodeItem.podcastId?.let { podcastId ->
            analyticsManager.logIdEvent(IdEvent.PODCAST, podcastId)
            navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
        }
    }

    fun onEpisodePlayClicked(episodeItem: EpisodeItem, items: List<Any>) {
        // Every EpisodeItem in items becomes part of the queue, and items of other types are
        // dropped. The queue is passed as null rather than as an empty list when items holds no
        // episodes.
        val otherItems = items.mapNotNull { (it as? EpisodeItem)?.let { PodcastEpisode(it) } }
        navigationViewModel?.navigateTo(
            Destination.PodcastCard(
                PodcastEpisode(episodeItem),
                true,
                otherItems.takeIf { it.isNotEmpty() }
            )
        )
    }

    fun onPodcastClicked(podcastItem: PodcastItem) {
        analyticsManager.logIdEvent(IdEvent.PODCAST, podcastItem.id)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastItem.id))
    }

    fun onVideoClicked(videoItem: VideoItem) {
        navigationViewModel?.navigateTo(Destination.VideoPlayer(videoItem.youtubeId))
    }

    fun onPostItemClicked(postItem: PostItem) {
        mediaRepository.preCachePost(postItem)
        navigationViewModel?.navigateTo(Destination.Post(postItem))
    }

    fun onSliderItemClicked(sliderItem: SliderItem) {
        // The link string is parsed into a Uri and handed to an external destination.
        navigationViewModel?.navigateTo(Destination.External(sliderItem.link.toUri()))
    }

    fun onRewardClicked(reward: Reward) {
        analyticsManager.logIdEvent(IdEvent.REWARD, reward.id)
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun showPodcasts() {
        navigationViewModel?.navigateTo(Destination.Podcasts)
    }

    fun showPodcast(podcastId: Int) {
        analyticsManager.logIdEvent(com.quavaren.hubbard.manager.IdEvent.PODCAST, podcastId)
        navigationViewModel?.navigateTo(Destination.Episodes(podcastId))
    }

    fun showVideos(title: String?, sourceId: String?) {
        navigationViewModel?.navigateTo(Destination.Videos(title, sourceId))
    }

    fun showPosts(title: String?, categoryIds: String?) {
        navigationViewModel?.navigateTo(Destination.Posts(title, categoryIds))
    }

    fun showRewards() {
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    fun onViewDownloadsClicked() {
        // The downloads view reuses the Episodes destination, with -1 in place of a podcast id.
        navigationViewModel?.navigateTo(Destination.Episodes(-1))
    }

    /**
     * One-shot events emitted through homeActionChannel. Five of them report Smack the Track
     * outcomes, and two report why live playback could not start.
     */
    enum class HomeAction {
        SMACK_NOT_LOGGED_IN,
        SMACK_ALREADY_ENTERED,
        SMACK_NOT_VALID,
        SMACK_ERROR,
        SMACK_SUCCESS,
        OFFLINE_ALERT,
        UNMUTE_TO_PLAY
    }

    /**
     * Common shape for a song or a show. isShow records which constructor was used, and subtitle
     * holds the artist for a song or fullTime for a show.
     */
    data class NowPlayingInfo(
        val isShow: Boolean,
        val title: String,
        val subtitle: String?,
        val artworkUrl: String?
    ) {
        constructor(timelineSong: TimelineSong) : this(
            false,
            timelineSong.title,
            timelineSong.artist,
            timelineSong.artworkUrl
        )

        constructor(show: Show) : this(true, show.name, show.fullTime, show.photo)
    }
}
