package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

class ColorIntCollector(private val collector: FlowCollector<Int>, private val outer: ColorIntFlow) : FlowCollector<NetworkResponse<ApiSettings>> {
    /**
     * Success data must be ApiSettings, because erasure means the cast checks only for Success.
     * The fallback Color.BLACK (-16777216) equals 0xFF000000, which is alpha 255 with zero RGB.
     */
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Opaque black when no valid highlight color is available
        collector.emit(
            (value as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
                ?: Color.BLACK
        )
    }
}
