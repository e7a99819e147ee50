package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a user is present.
class RewardUserMapCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Resource<User?>> {
    /**
     * Any resource carrying a user counts, as in the user that RewardViewModel.update receives.
     */
    override suspend fun emit(value: Resource<User?>) = collector.emit(value.data != null)
}
