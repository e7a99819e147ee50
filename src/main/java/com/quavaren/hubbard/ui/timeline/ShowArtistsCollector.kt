package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show's full time as a single artist entry, or null when there is no show or no
 * full time.
 */
class ShowArtistsCollector(
    private val collector: FlowCollector<List<TimelineArtist>?>,
    private val outer: ShowArtistsFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Source must emit Show or null; other types throw. A present fullTime always yields
        // exactly one entry.
        collector.emit((value as Show?)?.fullTime?.let { time -> listOf(TimelineArtist("", time)) })
    }
}
