package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The ids of the rewards a smack achieved.
 */
@JsonClass(generateAdapter = true)
data class SmackTheTrackResponse(
    val rewardsAchieved: List<Int>
)
