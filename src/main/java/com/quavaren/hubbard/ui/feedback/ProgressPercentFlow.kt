/*
 * Exposes an Int flow as a Float percentage flow; every collect call collects the source through a
 * new ProgressPercentCollector.
 */
package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressPercentFlow(
    private val source: Flow<@JvmSuppressWildcards Int>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(ProgressPercentCollector(collector, this))
    }

}
