/*
 * Stand-in for the maker's media library: the hook through which the app answers the media
 * session's requests to play by media id or by search (Android Auto). MediaService hands each
 * such request to the delegate given to its LocalBinder; a false answer leaves it unhandled.
 */
package com.quavaren.media.service

import android.os.Bundle

open class MediaSessionDelegate {
    open fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean = false

    open fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean = false
}
