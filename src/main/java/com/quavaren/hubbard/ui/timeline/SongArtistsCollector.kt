/*
 * Emits each upstream TimelineSong's artists list downstream; a null song emits null, and any
 * other type fails the cast.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.hll.TimelineSong

import kotlinx.coroutines.flow.FlowCollector

class SongArtistsCollector(
    private val collector: FlowCollector<List<TimelineArtist>?>,
    private val outer: SongArtistsFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as TimelineSong?)?.artists)
    }
}
