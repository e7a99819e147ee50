/*
 * Backs an artist screen with LiveData for the artist, the artist's recently played tracks, the
 * bio toggle, the artist-liked flag and per-track like counts. Assigning artistId is what starts
 * loading: it launches three coroutines in viewModelScope that fill those values independently, so
 * they can arrive in any order. Like actions check the user state first and, when logged out, push
 * a value into a buffered channel that the screen reads as showLogInRequired. Track like counts
 * live in one map shared by getTrackLikes and onFavoriteClick, so a count changed on click is the
 * same LiveData the screen already observes.
 */
package com.quavaren.hubbard.ui.artist

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An artist's page: the artist, the artist's songs in the station's recently played timeline, and
 * liking the artist and those songs, which needs a logged-in user.
 */
@HiltViewModel
class ArtistViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val artistRepository: ArtistRepository,
    private val userRepository: UserRepository,
    private val hllService: HllService
) : ViewModel() {

    /**
     * Assigned from outside; while it is null, onLogInClicked does nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    private val _artist = MutableLiveData<Artist>()
    val artist: LiveData<Artist> = _artist

    /**
     * Null when the timeline request does not succeed, and an empty list when no timeline song
     * lists this artist.
     */
    private val _playedTracks = MutableLiveData<List<Track>?>()
    val playedTracks: LiveData<List<Track>?> = _playedTracks

    private val _isBioExpanded = MutableLiveData(false)
    val isBioExpanded: LiveData<Boolean> = _isBioExpanded

    private val _isArtistLiked = MutableLiveData(false)
    val isArtistLiked: LiveData<Boolean> = _isArtistLiked

    /**
     * Buffered, so send normally returns at once even with no collector; receiveAsFlow hands each
     * value to only one collector.
     */
    private val logInRequiredChannel = Channel<Boolean>(Channel.BUFFERED)
    val showLogInRequired = logInRequiredChannel.receiveAsFlow()

    // Falls back to black when the settings are unavailable or the color can't be parsed
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * Keyed by track id; the first lookup seeds the count from that Track's likes, and later
     * lookups keep the stored value.
     */
    private val trackLikes = mutableMapOf<String, MutableLiveData<Int>>()

    /**
     * Setting the id loads the artist and the songs of the artist played lately.
     */
    var artistId: String = ""
        set(value) {
            field = value
            viewModelScope.launch {
                // The flag follows every value this flow emits for as long as the view model's
                // scope is active.
                userRepository.isLikedArtist(value).collect { _isArtistLiked.value = it }
            }
            viewModelScope.launch {
                (artistRepository.getArtist(value) as? Resource.Success)?.let { _artist.value = it.data }
            }
            viewModelScope.launch {
                val songs = withContext(Dispatchers.IO) { hllService.getTimelineSongs() }
                // Example: for artist x, songs A (trackId 1, artists x), B (trackId 1, artists x
                // and y) and C (trackId 2, artist y) give [Track(A)], since distinctBy keeps the
                // first song of each trackId.
                _playedTracks.value = (songs as? NetworkResponse.Success)?.data?.response
                    ?.filter { song -> song.artists.any { it.id == value } }
                    ?.distinctBy { it.trackId }
                    ?.map { Track(it) }
            }
        }

    fun onBioClick() {
        _isBioExpanded.value = _isBioExpanded.value != true
    }

    fun onLogInClicked() {
        navigationViewModel?.navigateTo(Destination.Login())
    }

    fun isSongFavorite(track: Track): LiveData<Boolean> = userRepository.isLikedTrack(track).asLiveData()

    fun getTrackLikes(track: Track): LiveData<Int> = trackLikes.getOrPut(track.id) { MutableLiveData(track.likes) }

    /**
     * Any user state other than a Success holding non-null data counts as logged out.
     */
    private fun isLoggedIn() = (userRepository.userState.value as? Resource.Success)?.data != null

    fun onFavoriteClick(track: Track?) {
        track ?: return
        viewModelScope.launch {
            if (!isLoggedIn()) {
                logInRequiredChannel.send(true)
                return@launch
            }
            // The count shown moves before the server answers.
            val likes = trackLikes.getOrPut(track.id) { MutableLiveData(track.likes) }
            if (userRepository.isLikedTrack(track).first()) {
                // Unliking never shows below zero: a shown 0 stays 0, while 5 becomes 4.
                likes.value = ((likes.value ?: 0) - 1).coerceAtLeast(0)
                userRepository.unlikeTrack(track)
            } else {
                likes.value = (likes.value ?: 0) + 1
                userRepository.likeTrack(track)
            }
        }
    }

    fun onLikeArtistClick() {
        viewModelScope.launch {
            if (!isLoggedIn()) {
                logInRequiredChannel.send(true)
            } else if (_isArtistLiked.value == true) {
                userRepository.unlikeArtist(artistId)
            } else {
                userRepository.likeArtist(artistId)
            }
        }
    }
}
