package com.quavaren.hubbard.services

import com.quavaren.hubbard.manager.ConnectivityManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a network, requests are answered from the HTTP cache however stale the cached response
 * is; OkHttp answers 504 when nothing is cached.
 */
class OfflineCacheInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (connectivityManager.isNetworkConnected()) {
            chain.proceed(request)
        } else {
            chain.proceed(
                request.newBuilder()
                    .cacheControl(
                        CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(Int.MAX_VALUE, TimeUnit.SECONDS)
                            .build()
                    )
                    .build()
            )
        }
    }
}
