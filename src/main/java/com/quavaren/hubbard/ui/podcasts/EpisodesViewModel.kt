/*
 * Backs an episode list screen for either one podcast or the downloaded episodes. setPodcastId
 * feeds a StateFlow that init turns into a PodcastItem. Each resolved podcast sets the title and
 * artwork and swaps the LiveData sources behind episodes and isLoading. Download progress holders
 * are cached per episode id, so list rows and download clicks share one LiveData per episode.
 * Removing a download is a round trip: the episode is sent out on confirmRemove, and the screen
 * calls onRemoveDownloadConfirmed once the user agrees.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Color
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.SingleSourceMediatorLiveData
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EpisodesViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    @Named("downloadsPodcast")
    downloadsPodcast: PodcastItem
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to black on any non-success response, when any link of the theme chain is null,
     * or when the colour string fails to parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        if (response is NetworkResponse.Success<ApiSettings>)
            response.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        else Color.BLACK
    }.asLiveData()

    private var podcast: PodcastItem? = null

    /**
     * Buffered, so send only suspends once the buffer is full; receiveAsFlow hands each episode to
     * a single collector once.
     */
    private val confirmRemoveChannel = Channel<PodcastEpisode>(Channel.BUFFERED)
    val confirmRemove: Flow<PodcastEpisode> = confirmRemoveChannel.receiveAsFlow()

    /**
     * Starts at 0, which resolves to Success(null), so nothing loads until setPodcastId runs.
     * Setting the same id again emits nothing, so it does not reload.
     */
    private val podcastId = MutableStateFlow(0)

    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isDownloads = MutableLiveData<Boolean>()
    val isDownloads: LiveData<Boolean>
        get() = _isDownloads

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _artworkUrl = MutableLiveData<String>()
    val artworkUrl: LiveData<String>
        get() = _artworkUrl

    private val _episodes = MediatorLiveData<PagedList<PodcastEpisode>>()
    val episodes: LiveData<PagedList<PodcastEpisode>>
        get() = _episodes

    private var episodeDataSource: LiveData<PagedList<PodcastEpisode>>? = null
    private var episodeStatusSource: LiveData<Status>? = null

    /**
     * Keyed by episode id and kept for the ViewModel's lifetime; a value of -1 means no progress
     * to show.
     */
    private val episodeDownloadProgressMap =
        SparseArray<SingleSourceMediatorLiveData<Float>>()

    init {
        viewModelScope.launch {
            podcastId
                .flatMapLatest {
                    when (it) {
                        // 0 is default value
                        0 -> flowOf(Resource.Success(data = null))
                        // -1 is the value when navigation to downloads
                        -1 -> flowOf(Resource.Success(downloadsPodcast))
                        // Any other value is actually user picked
                        else -> podcastRepository.getPodcast(it)
                    }
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            // An error only clears loading; the title and episodes from the last
                            // success stay as they were.
                            _isLoading.value = false
                        }
                        is Resource.Loading -> {
                            _isLoading.value = true
                        }
                        is Resource.Success -> {
                            // A success with null data, as for id 0, leaves all state untouched.
                            val podcastItem = resource.data
                            podcastItem?.let {
                                setPodcast(it)
                            }
                        }
                    }
                }
        }
    }

    fun onRefresh() {
        // Does nothing until a podcast has resolved.
        podcast?.let { podcastRepository.refreshEpisodesForPodcast(it) }
    }

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun onDownloadEpisodeClick(
        podcastEpisode: PodcastEpisode,
        isDownloaded: Boolean
    ) {
        // An episode that is already downloaded asks the screen for confirmation instead of
        // deleting at once.
        if (isDownloaded) {
            viewModelScope.launch {
                confirmRemoveChannel.send(podcastEpisode)
            }
        } else {
            val liveData = podcastRepository.download(podcastEpisode)

            // Set up download progress tracking.
            var progressLiveData = episodeDownloadProgressMap[podcastEpisode.id]
            if (progressLiveData == null) {
                progressLiveData =
                    SingleSourceMediatorLiveData<Float>().apply { setValue(-1f) }
                episodeDownloadProgressMap.put(podcastEpisode.id, progressLiveData)
            }
            // Replaces any earlier source on the holder, so after repeated taps only the newest
            // download LiveData drives the progress.
            progressLiveData.setValueSource(liveData.mapProgress())
        }
    }

    fun onRemoveDownloadConfirmed(podcastEpisode: PodcastEpisode) {
        // Resets the displayed progress to -1 before the removal starts.
        episodeDownloadProgressMap[podcastEpisode.id]?.setValueSource(MutableLiveData(-1f))
        viewModelScope.launch {
            podcastRepository.removeDownload(podcastEpisode)
        }
    }

    /**
     * True while the stored record for this episode id has a download.
     */
    fun isEpisodeDownloaded(podcastEpisode: PodcastEpisode): LiveData<Boolean> =
        Transformations.map(podcastRepository.getEpisode(podcastEpisode.id)) { it?.downloadId != null }

    /**
     * Creates the holder on first request, so every later call for this id returns the same
     * object; only the source behind it is refreshed.
     */
    fun getEpisodeDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Float> {
        var progressLiveData: SingleSourceMediatorLiveData<Float>? =
            episodeDownloadProgressMap[podcastEpisode.id]
        if (progressLiveData == null) {
            progressLiveData = SingleSourceMediatorLiveData<Float>().apply { setValue(-1f) }
            episodeDownloadProgressMap.put(podcastEpisode.id, progressLiveData)
        }
        // If the repository reports a download in progress for this episode, attach it to the
        // holder.
        val progress = podcastRepository.getDownloadProgress(podcastEpisode)
        progress?.let { progressLiveData.setValueSource(it.mapProgress()) }
        return progressLiveData
    }

    // Progress in percent while loading, -1 otherwise.
    private fun LiveData<Resource<Pair<Int, Int>>>.mapProgress(): LiveData<Float> {
        return Transformations.map(this) { resource ->
            if (resource is Resource.Loading) {
                // For example, Loading with (30, 120) gives 25f, Loading with (0, 120) gives 0f,
                // and Loading without data gives -1f.
                resource.data?.let { progress ->
                    if (progress.first > 0 && progress.second > 0)
                        (progress.first.toFloat() / progress.second.toFloat()) * 100
                    else 0f
                } ?: -1f
            } else -1f
        }
    }

    fun onEpisodeSelected(item: PodcastEpisode) {
        val card = Destination.PodcastCard(
            podcastEpisode = item,
            episodeList = _episodes.value?.snapshot()
        )
        navigationViewModel?.navigateTo(card)
    }

    fun setPodcastId(podcastId: Int) {
        this.podcastId.value = podcastId
        // -1 is the downloads id, matching the branch in init.
        this._isDownloads.value = (podcastId == -1)
    }

    private fun setPodcast(podcast: PodcastItem) {
        this.podcast = podcast
        _title.value = podcast.title.toString()
        _artworkUrl.value = podcast.meta.artworkUrl
        loadEpisodes(podcast)
    }

    private fun loadEpisodes(podcast: PodcastItem) {
        // A podcast whose id is -1 lists the downloaded episodes instead of its feed.
        val liveStatus = when (podcast.id) {
            -1 -> { podcastRepository.getDownloadedEpisodes() }
            else -> { podcastRepository.getEpisodesForPodcast(podcast) }
        }

        // The old sources must be detached first; otherwise the previous podcast's status and list
        // would keep writing into the mediators.
        episodeStatusSource?.let { _isLoading.removeSource(it) }
        episodeDataSource?.let { _episodes.removeSource(it) }

        this.episodeStatusSource = liveStatus.status.also {
            _isLoading.addSource(it) { status ->
                _isLoading.value = status == Status.Loading
            }
        }

        this.episodeDataSource = liveStatus.data.also {
            _episodes.addSource(it) { episodes ->
                _episodes.value = episodes
            }
        }
    }
}
