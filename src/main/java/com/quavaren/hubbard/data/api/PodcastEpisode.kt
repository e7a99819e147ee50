package com.quavaren.hubbard.data.api

import android.app.DownloadManager
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.quavaren.hubbard.data.toGmtDate
import java.util.Date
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
     * The episode of the podcast the item names, or of podcast 0 when it names none.
     */
    @Ignore
    constructor(episodeItem: EpisodeItem) : this(episodeItem, episodeItem.podcastId ?: 0)

    @Ignore
    constructor(episodeItem: EpisodeItem, podcastId: Int) : this(episodeItem, podcastId, null, null, null)

    @Ignore
    constructor(
        episodeItem: EpisodeItem,
        podcastId: Int,
        downloadId: Long?,
        downloadStatus: Int?,
        localUri: String?
    ) : this(
        episodeItem.id,
        episodeItem.dateGmt,
        episodeItem.link,
        episodeItem.title.rendered,
        episodeItem.content.rendered,
        episodeItem.meta.audioUrl,
        episodeItem.meta.artworkUrl,
        episodeItem.meta.duration,
        podcastId,
        localUri,
        downloadId,
        downloadStatus
    )

    /**
     * Duration in milliseconds; the string is parsed the same way the player reads it back from
     * the saved listening state, and an unparsable one gives 0.
     */
    @IgnoredOnParcel
    val duration: Long
        get() = durationString.toLongOrNull() ?: 0L

    /**
     * The publication date from gmtDate ("yyyy-MM-dd'T'HH:mm:ss", GMT).
     */
    val date: Date?
        get() = gmtDate.toGmtDate()

    /**
     * The artwork to fetch, or null when the episode has none.
     */
    val imageUrl: String?
        get() = artworkUrl.ifEmpty { null }

    val isDownloaded: Boolean
        get() = downloadStatus == DownloadManager.STATUS_SUCCESSFUL

    fun withDownloadData(downloadId: Long, downloadStatus: Int, localUri: String?): PodcastEpisode =
        copy(downloadId = downloadId, downloadStatus = downloadStatus, localUri = localUri)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PodcastEpisode>() {
            override fun areItemsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PodcastEpisode, newItem: PodcastEpisode) = oldItem == newItem
        }
    }
}
