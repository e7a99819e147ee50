/*
 * Exposes a settings-response flow as a colour-int flow. Each collect runs the upstream through a
 * new ColorIntCollector, which also updates the view model's default palette.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ColorIntFlow(
    private val upstream: Flow<NetworkResponse<ApiSettings?>>,
    private val viewModel: TimelineViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ColorIntCollector(collector, viewModel))
    }
}
