/*
 * Ties collection of a Flow to a lifecycle: collection starts on each ON_START and is cancelled on
 * ON_STOP, so the collector runs only between those events. observeInLifecycle uses this with a
 * collector that ignores every item.
 */
package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [collector] while [lifecycleOwner] is at least started.
 */
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) {
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                // The job runs in the owner's lifecycleScope, so it also ends when the owner is
                // destroyed, and each start collects the flow anew.
                Lifecycle.Event.ON_START -> job = source.lifecycleScope.launch {
                    flow.collect { collector(it) }
                }
                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                    job = null
                }
                else -> Unit
            }
        })
    }
}

fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this) {}
