package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

/**
 * State of listening to an episode.
 */
open class EpisodeListeningState(
    val episodeId: Int,
    val episode: PodcastEpisode?,
    open val position: Long = 0,
    open val duration: Long = episode?.duration ?: 0
)
