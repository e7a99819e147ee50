/*
 * Turns each untyped settings response into a nullable colour int for the downstream collector. It
 * emits null when the response is not Success or any step of the theme chain is null.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull

import kotlinx.coroutines.flow.FlowCollector

class PlayerButtonColorCollector(
    private val collector: FlowCollector<Int?>,
    private val outer: PlayerButtonColorFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not a NetworkResponse makes this cast throw.
        val response = value as NetworkResponse<*>?
        val data = (response as? NetworkResponse.Success<*>)?.data as ApiSettings?
        collector.emit(data?.theme?.global?.playerButtonColor?.toColorIntOrNull())
    }
}
