/*
 * Turns any Resource stream into a Boolean loading flag, with one output for each upstream
 * emission.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastsViewModelLoadingFlow(
    private val loadingFlow: Flow<Resource<*>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        loadingFlow.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            // True only for Resource.Loading; every other state emits false.
            collector.emit(value is Resource.Loading)
        }
    }
}
