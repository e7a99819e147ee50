/*
 * Adds a Basic Authorization header, but only to requests that carry the marker header which the
 * endpoint declarations set through HEADER_REQUIRED. The marker itself is removed first, so it
 * never reaches the server, and requests without it pass through untouched.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.widget.charsequence.asBase64

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BasicAuthInterceptor @Inject constructor() : Interceptor {

    companion object {
        private const val HEADER = "x-hbi-basic-authentication-required"
        private const val HEADER_REQUIRED_VALUE = "yes"

        /**
         * The constant is written in the "name: value" form that Retrofit's Headers annotation
         * parses.
         */
        const val HEADER_REQUIRED = "$HEADER: $HEADER_REQUIRED_VALUE"

    }

    /**
     * The header value is built lazily and then reused, so the Base64 encoding runs once per
     * interceptor instance.
     */
    private val authorization by lazy {
        "Basic " + "YOUR_CONSUMER_KEY:YOUR_CONSUMER_SECRET".asBase64()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the presence of the marker header is checked, so any value triggers authentication,
        // not just "yes".
        return if (request.header(HEADER) != null) {
            request.newBuilder()
                .removeHeader(HEADER)
                .addHeader("Authorization", authorization)
                .build()
                .let { chain.proceed(it) }

        } else {
            chain.proceed(request)
        }
    }
}
