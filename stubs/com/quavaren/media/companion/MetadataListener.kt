/*
 * Stand-in for the maker's media library: where a MetadataProvider pushes the live stream's
 * current title, artist and artwork; MediaService puts them in its session's metadata.
 */
package com.quavaren.media.companion

interface MetadataListener {
    fun onNewMetadata(title: String?, artist: String?, artworkUrl: String?)
}
