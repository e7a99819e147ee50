package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pulls the show photo out of the nullable [com.quavaren.hubbard.data.hll.Show];
 * no show yields null.
 */
class ShowPhotoFlow(private val source: Flow<Any?>) : Flow<String?> {
    /**
     * Each collection subscribes to source anew, and every upstream value, null included, produces
     * one emission.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ShowPhotoCollector(collector, this))
    }
}
