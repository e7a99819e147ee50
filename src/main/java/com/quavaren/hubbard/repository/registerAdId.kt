package com.quavaren.hubbard.repository

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quavaren.hubbard.services.HllService

/**
 * Registers the advertising ID of this device with the API.
 */
internal suspend fun UserRepository.registerAdId(adInfo: AdvertisingIdClient.Info) =
        hllService.registerAdId(
                HllService.RegisterAdIdRequest(
                        adId = adInfo.id,
                        udid = deviceId,
                )
        )
