/*
 * Stand-in for the maker's media library: a companion service that supplies the metadata of the
 * live stream (a stream played without capturing its own metadata). MediaService hands it its
 * listener once bound to the companion, and takes it back with null before it goes.
 */
package com.quavaren.media.companion

interface MetadataProvider {
    fun setMetadataListener(metadataListener: MetadataListener?)
}
