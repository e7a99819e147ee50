package com.quavaren.hubbard.services

import java.io.IOException

/**
 * Result of a service call, as NetworkResponseAdapterFactory hands it back instead of throwing.
 */
sealed class NetworkResponse<out T> {
    /**
     * A 2xx response and its converted body.
     */
    data class Success<T>(val data: T) : NetworkResponse<T>()

    /**
     * A response outside 2xx. [isUserMessage] tells whether [message] is meant to be shown to the
     * user as it is.
     */
    data class ApiError(
        val message: String?,
        val isUserMessage: Boolean,
        val code: Int
    ) : NetworkResponse<Nothing>()

    /**
     * No response: the connection failed or timed out.
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    /**
     * Anything else, such as a body that could not be converted.
     */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing>()

    /**
     * Transforms the data of a success and keeps any error as it is.
     */
    fun <R> map(transform: (T) -> R): NetworkResponse<R> = when (this) {
        is Success -> Success(transform(data))
        is ApiError -> this
        is NetworkError -> this
        is UnknownError -> this
    }
}
