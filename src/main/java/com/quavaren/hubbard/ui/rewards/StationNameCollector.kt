package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class StationNameCollector(private val collector: FlowCollector<String>, private val outer: StationNameFlow) : FlowCollector<NetworkResponse<AppConfig>> {
    /**
     * Success data must be AppConfig, because generic erasure means the cast checks only for
     * Success.
     */
    override suspend fun emit(value: NetworkResponse<AppConfig>) {
        // Empty name when the response failed or carries no station name
        collector.emit((value as? NetworkResponse.Success<AppConfig>)?.data?.stationName ?: "")
    }
}
