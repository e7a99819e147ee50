/*
 * Wraps a settings-response flow as a Flow<String>: each collect call collects the upstream
 * through a new HighlightColorCollector around the caller's collector, yielding one string per
 * response.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream settings responses to the highlight color string.
 */
class HighlightColorFlow(private val flow: Flow<NetworkResponse<ApiSettings>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(HighlightColorCollector(collector, this))
}
