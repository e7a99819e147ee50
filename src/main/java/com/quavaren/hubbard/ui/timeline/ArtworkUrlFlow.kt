package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each timeline song (or null) to its artwork URL.
class ArtworkUrlFlow(private val source: Flow<TimelineSong?>) : Flow<String?> {
    /**
     * Each collect starts a fresh collection of source; nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ArtworkUrlCollector(collector))
    }
}
