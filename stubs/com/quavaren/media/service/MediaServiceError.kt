/*
 * Stand-in for the maker's media library: why the current item could not be played (its media
 * could not be opened), as MediaServiceController.playbackError reports it.
 */
package com.quavaren.media.service

data class MediaServiceError(val message: String?)
