package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a successfully loaded user is present.
class RewardUserMapCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Resource<User?>> {
    /**
     * Non-success resources count as no user, even when they carry data.
     */
    override suspend fun emit(value: Resource<User?>) = collector.emit((value as? Resource.Success)?.data != null)
}
