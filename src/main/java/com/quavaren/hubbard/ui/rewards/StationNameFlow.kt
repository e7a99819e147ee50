/*
 * Exposes an app-config response flow as a Flow<String> by collecting the upstream through a new
 * StationNameCollector, so failed responses arrive as an empty name.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream app config responses to the station name.
 */
class StationNameFlow(private val flow: Flow<NetworkResponse<AppConfig>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(StationNameCollector(collector, this))
}
