/*
 * Emits each upstream TimelineSong's title downstream, once per upstream value; a null song emits
 * null, and other types fail the cast.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong

import kotlinx.coroutines.flow.FlowCollector

class SongTitleCollector(
    private val collector: FlowCollector<String?>,
    private val outer: SongTitleFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as TimelineSong?)?.title)
    }
}
