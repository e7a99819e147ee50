package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A [MediatorLiveData] that follows one source at a time: setting a new source drops the old one.
 */
class SingleSourceMediatorLiveData<T> : MediatorLiveData<T>() {
    private var source: LiveData<T>? = null

    fun setValueSource(source: LiveData<T>) {
        this.source?.let { removeSource(it) }
        this.source = source
        addSource(source) { value = it }
    }
}
