/*
 * Unwraps each reward resource to its data, which may be null, and passes it to the downstream
 * collector. The owner supplies only the id used in the log line.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class RewardDataMapCollector(
    private val collector: FlowCollector<Reward?>,
    private val owner: RewardFlowMapper
) : FlowCollector<Resource<Reward>> {
    override suspend fun emit(value: Resource<Reward>) {
        Log.d("RewardViewModel", "reward flow data mapped " + owner.id)
        return collector.emit(value.data)
    }
}
