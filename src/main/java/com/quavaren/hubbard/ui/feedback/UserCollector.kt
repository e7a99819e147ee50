/*
 * Reduces each user resource to a nullable user: only Resource.Success passes its data on, and
 * every other state emits null.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class UserCollector(
    private val collector: FlowCollector<User?>,
    private val outer: UserFlow
) : FlowCollector<Resource<User?>> {
    override suspend fun emit(resource: Resource<User?>) {
        val user = (resource as? Resource.Success)?.data
        collector.emit(user)
    }
}
