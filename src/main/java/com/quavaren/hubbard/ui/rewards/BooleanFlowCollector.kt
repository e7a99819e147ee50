package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true for a successful response and false for any failure.
 */
class BooleanFlowCollector(private val collector: FlowCollector<Boolean>, private val outer: BooleanFlow) : FlowCollector<NetworkResponse<*>> {
    override suspend fun emit(value: NetworkResponse<*>) = collector.emit(value is NetworkResponse.Success)
}
