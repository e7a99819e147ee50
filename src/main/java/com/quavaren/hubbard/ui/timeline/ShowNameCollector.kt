/*
 * Forwards each upstream value as its Show name; null emits null, and a non-Show value fails the
 * cast.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show

import kotlinx.coroutines.flow.FlowCollector

class ShowNameCollector(
    private val collector: FlowCollector<String?>,
    private val outer: ShowNameFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as Show?)?.name)
    }
}
