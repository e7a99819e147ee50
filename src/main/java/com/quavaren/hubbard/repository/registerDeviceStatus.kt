package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService

/**
 * Registers the given device token of this device with the API.
 */
private suspend fun UserRepository.registerDeviceStatus(it: String) =
        hllService.registerDevice(
                HllService.RegisterDeviceRequest(
                        deviceToken = it,
                        udid = deviceId,
                )
        )
