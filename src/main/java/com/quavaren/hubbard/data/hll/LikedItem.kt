package com.quavaren.hubbard.data.hll

/**
 * A liked song or artist as the profile shows it.
 */
interface LikedItem {
    val id: String
    val name: String
    val photo: String?
}
