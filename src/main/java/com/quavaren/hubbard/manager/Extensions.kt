package com.quavaren.hubbard.manager

import android.support.v4.media.session.PlaybackStateCompat

/**
 * The player state whose playbackState matches; no state, or one the player doesn't name, is NONE.
 */
fun PlaybackStateCompat?.toPlayerState(): PlayerManager.PlayerState =
    PlayerManager.PlayerState.values().firstOrNull { it.playbackState == this?.state }
        ?: PlayerManager.PlayerState.NONE
