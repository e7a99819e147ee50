/*
 * Backs the profile screen by turning the user repository's flows into LiveData and Flow values
 * the screen observes, and clicks into navigation through the NavigationViewModel once it is
 * assigned. Liked songs and artists come from the repository as id lists; two counters grow by one
 * page per load-more click, and any change to the ids or a counter fetches the items again from
 * HllService. Clicks before navigationViewModel is set navigate nowhere.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.EpisodeListeningState
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's profile: listening stats, the next reward and the liked songs and artists,
 * a page of each at first.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val hllService: HllService,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The user check runs only when this is assigned, reading the repository's current value; a
     * later sign-out does not trigger it here.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // Without a signed-in user there is no profile to show.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    val user: LiveData<User?> = userRepository.userState.map { it.data }.asLiveData()

    /**
     * Any non-success response, missing theme field or color text that toColorIntOrNull cannot
     * parse falls back to black.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val listeningStats = userRepository.listeningStats.asLiveData()

    val nextReward: LiveData<Reward?> = userRepository.nextReward.asLiveData()

    /** Thousandths of the next reward's goal. */
    val rewardProgress: LiveData<Int> = combine(userRepository.nextReward, userRepository.listeningStats) { reward, stats ->
        reward?.getProgress(stats) ?: 0
    }.asLiveData()

    /** The component hands this screen no listening state, so the resume card stays hidden. */
    val lastPodcastListen: LiveData<EpisodeListeningState?> = MutableLiveData(null)

    /**
     * Number of liked ids to show, starting at one page (8) and raised by each load-more click.
     */
    private val tracksShown = MutableStateFlow(PAGE)
    private val artistsShown = MutableStateFlow(PAGE)

    /**
     * Re-runs whenever the liked ids or the shown count change, fetching the first count tracks in
     * one request; no ids means no request, and a failed request yields an empty list rather than
     * keeping the earlier one.
     */
    val likedTracks: Flow<List<LikedItem>> = combine(userRepository.likedTracks, tracksShown) { ids, count ->
        if (ids.isEmpty()) emptyList() else {
            (hllService.getTracks(HllService.GetIdsParameters(ids.take(count))) as? NetworkResponse.Success)?.data.orEmpty()
        }
    }

    /**
     * Unlike tracks, each artist is its own request, so a page of 8 ids makes 8 calls; artists
     * whose request fails are dropped from the list.
     */
    val likedArtists: Flow<List<LikedItem>> = combine(userRepository.likedArtists, artistsShown) { ids, count ->
        ids.take(count).mapNotNull { id ->
            (hllService.getArtist(HllService.LikeArtistParameters(id)) as? NetworkResponse.Success)?.data
        }
    }

    val isLikedTracksShown: LiveData<Boolean> = userRepository.likedTracks.map { it.isNotEmpty() }.asLiveData()
    val isLikedArtistsShown: LiveData<Boolean> = userRepository.likedArtists.map { it.isNotEmpty() }.asLiveData()
    /**
     * True while ids remain beyond the shown count: 10 liked tracks with count 8 gives true, and
     * after one click (count 16) false.
     */
    val isMoreTracksAvailable: LiveData<Boolean> =
        combine(userRepository.likedTracks, tracksShown) { ids, count -> ids.size > count }.asLiveData()
    val isMoreArtistsAvailable: LiveData<Boolean> =
        combine(userRepository.likedArtists, artistsShown) { ids, count -> ids.size > count }.asLiveData()

    fun onLoadMoreTracksClick() {
        // Raising the count makes the combined flows above fetch again from the start, not only
        // the new page.
        tracksShown.value += PAGE
    }

    fun onLoadMoreArtistsClick() {
        artistsShown.value += PAGE
    }

    /** A song opens its first artist. */
    fun onLikedItemSelected(item: LikedItem) {
        val artistId = when (item) {
            is Artist -> item.id
            is Track -> item.artistIds.firstOrNull()
            else -> null
        }
        // An artist id is needed to navigate; a track without artists or any other LikedItem type
        // leads nowhere.
        artistId?.let { navigationViewModel?.navigateTo(Destination.Artist(it)) }
    }

    fun onEditProfileClick() {
        navigationViewModel?.navigateTo(Destination.EditProfile())
    }

    fun onNextRewardClick() {
        // Reads the LiveData's current value, so nothing happens until a reward has been delivered
        // to it; the reward is logged before navigating.
        nextReward.value?.let { reward ->
            analyticsManager.logIdEvent(IdEvent.REWARD, reward.id)
            navigationViewModel?.navigateTo(Destination.Reward(reward.id))
        }
    }

    fun onMoreRewardsClick() {
        navigationViewModel?.navigateTo(Destination.Rewards)
    }

    fun onResumeListeningClick() {
        lastPodcastListen.value?.episode?.let {
            navigationViewModel?.navigateTo(Destination.PodcastCard(it, play = true))
        }
    }

    companion object {
        /** Four tiles a row, two rows a page. */
        private const val PAGE = 8
    }
}
