/*
 * Maps each settings response to one color int and forwards it to the downstream collector of
 * HighlightColorFlow.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class HighlightColorCollector(
    private val collector: FlowCollector<Int>,
    private val outer: HighlightColorFlow
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(response: NetworkResponse<ApiSettings>) {
        // Falls back to black for a non-success response, any missing field, or a string
        // toColorIntOrNull turns into null.
        val highlightColor = (response as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        collector.emit(highlightColor)
    }
}
