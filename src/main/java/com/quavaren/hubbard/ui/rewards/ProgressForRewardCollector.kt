/*
 * Turns each ListeningStats value from the upstream flow into a reward progress number and emits
 * it downstream. It reads the reward and the user state through the outer ProgressForRewardFlow.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressForRewardCollector(
    private val downstream: FlowCollector<Int?>,
    private val outer: ProgressForRewardFlow
) : FlowCollector<ListeningStats> {

    override suspend fun emit(value: ListeningStats) {
        // Null is emitted when the reward is not time-based, or when the user state is not a
        // Success with non-null data.
        val progressToReward = outer.takeIf { it.reward.isTimeBased }
            ?.takeIf { (outer.model.userRepository.userState.value as? Resource.Success)?.data != null }
            ?.run {
                // Progress is the matching period's stat divided by reward.hours, times 1000, then
                // truncated by toInt. For example, today 3 with hours 6 gives 500. Other types
                // give 0.
                if (reward.type == Reward.RewardType.DAILY) value.today.toFloat() / reward.hours * 1000f
                else if (reward.type == Reward.RewardType.WEEKLY) value.week.toFloat() / reward.hours * 1000f
                else if (reward.type == Reward.RewardType.MONTHLY) value.month.toFloat() / reward.hours * 1000f
                else if (reward.type == Reward.RewardType.ALL_TIME) value.all.toFloat() / reward.hours * 1000f
                else 0f
            }?.toInt()

        downstream.emit(progressToReward)
    }
}
