/*
 * True only when live listening is the media source and the player is buffering.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayerManager

internal suspend fun isBuffering(state: PlayerManager.PlayerState, source: PlayerManager.MediaSource) =
    (source == PlayerManager.MediaSource.LISTEN_LIVE && state == PlayerManager.PlayerState.BUFFERING)
