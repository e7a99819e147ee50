/*
 * Serves paged video lists from the repository and turns a chosen video into navigation to the
 * player by its YouTube id. Navigation goes through a NavigationViewModel handed in after
 * construction, so until setNavigationViewModel is called, onVideoSelected does nothing.
 */
package com.quavaren.hubbard.ui.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The videos of some sources, paged; a tapped video plays in the video player.
 */
@HiltViewModel
class VideosViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : ViewModel() {

    private var navigationViewModel: NavigationViewModel? = null

    fun setNavigationViewModel(navigationViewModel: NavigationViewModel) {
        this.navigationViewModel = navigationViewModel
    }

    /**
     * A null sourceIds becomes the empty string before it reaches the repository.
     */
    fun getVideoList(sourceIds: String?): LiveData<PagedList<VideoItem>> =
        videoRepository.getVideos(sourceIds.orEmpty())

    fun onVideoSelected(video: VideoItem) {
        navigationViewModel?.navigateTo(Destination.VideoPlayer(video.youtubeId))
    }
}
