/*
 * Exposes an untyped Show flow as nullable artist lists; each collect runs the source again
 * through ShowArtistsCollector.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineArtist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowArtistsFlow(private val source: Flow<Any?>) : Flow<List<TimelineArtist>?> {
    override suspend fun collect(collector: FlowCollector<List<TimelineArtist>?>) {
        source.collect(ShowArtistsCollector(collector, this))
    }
}
