/*
 * Maps each settings response to a colour int for the downstream collector, and emits white when
 * the response is not a success or has no parsable highlight colour.
 */
package com.quavaren.hubbard.ui.timeline

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

internal class ColorIntCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: TimelineViewModel
) : FlowCollector<NetworkResponse<ApiSettings?>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings?>) {
        val colorInt = (value as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
        if (colorInt != null) {
            // A parsed colour also becomes the foreground of the shared default palette, which the
            // song and show palette flows emit when they have no image.
            viewModel.defaultPaletteExtract = viewModel.defaultPaletteExtract.withForegroundColor(colorInt)
        }
        // White (-1) when no usable highlight colour is configured
        collector.emit(colorInt ?: Color.WHITE)
    }
}
