/*
 * Holds a liked track, either decoded from JSON, where the artists key fills artistIds, or built
 * from a TimelineSong with a missing likes count taken as 0. It pairs artist ids with names into
 * TimelineArtist objects on demand and caches the result.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Track(
    override val id: String,
    @Json(name = "artists") val artistIds: List<String>,
    val formattedArtist: String,
    val likes: Int,
    override val name: String,
    override val photo: String?,
    val timestamp: Long,
    val artistNames: List<String>? = null,
) : LikedItem {

    /**
     * This is not a primary-constructor property, so it plays no part in the data class's equals,
     * hashCode or copy.
     */
    @Transient
    private var _fullArtists: List<TimelineArtist>? = null

    // timestamp is in seconds
    val date by lazy { Date(timestamp * 1000L) }

    /**
     * A null artistNames makes the size check false; for example, two ids with no names give false
     * unless a list was set.
     */
    val hasFullArtists: Boolean
        get() = _fullArtists != null ||
                artistIds.size == artistNames?.size

    var fullArtists: List<TimelineArtist>?
        get() {
            // The list is built on first read only when the counts match, pairing ids and names by
            // index; setting null clears the cache, so the next read may rebuild it.
            if (_fullArtists == null && artistIds.size == artistNames?.size) {
                _fullArtists = artistIds.mapIndexed { index, id ->
                    TimelineArtist(id, artistNames[index])
                }
            }
            return _fullArtists
        }
        set(value) {
            _fullArtists = value
        }

    constructor(timelineSong: TimelineSong) : this(
        timelineSong.trackId,
        timelineSong.artists.map { it.id },
        timelineSong.artist,
        timelineSong.likes ?: 0,
        timelineSong.title,
        timelineSong.artworkUrl,
        timelineSong.timestamp,
        timelineSong.artists.map { it.name },
    )
}
