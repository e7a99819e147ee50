/*
 * True only for the live-listening source while the player is playing or buffering, so buffering
 * also counts as playing.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayerManager

internal suspend fun isPlaying(state: PlayerManager.PlayerState, source: PlayerManager.MediaSource) =
    (source == PlayerManager.MediaSource.LISTEN_LIVE &&
        (state == PlayerManager.PlayerState.PLAYING || state == PlayerManager.PlayerState.BUFFERING))
