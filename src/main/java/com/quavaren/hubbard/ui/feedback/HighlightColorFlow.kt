/*
 * Exposes a settings response flow as a flow of highlight colors; each collect call starts its own
 * collection of the source through HighlightColorCollector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorFlow(
    private val source: Flow<@JvmSuppressWildcards NetworkResponse<ApiSettings>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(HighlightColorCollector(collector, this))
    }

}
