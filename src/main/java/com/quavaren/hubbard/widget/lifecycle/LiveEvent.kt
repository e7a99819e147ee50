package com.quavaren.hubbard.widget.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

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

/**
 * A [MediatorLiveData] that hands each value to each of its observers once: an observer added
 * after a value was set does not receive that value.
 */
class LiveEvent<T> : MediatorLiveData<T>() {
    private val observers = mutableSetOf<PendingObserver<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pending = PendingObserver(observer)
        observers.add(pending)
        super.observe(owner, pending)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val pending = observers.find { it == observer || it.observer == observer }
        if (pending != null) {
            observers.remove(pending)
            super.removeObserver(pending)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
