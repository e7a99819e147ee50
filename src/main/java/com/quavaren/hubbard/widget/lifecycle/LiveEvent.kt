package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LiveData

/**
 * Creates a [LiveEvent] from any [LiveData].
 * @receiver LiveData the LiveData from which to create the LiveEvent
 * @return LiveEvent the LiveEvent representation of the LiveData
 */
fun <T> LiveData<T>.toLiveEvent(): LiveData<T> {
    // Each value from this source is set on the event, which is returned typed as plain LiveData.
    val event = LiveEvent<T>()
    event.addSource(this) {
        event.value = it
    }
    return event
}
