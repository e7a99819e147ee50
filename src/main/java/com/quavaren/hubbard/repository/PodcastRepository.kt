/*
 * Serves the podcast catalogue, paged episode lists and episode downloads, keeping network
 * results, the local episode database and the Android DownloadManager in step. The podcast list
 * lives in a StateFlow that reloads itself when read after going stale. Episode pages come from
 * one boundary callback kept per podcast. Downloads are queued with DownloadManager and tracked
 * per id through a LiveData whose observers add the id to a watch list. A single polling coroutine
 * reads that list every half second, pushes progress to the LiveData and writes completion or
 * failure back to the database.
 */
package com.quavaren.hubbard.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.SparseArray
import android.webkit.MimeTypeMap
import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.paging.BaseBoundaryCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class PodcastRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val apiService: ApiService,
    internal val podcastDatabase: PodcastDatabase,
    @Named("serviceOkHttpClient") private val okHttpClient: OkHttpClient,
    @Named("userAgent") private val userAgent: String,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    /**
     * Obtained once from the application context; every enqueue, query and remove in this class
     * goes through this instance.
     */
    private var downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Starts as an empty Success so readers get a value before the first load; loadPodcasts keeps
     * the previous data inside Loading and Error states.
     */
    private val _podcasts = MutableStateFlow<Resource<List<PodcastItem>>>(Resource.Success(emptyList()))
    val podcasts: StateFlow<Resource<List<PodcastItem>>>
        get() {
            // Skips triggering another load while one is running, so repeated reads during a fetch
            // do not launch parallel requests.
            if (_podcasts.value is Resource.Loading) {
                // already loading new data
                return _podcasts
            }
            // loadTimestamp starts at 0, so the first read always loads; afterwards a reload
            // starts once 30 minutes have passed since the last successful load.
            if (loadTimestamp + MAX_AGE < System.currentTimeMillis()) {
                loadPodcasts()
            }
            return _podcasts
        }

    /**
     * Null when external storage gives no directory; the image helpers then do nothing.
     */
    private val downloadsDirectory: File?

    var lastPlayedEpisode: PodcastEpisode? = null
    var lastPlayedEpisodeList: List<PodcastEpisode>? = null

    /**
     * Updated only on a successful fetch, so after an error the next read of podcasts tries again.
     */
    private var loadTimestamp: Long = 0

    /**
     * One progress LiveData per download id, shared by download and getDownloadProgress so all
     * observers of a download see the same updates.
     */
    private val downloadStatusMap = LongSparseArray<DownloadStatusLiveData>()

    init {
        // The directory is created up front so later image writes and the DownloadManager
        // destination do not fail on a missing folder.
        downloadsDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.also { dir ->
            dir.mkdirs()
        }

        // Runs once per repository instance to attach existing DownloadManager entries to stored
        // episodes that have no download data yet.
        applicationScope.launch {
            updateDownloads()
        }
    }

    /**
     * Forces a fetch regardless of the age check done in the podcasts getter.
     */
    fun reloadPodcasts() {
        loadPodcasts()
    }

    private fun loadPodcasts() {
        Log.d(TAG, "loadPodcasts start")
        // Runs on Main so the StateFlow updates and loadTimestamp are written from one thread;
        // only the request itself moves to IO.
        applicationScope.launch(Dispatchers.Main) {
            // Keeps the current list visible while loading instead of clearing it.
            _podcasts.value = Resource.Loading(_podcasts.value.data)

            val result = withContext(Dispatchers.IO) {
                apiService.getPodcasts()
            }

            when (result) {
                is NetworkResponse.Success -> {
                    loadTimestamp = System.currentTimeMillis()
                    _podcasts.value = Resource.Success(result.data)
                }
                is NetworkResponse.ApiError -> {
                    Log.w(TAG, "ApiError $result")
                    // ApiError carries a message for the user; the other error branches keep only
                    // the old data.
                    _podcasts.value = Resource.Error(_podcasts.value.data, result.message)
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    Log.w(TAG, "Error $result")
                    _podcasts.value = Resource.Error(_podcasts.value.data)
                }
                else -> {
                    _podcasts.value = Resource.Error(_podcasts.value.data)
                }
            }

            Log.d(TAG, "loadPodcasts end")
        }
    }

    /**
     * Derives a single podcast from the shared list. A Success list that lacks the id becomes an
     * Error with no data; Loading and Error pass along the podcast if it was already in the list,
     * otherwise null.
     */
    fun getPodcast(podcastId: Int): Flow<Resource<PodcastItem>> {
        // Reading podcasts here also runs the staleness check, so collecting this flow can start a
        // reload.
        return podcasts.map { resource ->
            val podcast = resource.data?.firstOrNull { it.id == podcastId }
            when (resource) {
                is Resource.Success -> if (podcast != null) Resource.Success(podcast) else Resource.Error(null)
                is Resource.Loading -> Resource.Loading(podcast)
                else -> Resource.Error(podcast)
            }
        }
    }

    /**
     * Keyed by podcast id so repeated calls for the same podcast reuse one callback and its paged
     * list instead of building a new one.
     */
    private val podcastBoundaryCallbacks = SparseArray<BaseBoundaryCallback<PodcastEpisode, EpisodeItem>>()

    fun getEpisodesForPodcast(podcast: PodcastItem): LiveStatus<PagedList<PodcastEpisode>> {
        val boundaryCallback = podcastBoundaryCallbacks.get(podcast.id)
            ?: PodcastEpisodesBoundaryCallback(this, podcast, "episodes (${podcast.id})").also {
                podcastBoundaryCallbacks.put(podcast.id, it)
            }
        return boundaryCallback.liveStatus
    }

    /**
     * Does nothing for a podcast whose episodes were never requested through
     * getEpisodesForPodcast.
     */
    fun refreshEpisodesForPodcast(podcast: PodcastItem) {
        podcastBoundaryCallbacks.get(podcast.id)?.refresh()
    }

    /**
     * Reads downloaded episodes from the database only, so the status is fixed at Success and no
     * boundary callback is used.
     */
    fun getDownloadedEpisodes(): LiveStatus<PagedList<PodcastEpisode>> {
        return LiveStatus(
            MutableLiveData<Status>(Status.Success),
            LivePagedListBuilder(
                podcastDatabase.episodeDao().getDownloadedEpisodes(),
                BaseBoundaryCallback.LOCAL_PAGE_SIZE
            ).build()
        )
    }

    fun isDownloadsAvailable(): LiveData<Boolean> {
        return podcastDatabase.episodeDao().getDownloadsCount().map {
            it > 0
        }
    }

    fun getEpisode(episodeId: Int): LiveData<PodcastEpisode?> {
        return podcastDatabase.episodeDao().getEpisode(episodeId)
    }

    /**
     * Checks the database first and only asks the API on a miss; the API result is returned but
     * not stored here.
     */
    suspend fun getEpisodeSynchronous(episodeId: Int): Resource<PodcastEpisode?> {
        podcastDatabase.episodeDao().getEpisodeSynchronous(episodeId)?.let {
            return Resource.Success(it)
        }

        val response = withContext(Dispatchers.IO) {
            apiService.getEpisode(episodeId)
        }

        return when (response) {
            is NetworkResponse.Success -> Resource.Success(PodcastEpisode(response.data))
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "Error getting episode $episodeId - $response")
                // The server message is passed on only when the response marks it as meant for the
                // user.
                Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "Error getting episode $episodeId - $response")
                Resource.Error()
            }
        }
    }

    /**
     * Unlike the id variant this skips the database and calls the API in the caller's context. A
     * Success with an empty list yields Success holding null.
     */
    suspend fun getEpisodeSynchronous(slug: String): Resource<PodcastEpisode?> {
        val response = apiService.getEpisode(slug)

        return when (response) {
            is NetworkResponse.Success -> Resource.Success(response.data.firstOrNull()?.let { PodcastEpisode(it) })
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "Error getting episode $slug - $response")
                Resource.Error(message = if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "Error getting episode $slug - $response")
                Resource.Error()
            }
        }
    }

    suspend fun getEpisodeList(podcastEpisode: PodcastEpisode): List<PodcastEpisode> {
        return podcastDatabase.episodeDao().getEpisodesForPodcastSynchronous(podcastEpisode.podcastId)
    }

    suspend fun getSavedEpisode(episodeId: Int): PodcastEpisode? {
        return podcastDatabase.episodeDao().getEpisodeSynchronous(episodeId)
    }

    /**
     * Episodes without a download id are left untouched. Otherwise the entry is removed from
     * DownloadManager, its image deleted in the background, the database fields cleared and the
     * cached progress LiveData dropped.
     */
    suspend fun removeDownload(podcastEpisode: PodcastEpisode) {
        val downloadId = podcastEpisode.downloadId
        if (downloadId != null) {
            Log.d(TAG, "removeDownload $downloadId ${podcastEpisode.title}")
            downloadManager.remove(downloadId)
            removeDownloadImage(podcastEpisode, downloadId)
            podcastDatabase.episodeDao().clearDownloadData(listOf(downloadId))
            downloadStatusMap.remove(downloadId)
        }
    }

    /**
     * Returns null when the episode was never downloaded, otherwise the shared LiveData for its
     * id.
     */
    fun getDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>>? {
        val downloadId = podcastEpisode.downloadId ?: return null
        val liveData = downloadStatusMap[downloadId] ?: DownloadStatusLiveData(downloadId).also {
            downloadStatusMap.put(downloadId, it)
        }
        // Covers a LiveData that already has observers; its onActive will not fire again, so
        // watching is resumed here. startWatching ignores ids already on the list.
        if (liveData.hasActiveObservers()) {
            startWatching(downloadId)
        }
        return liveData
    }

    /**
     * Reuses an existing download id if the episode has one; only episodes without one get a new
     * DownloadManager request.
     */
    fun download(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>> {
        val downloadId = podcastEpisode.downloadId?.also {
            Log.d(TAG, "existing download: ${podcastEpisode.downloadId} - ${podcastEpisode.title}")
        } ?: run {
            val extension = MimeTypeMap.getFileExtensionFromUrl(podcastEpisode.audioUrl)
            // The name is the current time in the yyyyMMdd_HHmmss_SSS pattern plus the URL's
            // extension, for example ".m4a" for a URL ending in that; with no extension it falls
            // back to "mp3".
            val fileName = "${filenameDateFormat.format(Date())}.${extension.orEmpty().ifEmpty { "mp3" }}"

            val request = DownloadManager.Request(Uri.parse(podcastEpisode.audioUrl))
                .addRequestHeader("User-Agent", userAgent)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType("audio/mpeg")
                .setTitle(podcastEpisode.title).apply {
                    // The visibility call is made only on API levels below Q.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        setVisibleInDownloadsUi(false)
                    }
                }

            val downloadId = downloadManager.enqueue(request)

            // The episode is marked pending with no local URI until the watcher sees the download
            // finish.
            val episodeWithDownloadData = podcastEpisode.withDownloadData(downloadId, DownloadManager.STATUS_PENDING, null)

            // The database write is launched and not awaited, so the method can return the
            // LiveData right away.
            applicationScope.launch {
                podcastDatabase.episodeDao().updateEpisodes(listOf(episodeWithDownloadData))
            }

            Log.d(TAG, "newDownload: $downloadId - ${podcastEpisode.title}")

            // Uses the copy that holds the new download id, since downloadImage names the file
            // after that id and returns early without it.
            downloadImage(episodeWithDownloadData)

            downloadId
        }

        val liveData = downloadStatusMap[downloadId] ?: DownloadStatusLiveData(downloadId).also {
            downloadStatusMap.put(downloadId, it)
        }
        if (liveData.hasActiveObservers()) {
            startWatching(downloadId)
        }
        return liveData
    }

    /**
     * Lazy and fixed to Locale.US so the digits in file names do not depend on the device locale.
     */
    private val filenameDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(FILENAME_DATE_FORMAT, Locale.US)
    }

    /**
     * Deletes by name prefix because the image extension was chosen from its URL and is not
     * stored.
     */
    private fun removeDownloadImage(podcastEpisode: PodcastEpisode, downloadId: Long) {
        downloadsDirectory ?: return

        applicationScope.launch(Dispatchers.IO) {
            // the image file name starts with the download id, whatever its extension
            val prefix = DOWNLOAD_IMAGE_NAME_FORMAT.format(downloadId, "")
            downloadsDirectory.listFiles { _, name -> name.startsWith(prefix) }?.forEach { it.delete() }
        }
    }

    private fun downloadImage(podcastEpisode: PodcastEpisode) {
        if (downloadsDirectory == null || podcastEpisode.downloadId == null) {
            Log.d(TAG, "downloadImage with null something $podcastEpisode")
            return
        }

        applicationScope.launch(Dispatchers.IO) {
            // Episodes without an image URL get no image file; the extension falls back to "jpg".
            val imageUrl = podcastEpisode.imageUrl ?: return@launch
            val extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl).orEmpty().ifEmpty { "jpg" }
            val imageFile = File(
                downloadsDirectory,
                DOWNLOAD_IMAGE_NAME_FORMAT.format(podcastEpisode.downloadId, extension)
            )
            try {
                val request = Request.Builder()
                    .url(imageUrl)
                    .header("User-Agent", userAgent)
                    .build()
                // Unsuccessful responses or a missing body write nothing; use closes both the
                // response and the streams.
                okHttpClient.newCall(request).execute().use { response ->
                    response.takeIf { it.isSuccessful }?.body?.byteStream()?.use { input ->
                        imageFile.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            } catch (e: IOException) {
                Log.w(TAG, "Error downloading image", e)
            }
        }
    }

    /**
     * Ids currently polled by the watcher. It is changed from LiveData callbacks and from the
     * watcher coroutine, so every access holds downloadWatchListLock.
     */
    private val downloadWatchList = ArraySet<Long>()
    private val downloadWatchListLock = Any()
    /**
     * The single polling job; startWatcher replaces it when the watch list goes from empty to one
     * id.
     */
    private var downloadWatchJob: Job? = null

    /**
     * Matches each API episode to a DownloadManager entry by audio URL so freshly fetched pages
     * keep their download state.
     */
    internal suspend fun episodeItemsToPodcastEpisodes(
        items: List<EpisodeItem>,
        podcastId: Int
    ): List<PodcastEpisode> {
        // Querying DownloadManager here also purges failed downloads as a side effect of
        // getDownloadMap.
        val downloadMap = getDownloadMap()
        return items.map { episodeItem ->
            val downloadData = downloadMap[episodeItem.meta.audioUrl]
            if (downloadData == null) {
                PodcastEpisode(episodeItem, podcastId)
            } else {
                PodcastEpisode(
                    episodeItem,
                    podcastId,
                    downloadData.id,
                    downloadData.status,
                    downloadData.localUri
                )
            }
        }

    }

    private suspend fun updateDownloads() {
        val downloadMap = getDownloadMap()
        val episodesToUpdate = mutableListOf<PodcastEpisode>()
        // Only episodes the DAO reports as not downloaded for each URL are updated, so rows that
        // already have download data keep it.
        downloadMap.forEach { (url, data) ->
            val episodes = podcastDatabase.episodeDao()
                .getNonDownloadedEpisodesWithUrl(url)
            episodes.forEach { episode ->
                episodesToUpdate.add(
                    episode.withDownloadData(
                        data.id,
                        data.status,
                        data.localUri
                    )
                )
            }
        }
        if (episodesToUpdate.isEmpty()) return

        podcastDatabase.episodeDao().updateEpisodes(episodesToUpdate)
    }

    private data class DownloadInfo(
        val id: Long,
        val status: Int,
        val localUri: String?
    )

    /**
     * Builds a URL to download map from every DownloadManager row. Rows without a URI are skipped;
     * when several rows share a URL the later row overwrites the earlier one.
     */
    private suspend fun getDownloadMap(): Map<String, DownloadInfo> {
        val result = mutableMapOf<String, DownloadInfo>()
        val failures = mutableListOf<Long>()

        downloadManager
            .query(DownloadManager.Query())
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    val url = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                        ?: continue

                    when (val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        // Failed rows are left out of the map and collected so their data can be
                        // cleared after the cursor is closed.
                        DownloadManager.STATUS_FAILED -> {
                            failures.add(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
                        }
                        else -> {
                            result[url] = DownloadInfo(
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)),
                                status,
                                cursor.getString(cursor.getColumnIndex(
                                    DownloadManager.COLUMN_LOCAL_URI))
                            )
                        }
                    }
                }
            }

        if (failures.isNotEmpty()) {
            // Clears the database fields before removing the DownloadManager entries for the same
            // ids.
            podcastDatabase.episodeDao().clearDownloadData(failures)
            downloadManager.remove(*failures.toLongArray())
        }

        return result
    }

    /**
     * ArraySet.add returns false for an id already present, so the watcher is poked only for newly
     * added ids.
     */
    private fun startWatching(id: Long) {
        val didAdd = synchronized(downloadWatchListLock) {
            downloadWatchList.add(id)
        }

        if (didAdd) {
            startWatcher()
        }
    }

    private fun stopWatching(id: Long) {
        synchronized(downloadWatchListLock) {
            downloadWatchList.remove(id)
        }
    }

    private fun startWatcher() {
        val watchListSize = synchronized(downloadWatchListLock) { downloadWatchList.size }
        // Returns early while a job is running and the list holds more than one id. With exactly
        // one id (the list was just empty) any old job is cancelled and a fresh one started; with
        // no running job one is always started.
        if (watchListSize != 1 && downloadWatchJob?.let { !it.isCompleted && !it.isCancelled } == true) {
            return
        }

        downloadWatchJob?.cancel()

        downloadWatchJob = applicationScope.launch {
            watchDownloads(this)
        }
    }

    /**
     * Polls until the list empties or the scope is cancelled, sleeping 500 ms between rounds. Ids
     * that reach success or failure are taken off the list by onCompleted and onFailed, which lets
     * the loop end.
     */
    private suspend fun watchDownloads(coroutineScope: CoroutineScope) {
        var keepWatching = true
        while (keepWatching && coroutineScope.isActive) {
            // A copy is taken under the lock so the list can change while the query runs.
            val downloadIds = synchronized(downloadWatchListLock) {
                downloadWatchList.toLongArray()
            }

            if (downloadIds.isEmpty()) {
                keepWatching = false
            } else {
                // Ids still in this set after the cursor is read had no row in DownloadManager.
                val keys = downloadIds.toMutableSet()
                downloadManager
                    .query(DownloadManager.Query().setFilterById(*downloadIds))
                    ?.use { cursor ->
                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            when (status) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    onCompleted(id, cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))
                                }
                                DownloadManager.STATUS_FAILED -> {
                                    onFailed(id, cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)))
                                }
                                else -> {
                                    onProgressUpdate(
                                        id,
                                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toInt(),
                                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toInt()
                                    )
                                }
                            }
                            // Every id that produced a row is dropped, whatever its status, so
                            // only ids with no row reach the failure loop below.
                            keys.remove(id)
                        }
                    }

                for (id in keys) {
                    // This cursor didn't match any rows - download failed or was cancelled
                    onFailed(id, -1)
                }
                if (keys.isNotEmpty()) {
                    podcastDatabase.episodeDao().clearDownloadData(keys.toList())
                }
            }

            delay(DOWNLOAD_WATCHER_DELAY)
        }
    }

    /**
     * Uses postValue so the update works from the watcher coroutine on any thread.
     */
    private fun onProgressUpdate(id: Long, downloadedSoFar: Int, totalSize: Int) {
        Log.d(TAG, "onProgressUpdate: $id $downloadedSoFar / $totalSize")

        downloadStatusMap[id]?.postValue(Resource.Loading(Pair(downloadedSoFar, totalSize)))
    }

    private suspend fun onCompleted(id: Long, localUri: String) {
        Log.d(TAG, "download completed: $id - $localUri")

        // Reports completion as the pair (1, 1) so observers see a full ratio without the real
        // byte counts.
        downloadStatusMap[id]?.postValue(Resource.Success(Pair(1, 1)))
        // Writes the local URI to the database before dropping the id from the watch list.
        podcastDatabase.episodeDao().completeDownload(id, localUri)
        synchronized(downloadWatchListLock) {
            downloadWatchList.remove(id)
        }
    }

    /**
     * Only notifies observers and stops watching; the database is cleared by the caller, either
     * getDownloadMap or the missing-row branch of watchDownloads.
     */
    private fun onFailed(id: Long, reason: Int) {
        Log.d(TAG, "download failed: $id - $reason")

        downloadStatusMap[id]?.postValue(Resource.Error())
        synchronized(downloadWatchListLock) {
            downloadWatchList.remove(id)
        }
    }

    /**
     * Inner so its lifecycle hooks can reach the repository's watch list: the first active
     * observer starts polling for this id and losing the last one stops it.
     */
    private inner class DownloadStatusLiveData(
        private val downloadId: Long
    ) : MediatorLiveData<Resource<Pair<Int, Int>>>() {
        override fun onActive() {
            super.onActive()
            startWatching(downloadId)
        }

        override fun onInactive() {
            super.onInactive()
            stopWatching(downloadId)
        }
    }

    companion object {
        /**
         * 30 minutes in milliseconds, the age after which a read of podcasts reloads.
         */
        private const val MAX_AGE = 30L * 60L * 1000L
        /**
         * 5 minutes in milliseconds.
         */
        internal const val REFRESH_EPISODES = 300L * 1000L
        private const val DOWNLOAD_WATCHER_DELAY = 500L

        private const val TAG = "PodcastRepository"
        /**
         * Argument 1 is the download id and argument 2 the extension, giving for example
         * "episode_image_42.jpg".
         */
        private const val DOWNLOAD_IMAGE_NAME_FORMAT = "episode_image_%1\$d.%2\$s"
        private const val FILENAME_DATE_FORMAT = "yyyyMMdd_HHmmss_SSS"
    }
}
