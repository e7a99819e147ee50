package com.quavaren.hubbard.data.api

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A podcast episode as the app keeps it: stored in Room, handed between screens as a
 * navigation argument, and played by the player.
 */
@Entity(tableName = "episodes")
@Parcelize
data class PodcastEpisode(
    @PrimaryKey val id: Int,
    val gmtDate: String,
    val link: String,
    val title: String,
    val content: String,
    val audioUrl: String,
    val artworkUrl: String,
    val durationString: String,
    val podcastId: Int,
    val localUri: String? = null,
    val downloadId: Long? = null,
    val downloadStatus: Int? = null
) : Parcelable {
    /**
     * Duration in milliseconds; the string is parsed the same way the player reads it back from
     * the saved listening state, and an unparsable one gives 0.
     */
    @IgnoredOnParcel
    val duration: Long
        get() = durationString.toLongOrNull() ?: 0L
}
