package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Unwraps the data of each reward resource for the given reward id.
class RewardFlowMapper(private val flow: Flow<Resource<Reward>>, val id: Int): Flow<Reward?> {
    /**
     * Each collection starts a fresh collection of the wrapped repository flow, since nothing is
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Reward?>) {
        flow.collect(RewardDataMapCollector(collector, this))
    }
}
