package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pulls the current song's title out of the nullable [com.quavaren.hubbard.data.hll.TimelineSong];
 * no song yields null.
 */
class SongTitleFlow(private val source: Flow<Any?>) : Flow<String?> {
    /**
     * A null song still emits null instead of being dropped, and repeated titles are not
     * collapsed.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SongTitleCollector(collector, this))
    }
}
