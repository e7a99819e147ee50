/*
 * Presents a ListeningStats flow as a flow of nullable progress values. Each collect subscribes
 * upstream through a new ProgressForRewardCollector that converts every item for this reward.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.Reward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressForRewardFlow(
    private val flow: Flow<ListeningStats>,
    val reward: Reward,
    val model: RewardsViewModel
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(ProgressForRewardCollector(collector, this))
    }
}
