package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pulls the current show's name out of the nullable [com.quavaren.hubbard.data.hll.Show];
 * no show yields null.
 */
class ShowNameFlow(private val source: Flow<Any?>) : Flow<String?> {
    /**
     * Each collection re-collects source. One name is emitted per upstream value, repeats
     * included.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ShowNameCollector(collector, this))
    }
}
