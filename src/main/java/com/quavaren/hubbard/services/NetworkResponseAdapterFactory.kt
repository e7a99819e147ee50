/*
 * Turns each Retrofit call whose method returns NetworkResponse into one that reports its outcome
 * as data. get matches only Call<NetworkResponse<T>>, has Retrofit convert bodies as T, and wraps
 * each call in NetworkResponseCall. That wrapper enqueues the real call and maps its HTTP result
 * or failure to a NetworkResponse case, so the callback's onFailure is never used.
 */
package com.quavaren.hubbard.services

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return [NetworkResponse]: every outcome of the call, error or not, arrives
 * as a successful [Response] holding a NetworkResponse. Error bodies are read by [errorParser]
 * when there is one.
 */
class NetworkResponseAdapterFactory(
    private val errorParser: HllService.HllErrorParser? = null
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A suspend method returning NetworkResponse<T> is seen here as Call<NetworkResponse<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // For Call<NetworkResponse<List<Track>>>, this is NetworkResponse<List<Track>>, and
        // bodyType below is List<Track>.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, responseType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any>>> {
            // Bodies are converted as bodyType, so converters never see the NetworkResponse
            // wrapper.
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> =
                NetworkResponseCall(call, errorParser)
        }
    }

    private class NetworkResponseCall<T : Any>(
        private val delegate: Call<T>,
        private val errorParser: HllService.HllErrorParser?
    ) : Call<NetworkResponse<T>> {

        override fun enqueue(callback: Callback<NetworkResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // An IOException means no response arrived; any other throwable, such as one
                    // from a body converter, becomes UnknownError.
                    val networkResponse = when (throwable) {
                        is IOException -> NetworkResponse.NetworkError(throwable)
                        else -> NetworkResponse.UnknownError(throwable)
                    }
                    callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
                }
            })
        }

        private fun toNetworkResponse(response: Response<T>): NetworkResponse<T> {
            if (!response.isSuccessful) {
                // A non-2xx response goes to errorParser; without one, the HTTP status text and
                // code make the ApiError, with isUserMessage false.
                return errorParser?.parse(response.code(), response.errorBody())
                    ?: NetworkResponse.ApiError(response.message(), false, response.code())
            }
            // A 2xx response with no body, such as a 204, becomes UnknownError(null), because
            // Success needs data.
            return when (val body = response.body()) {
                null -> NetworkResponse.UnknownError(null)
                else -> NetworkResponse.Success(body)
            }
        }

        /**
         * A clone wraps a clone of the delegate, so it can be enqueued on its own.
         */
        override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), errorParser)

        /**
         * Only enqueue is supported; suspend service methods await the call through enqueue.
         */
        override fun execute(): Response<NetworkResponse<T>> =
            throw UnsupportedOperationException("NetworkResponseCall is only enqueued")

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
