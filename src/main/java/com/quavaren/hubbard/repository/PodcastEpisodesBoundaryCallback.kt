/*
 * Keeps one podcast's episode list filled for paging: the list shown is read from the database
 * query in dataSourceFactory, and new rows come from the API. loadPage fetches one page of this
 * podcast's episodes and reduces the API result to a Resource. insertIntoDatabase has the
 * repository convert the API items into episodes for the podcast's id, then writes them.
 */
package com.quavaren.hubbard.repository

import androidx.paging.DataSource
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.paging.BaseBoundaryCallback

/**
 * Pages a podcast's episodes from the WordPress API into the podcast database, refreshing them
 * when they are older than [PodcastRepository.REFRESH_EPISODES].
 */
class PodcastEpisodesBoundaryCallback(
    private val repository: PodcastRepository,
    private val podcast: PodcastItem,
    tag: String
) : BaseBoundaryCallback<PodcastEpisode, EpisodeItem>(tag, PodcastRepository.REFRESH_EPISODES) {

    override val dataSourceFactory: DataSource.Factory<Int, PodcastEpisode> =
        repository.podcastDatabase.episodeDao().getEpisodesForPodcast(podcast.id)

    /**
     * Only an API error marked for the user passes its message on; network and unknown errors
     * become an Error with no message.
     */
    override suspend fun loadPage(page: Int, limit: Int): Resource<out List<EpisodeItem>> =
        when (val response = repository.apiService.getEpisodes(limit, page, podcast.id)) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> Resource.Error(message = if (response.isUserMessage) response.message else null)
            else -> Resource.Error()
        }

    override suspend fun insertIntoDatabase(items: List<EpisodeItem>, replaceAll: Boolean) {
        val episodes = repository.episodeItemsToPodcastEpisodes(items, podcast.id)
        val episodeDao = repository.podcastDatabase.episodeDao()
        // With replaceAll, the podcast's stored episodes are swapped for this page; otherwise the
        // page is added to them.
        if (replaceAll) {
            episodeDao.replaceEpisodes(podcast.id, episodes)
        } else {
            episodeDao.insertEpisodes(episodes)
        }
    }
}
