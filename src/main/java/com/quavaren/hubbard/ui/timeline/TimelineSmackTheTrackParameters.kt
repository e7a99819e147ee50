package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.HllService

/**
 * Null unless the song's track id is among the Smack the Track ids.
 */
internal suspend fun smackTheTrackParameters(song: TimelineSong?, smackTheTrackIds: List<String>) =
    song?.takeIf { smackTheTrackIds.contains(it.trackId) }?.let {
        HllService.SmackTheTrackParameters(it.trackId, song.id)
    }
