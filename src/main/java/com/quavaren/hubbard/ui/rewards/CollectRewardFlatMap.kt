package com.quavaren.hubbard.ui.rewards

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// An id of 0 means no reward is selected, so a single null is emitted.
suspend fun RewardViewModel.collectRewardFlatMap(
    collector: FlowCollector<Reward?>,
    id: Int
) {
    Log.d("RewardViewModel", "reward flat map $id")
    (if (id == 0) {
        flowOf(null)
    } else {
        val flow = rewardRepository.getRewardFlow(id)
        // The wrapper logs each resource with this id and forwards only its data, which may be
        // null.
        RewardFlowMapper(flow, id)
    }).collect(collector)
}
