/*
 * Unwraps Resource-wrapped podcast lists into plain lists. Each collect subscribes upstream and
 * passes every emission through a private collector.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastsViewModelItemsFlow(
    private val itemsFlow: Flow<Resource<List<PodcastItem>>>
) : Flow<List<PodcastItem>> {

    override suspend fun collect(collector: FlowCollector<List<PodcastItem>>) {
        itemsFlow.collect(Collector(collector))
    }

    private class Collector(private val collector: FlowCollector<List<PodcastItem>>) : FlowCollector<Resource<List<PodcastItem>>> {
        override suspend fun emit(value: Resource<List<PodcastItem>>) {
            // A null data field becomes an empty list, so every upstream value still produces one
            // downstream list.
            collector.emit(value.data.orEmpty())
        }
    }
}
