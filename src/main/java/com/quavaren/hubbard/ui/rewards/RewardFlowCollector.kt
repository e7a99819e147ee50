/*
 * Receives user and reward pairs and updates the view model only when a reward is present. A null
 * user is still passed on, but a pair with a null reward is dropped.
 */
package com.quavaren.hubbard.ui.rewards

import android.util.Log
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import kotlinx.coroutines.flow.FlowCollector

class RewardFlowCollector(private val viewModel: RewardViewModel) : FlowCollector<Pair<User?, Reward?>> {
    override suspend fun emit(value: Pair<User?, Reward?>) {
        val (user, reward) = value
        reward?.let {
            Log.d("RewardViewModel", "reward flow collected")
            viewModel.update(user, it)
        }
    }
}
