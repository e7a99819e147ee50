/*
 * Turns a flow of network responses of any payload type into a Flow<Boolean> by collecting it
 * through a new BooleanFlowCollector on each collect call.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream network responses to booleans through [BooleanFlowCollector].
 */
class BooleanFlow(private val flow: Flow<NetworkResponse<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(BooleanFlowCollector(collector, this))
}
