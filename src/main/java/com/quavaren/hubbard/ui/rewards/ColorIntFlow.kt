package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream settings responses to the highlight color as a color int.
 */
class ColorIntFlow(private val flow: Flow<NetworkResponse<ApiSettings>>) : Flow<Int> {
    /**
     * Each collect re-collects upstream, and every response yields one color int, failures
     * included.
     */
    override suspend fun collect(collector: FlowCollector<Int>) = flow.collect(ColorIntCollector(collector, this))
}
