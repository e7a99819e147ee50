/*
 * Stamps every outgoing request with headers that identify the device, app version and OS. The
 * device id arrives asynchronously from the Firebase installation id listener. Until that listener
 * fires, the header is sent with an empty value. The internal device id is supplied later through
 * setInternalDeviceId, and its header appears only while a positive id is held. Both values are
 * plain fields on a singleton, so a change affects all later requests.
 */
package com.quavaren.hubbard.services

import android.os.Build

import com.google.firebase.installations.FirebaseInstallations

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for Service API calls. Adds device and app information headers.
 */
@Singleton
class CustomHeaderInterceptor @Inject constructor() : Interceptor {

    companion object {
        private const val DEVICE_ID = "X-Device-Id"
        private const val APP_VERSION = "X-App-Version"
        private const val PLATFORM = "X-Platform"
        private const val DEVICE_TYPE = "X-Device-Type"
        private const val OPERATING_SYSTEM = "X-Operating-System"
        private const val OPERATING_SYSTEM_VERSION = "X-Operating-System-Version"
        private const val INTERNAL_DEVICE_ID = "X-Internal-Device-Id"

        private const val PLATFORM_VALUE = "gcm"
        private const val OPERATING_SYTEM_VALUE = "Android"
    }

    // Internal device id, null until a positive id is set.
    private var _internalDeviceId: String? = null

    // Filled in asynchronously by the Firebase installation id listener.
    private var deviceId: String = ""

    /**
     * Only the success path is handled, so if the lookup fails the device id stays empty for this
     * instance.
     */
    init {
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            deviceId = it
        }
    }

    fun setInternalDeviceId(internalDeviceId: Int) {
        // For example, 42 is stored as "42", while 0 or a negative number clears the value so the
        // header is dropped.
        _internalDeviceId = if (internalDeviceId > 0) internalDeviceId.toString() else null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so if a request already carries one of these
        // names it ends up with two values.
        return chain.request()
            .newBuilder()
            .addHeader(DEVICE_ID, deviceId)
            .addHeader(APP_VERSION, "2.0.2")
            .addHeader(PLATFORM, PLATFORM_VALUE)
            .addHeader(DEVICE_TYPE, Build.MODEL)
            .addHeader(OPERATING_SYSTEM, OPERATING_SYTEM_VALUE)
            .addHeader(OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE)
            .apply {
                // Only add internal device id header if populated.
                _internalDeviceId?.let {
                    // The value is read once into the lambda, so a reset made during this call
                    // does not change the header already being added.
                    addHeader(INTERNAL_DEVICE_ID, it)
                }
            }
            .build()
            .let { chain.proceed(it) }

    }

}
