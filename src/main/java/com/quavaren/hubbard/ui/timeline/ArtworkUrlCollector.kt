/*
 * Forwards each received timeline song's artwork URL to the wrapped collector; a null song emits
 * null.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector

class ArtworkUrlCollector(private val collector: FlowCollector<String?>) : FlowCollector<TimelineSong?> {
    override suspend fun emit(value: TimelineSong?) {
        collector.emit(value?.artworkUrl)
    }
}
