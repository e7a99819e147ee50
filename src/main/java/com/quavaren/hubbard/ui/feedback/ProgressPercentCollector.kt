package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class ProgressPercentCollector(
    private val collector: FlowCollector<Float>,
    private val outer: ProgressPercentFlow
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero gives 0; otherwise 90 gives 0, 45 gives 50, and values above 90 give negatives.
        val percent = if (value == 0) 0.0f else (90 - value) / 90.0f * 100.0f
        collector.emit(percent)
    }
}
