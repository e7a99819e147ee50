package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The answer to a listening ping: the device's uuid and any new notifications, rewards and
 * listening stats.
 */
@JsonClass(generateAdapter = true)
data class PingResponse(
    val uuid: String?,
    val notifications: List<Notification>?,
    val rewards: List<Reward>?,
    val listeningStats: ListeningStats?
)
