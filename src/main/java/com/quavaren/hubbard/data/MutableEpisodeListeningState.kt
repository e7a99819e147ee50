package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

/**
 * State of listening to an episode, used for position updating.
 */
class MutableEpisodeListeningState(
    episodeId: Int,
    episode: PodcastEpisode?,
    override var position: Long = 0,
    override var duration: Long = episode?.duration ?: 0
) : EpisodeListeningState(episodeId, episode, position, duration)
