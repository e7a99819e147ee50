/*
 * Maps each Int from the source to a Float percentage based on RecordAudioManager.MAX_SECONDS and
 * emits it downstream, one output for each input.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.manager.RecordAudioManager
import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class ProgressPercentCollector(
    private val collector: FlowCollector<Float>,
    private val outer: ProgressPercentFlow
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero gives 0; otherwise MAX_SECONDS (90) gives 0, 45 gives 50, and values above
        // MAX_SECONDS give negatives.
        val percent = if (value == 0) 0.0f else (RecordAudioManager.MAX_SECONDS - value) / RecordAudioManager.MAX_SECONDS.toFloat() * 100.0f
        collector.emit(percent)
    }
}
