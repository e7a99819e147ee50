/*
 * Logs each collected timeline song and publishes its likes to the view model's likes state,
 * setting the state to null for a null song.
 */
package com.quavaren.hubbard.ui.timeline

import android.util.Log
import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineLikesCollector(private val viewModel: TimelineViewModel) : FlowCollector<TimelineSong?> {
    override suspend fun emit(value: TimelineSong?) {
        Log.d("TimelineViewModel", "collected $value")
        viewModel._likes.value = value?.likes
    }
}
