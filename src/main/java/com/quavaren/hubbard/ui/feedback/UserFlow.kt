/*
 * Presents a flow of user resources as a flow of nullable users, collecting the source through a
 * fresh UserCollector on every collect call.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(
    private val source: Flow<@JvmSuppressWildcards Resource<User?>>
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        source.collect(UserCollector(collector, this))
    }

}
