package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService

/**
 * Registers the given device token of this device with the API.
 */
internal suspend fun UserRepository.registerDeviceStatus(token: String) =
        hllService.registerDevice(
                HllService.RegisterDeviceRequest(
                        token = token,
                        udid = deviceId,
                )
        )
