/*
 * Holds the podcast list and loading state for the podcasts screen; both are derived from the
 * repository's podcasts source. It also turns row clicks into analytics events and navigation. The
 * owning screen must set navigationViewModel before clicks can navigate.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.PodcastRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The podcasts list: the server's podcasts, reloaded on pull to refresh.
 */
@HiltViewModel
class PodcastsViewModel @Inject constructor(
    private val podcastRepository: PodcastRepository,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val items: LiveData<List<PodcastItem>> = PodcastsViewModelItemsFlow(podcastRepository.podcasts).asLiveData()

    val isLoading: LiveData<Boolean> = PodcastsViewModelLoadingFlow(podcastRepository.podcasts).asLiveData()

    fun onRefresh() {
        podcastRepository.reloadPodcasts()
    }

    /**
     * Opens the podcast's episodes; the downloads entry (id -1) opens the downloads list.
     */
    fun onPodcastClick(podcast: PodcastItem) {
        // The downloads entry, id -1, is not logged. It still navigates, using -1 as the
        // destination's id.
        if (podcast.id != -1) {
            analyticsManager.logIdEvent(IdEvent.PODCAST, podcast.id)
        }
        navigationViewModel?.navigateTo(Destination.Episodes(podcast.id))
    }
}
