/*
 * Converts each settings response into exactly one emitted string: the global theme's highlight
 * color from a Success, otherwise a fixed fallback, so failed responses become values instead of
 * being skipped.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class HighlightColorCollector(private val collector: FlowCollector<String>, private val outer: HighlightColorFlow) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Black when no highlight color is available
        collector.emit((value as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.global?.highlightColor ?: "#000000")
    }
}
