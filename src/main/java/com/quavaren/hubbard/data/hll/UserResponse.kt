package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

/**
 * The answer to sign-in, registration and profile updates; reward is the user's next reward.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
    val user: User?,
    val likedTracks: List<LikedTrack>?,
    val likedArtists: List<LikedArtist>?,
    val reward: Reward?
) {
    @JsonClass(generateAdapter = true)
    data class LikedTrack(val track: String)

    @JsonClass(generateAdapter = true)
    data class LikedArtist(val artist: String)
}
