/*
 * Fetches an artist by id through HllService on the IO dispatcher and keeps each successful result
 * in an in-memory map for the repository's lifetime, so later calls for the same id return without
 * a network request. Failures are logged and returned as Resource.Error without being cached, so
 * the next call for that id tries the network again.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ArtistRepository @Inject constructor(
    private val hllService: HllService
) {

    private val artistCache = mutableMapOf<String, Resource<Artist>>()

    suspend fun getArtist(artistId: String): Resource<Artist> {
        artistCache[artistId]?.let { return it }

        when (val response = withContext(Dispatchers.IO) {
            hllService.getArtist(HllService.LikeArtistParameters(artistId))
        }) {
            is NetworkResponse.Success -> {
                val result = Resource.Success(response.data)
                artistCache[artistId] = result
                return result
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "API error getting artist $artistId - $response")
                // The API's message is passed on only when the response marks it as meant for the
                // user; otherwise the error carries no message.
                return Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "Error getting artist $artistId - $response")
                return Resource.Error()
            }
        }
    }

    companion object {
        private const val TAG = "ArtistRepository"
    }
}
