/*
 * Declares a Room database holding one table of podcast episodes, and the DAO that reads and
 * writes it. A row counts as a download while its downloadId is not null: the download queries
 * filter on that column, completeDownload and clearDownloadData find rows by it, and
 * replaceEpisodes removes only rows where it is null before inserting the fresh list, all in one
 * transaction.
 */
package com.quavaren.hubbard.repository

import android.app.DownloadManager
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import com.quavaren.hubbard.data.api.PodcastEpisode

/**
 * Room database caching podcast episodes, with their download data.
 */
@Database(entities = [PodcastEpisode::class], version = 1)
abstract class PodcastDatabase : RoomDatabase() {
    abstract fun episodeDao(): EpisodeDao
}

/**
 * Episodes come newest first. An episode counts as a download from the moment it has a download
 * id.
 */
@Dao
interface EpisodeDao {
    @Query("SELECT * FROM episodes WHERE podcastId = :podcastId ORDER BY gmtDate DESC")
    fun getEpisodesForPodcast(podcastId: Int): DataSource.Factory<Int, PodcastEpisode>

    /**
     * Same rows and order as the paged query above, returned at once as one list.
     */
    @Query("SELECT * FROM episodes WHERE podcastId = :podcastId ORDER BY gmtDate DESC")
    suspend fun getEpisodesForPodcastSynchronous(podcastId: Int): List<PodcastEpisode>

    @Query("SELECT * FROM episodes WHERE downloadId IS NOT NULL ORDER BY gmtDate DESC")
    fun getDownloadedEpisodes(): DataSource.Factory<Int, PodcastEpisode>

    @Query("SELECT COUNT(*) FROM episodes WHERE downloadId IS NOT NULL")
    fun getDownloadsCount(): LiveData<Int>

    @Query("SELECT * FROM episodes WHERE id = :episodeId")
    fun getEpisode(episodeId: Int): LiveData<PodcastEpisode?>

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM episodes WHERE id = :episodeId")
    suspend fun getEpisodeSynchronous(episodeId: Int): PodcastEpisode?

    @Query("SELECT * FROM episodes WHERE audioUrl = :url AND downloadId IS NULL")
    suspend fun getNonDownloadedEpisodesWithUrl(url: String): List<PodcastEpisode>

    /**
     * An incoming episode whose id is already stored overwrites the whole row, download columns
     * included, with the incoming values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodes(episodes: List<PodcastEpisode>)

    @Update
    suspend fun updateEpisodes(episodes: List<PodcastEpisode>)

    @Query("UPDATE episodes SET downloadStatus = ${DownloadManager.STATUS_SUCCESSFUL}, localUri = :localUri WHERE downloadId = :downloadId")
    suspend fun completeDownload(downloadId: Long, localUri: String)

    /**
     * Resetting all three columns makes these rows non-downloads, so a later replaceEpisodes
     * deletes them.
     */
    @Query("UPDATE episodes SET downloadId = NULL, downloadStatus = NULL, localUri = NULL WHERE downloadId IN (:downloadIds)")
    suspend fun clearDownloadData(downloadIds: List<Long>)

    @Query("DELETE FROM episodes WHERE podcastId = :podcastId AND downloadId IS NULL")
    suspend fun deleteNonDownloadedEpisodes(podcastId: Int)

    /**
     * Replaces a podcast's cached episodes; downloads stay.
     */
    @Transaction
    suspend fun replaceEpisodes(podcastId: Int, episodes: List<PodcastEpisode>) {
        // Deleting before inserting matters: the reverse order would also delete the new rows,
        // since they have no downloadId.
        deleteNonDownloadedEpisodes(podcastId)
        insertEpisodes(episodes)
    }
}
