/*
 * Stand-in for the maker's media library: one item of the play queue. [localUri], a downloaded
 * copy, is played in place of [audioUri] when set; [audioUri] stays the item's original URI.
 */
package com.quavaren.media.service

import android.net.Uri

data class QueueItem(
    val audioUri: Uri,
    val localUri: String?,
    val title: String,
    val artworkUri: String,
    val mediaId: String
)
