package com.quavaren.hubbard.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Data as the repositories hand it out: loaded, still loading, or failed, possibly with the last
 * data known.
 */
sealed class Resource<out T>(open val data: T?, open val message: String? = null) {
    data class Success<out T>(override val data: T) : Resource<T>(data)

    data class Loading<out T>(override val data: T? = null) : Resource<T>(data)

    data class Error<out T>(override val data: T? = null, override val message: String? = null) :
        Resource<T>(data, message)

    /**
     * Transforms the data and keeps the state. A Success whose transformed data is null, such as a
     * lookup that found nothing, stays a Success holding null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> map(transform: (T) -> R?): Resource<R> = when (this) {
        is Success -> Success(transform(data)) as Resource<R>
        is Loading -> Loading(data?.let(transform))
        is Error -> Error(data?.let(transform), message)
    }
}

/**
 * The state of an operation that hands back no data.
 */
sealed class Status {
    object Success : Status()

    object Loading : Status()

    data class Error(val message: String? = null) : Status()
}

/**
 * Data together with the state of its loading.
 */
class LiveStatus<T>(val status: LiveData<Status>, val data: LiveData<T>)

/**
 * The status of a response whose data is not needed. An API error keeps its message when it is
 * meant for the user; a network error gives [networkErrorMessage].
 */
fun NetworkResponse<*>.toStatus(tag: String, networkErrorMessage: String? = null): Status =
    when (this) {
        is NetworkResponse.Success -> Status.Success
        is NetworkResponse.ApiError -> {
            Log.d(tag, "ApiError $this")
            Status.Error(if (isUserMessage) message else null)
        }
        is NetworkResponse.NetworkError -> {
            Log.d(tag, "NetworkError $this", error)
            Status.Error(networkErrorMessage)
        }
        is NetworkResponse.UnknownError -> {
            Log.d(tag, "UnknownError $this", error)
            Status.Error()
        }
    }
