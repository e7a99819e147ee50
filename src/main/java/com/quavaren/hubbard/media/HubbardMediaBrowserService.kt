/*
 * Publishes a browsable catalogue to media browser clients: a root with a playable live item and a
 * browsable podcast list, each podcast opening onto its episodes, plus a downloads entry while
 * downloads exist. PodcastHandler collects the repository's podcast flow and creates one
 * EpisodeHandler per podcast id in episodeHandlerMap, and a single downloads handler.
 * onLoadChildren routes each request by parent ID to these handlers, which answer at once when
 * their items are built or detach the request and answer it when data arrives. Play requests reach
 * the session through mediaSessionDelegate, which either parses an episode media ID or runs a
 * title search over the handlers' loaded items. LiveData observers use the service as lifecycle
 * owner, so every lifecycle callback notifies ServiceLifecycleDispatcher before calling super.
 */
package com.quavaren.hubbard.media

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log
import androidx.collection.SparseArrayCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.media.MediaBrowserServiceCompat
import androidx.paging.PagedList
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.media.service.MediaSessionDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class HubbardMediaBrowserService : Hilt_HubbardMediaBrowserService(), LifecycleOwner {

    private val TAG = "MediaBrowserService"
    /**
     * Milliseconds an episode list must stay empty before the empty list is sent to pending
     * requests.
     */
    private val EMPTY_TIMEOUT = 5000L
    /**
     * Sentinel returned by searchForTitle when a podcast title matches but none of its episodes
     * are loaded yet; playFromSearch then plays nothing, and EpisodeHandler.update starts the
     * first episode once they arrive.
     */
    private val MEDIA_ID_LOADING = "hubbard.internal.loading"

    @Inject lateinit var playerManager: PlayerManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var podcastRepository: PodcastRepository
    /**
     * Podcast item that supplies the id, title and artwork for the downloads handler and its
     * browsable entry.
     */
    @Inject @Named("downloadsPodcast") lateinit var downloadsPodcast: PodcastItem

    /**
     * Built once in onCreate and sent as a fresh copy for every root request.
     */
    private lateinit var rootChildren: List<MediaItem>
    private lateinit var podcastHandler: PodcastHandler

    /**
     * Stays null until the downloads observer first reports true. After that it is kept even if
     * downloads later become unavailable; only the browsable downloads entry is removed.
     */
    private var downloadedEpisodesHandler: EpisodeHandler? = null
    /**
     * Keyed by podcast id. A handler is created the first time an id appears in a podcast
     * emission, and later emissions with the same id reuse it. SparseArrayCompat keeps keys
     * sorted, so search visits podcasts in ascending id order.
     */
    val episodeHandlerMap = SparseArrayCompat<EpisodeHandler>()

    /**
     * Podcast id whose first episode should start once that handler's items load, set by
     * searchForTitle; 0 means nothing is pending.
     */
    private var playFirstEpisodeOnLoad = 0

    private val serviceJob = Job()
    /**
     * Runs on the main thread and is cancelled in onDestroy. That stops the podcast collection and
     * any pending empty-list timers.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()

        serviceScope.launch {
            // Waits for the first non-null token and sets it once. MediaBrowserServiceCompat does
            // not allow sessionToken to be set a second time.
            val token = playerManager.mediaSessionToken.firstOrNull { it != null }
            token?.let { sessionToken = it }
        }

        rootChildren = listOf(
            MediaItem(
                MediaDescriptionCompat.Builder().setMediaId(MEDIA_ID_LIVE)
                    .setTitle(getString(R.string.title_listen_live)).build(),
                MediaItem.FLAG_PLAYABLE
            ),
            MediaItem(
                MediaDescriptionCompat.Builder().setMediaId(MEDIA_ID_PODCASTS)
                    .setTitle(getString(R.string.title_podcasts)).build(),
                MediaItem.FLAG_BROWSABLE
            )
        )

        // PodcastHandler starts collecting and observing from its init block, so it must be
        // created after lifecycleDispatcher has been told the service is starting.
        podcastHandler = PodcastHandler()

        // Hands the session delegate to the player, so play-from-ID and play-from-search callbacks
        // land in this service.
        playerManager.onResume(serviceScope, mediaSessionDelegate)
    }

    override fun onBind(intent: Intent?): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.onServicePreSuperOnStart()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
        // Cancelled after super.onDestroy, so no handler coroutine outlives the service.
        serviceJob.cancel()
        playerManager.onPause()
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleDispatcher.lifecycle
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root, whatever its package or hints.
        return browserRoot
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaItem>>
    ) {
        Log.d(TAG, "onLoadChildren: $parentId")
        when {
            parentId == MEDIA_ID_ROOT -> {
                // Sends a copy, so a client cannot change the shared list.
                result.sendResult(rootChildren.toMutableList())
            }
            parentId == MEDIA_ID_PODCASTS -> {
                podcastHandler.load(result)
            }
            parentId.startsWith(MEDIA_ID_PODCAST_PREFIX) -> {
                try {
                    // Takes the suffix as the podcast id; for example "kupd.podcast.42" gives 42,
                    // and "kupd.podcast.-1" selects the downloads handler.
                    val podcastId = parentId.substring(MEDIA_ID_PODCAST_PREFIX.length).toInt()
                    val handler: EpisodeHandler? = if (podcastId == -1) {
                        analyticsManager.logIdEvent(IdEvent.ANDROID_AUTO_PODCAST, "Downloads")
                        downloadedEpisodesHandler
                    } else {
                        analyticsManager.logIdEvent(IdEvent.ANDROID_AUTO_PODCAST, podcastId)
                        episodeHandlerMap.get(podcastId)
                    }
                    // Handlers exist only for podcasts already emitted by the repository, or for
                    // downloads after they were reported. An unknown id gets an empty list.
                    if (handler == null) {
                        Log.w(TAG, "No matching episode handler for $parentId")
                        result.sendResult(arrayListOf())
                    } else {
                        handler.load(result)
                    }
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "Error getting podcast ID from $parentId")
                    result.sendResult(arrayListOf())
                }
            }
            else -> {
                Log.w(TAG, "Unrecognized media ID: $parentId")
                result.sendResult(arrayListOf())
            }
        }
    }

    private fun playPodcastEpisode(mediaId: String) {
        // Expects exactly two dot-separated integers after the episode prefix. For example
        // "kupd.episode.12.345" gives podcast 12 and episode 345, while "kupd.episode.12" or
        // "kupd.episode.a.b" logs a warning and plays nothing.
        val parts = mediaId.substring(MEDIA_ID_EPISODE_PREFIX.length).split(Regex("\\."))
        val ids: Pair<Int, Int>? = if (parts.size != 2) {
            Log.w(TAG, "Invalid number of parts getting podcast and episode id from $mediaId")
            null
        } else {
            try {
                Pair(parts[0].toInt(), parts[1].toInt())
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Error getting podcast and episode id from $mediaId")
                null
            }
        }
        if (ids == null) return
        val (podcastId, episodeId) = ids
        // Podcast id -1 maps to the downloads handler, as in onLoadChildren.
        val handler = if (podcastId == -1) downloadedEpisodesHandler else episodeHandlerMap.get(podcastId)
        handler?.let {
            // Looks only among the handler's currently loaded episodes. An episode not yet paged
            // in is ignored without an error.
            val episode = it.items.firstOrNull { episode -> episode.id == episodeId }
            if (episode != null) {
                // If this episode is already the player's current one, playback resumes unless it
                // is already buffering or playing. Otherwise the episode starts with the handler's
                // whole list as the queue.
                if (playerManager.podcastEpisodeId.value.second == episode.id) {
                    when (playerManager.state.value) {
                        PlayerManager.PlayerState.BUFFERING,
                        PlayerManager.PlayerState.PLAYING -> {} // Do nothing
                        else -> playerManager.play(PlayStopSource.ANDROID_AUTO)
                    }
                } else {
                    playerManager.playEpisode(episode, PlayStopSource.ANDROID_AUTO, it.items)
                }
            }
        }
    }

    private fun playFromSearch(query: String, extras: Bundle) {
        val voiceSearchParams = VoiceSearchParams(query, extras)
        Log.d(TAG, "playFromSearch: $voiceSearchParams")
        // A search the voice parameters mark as "any" goes straight to the live stream, with no
        // title search.
        val itemId = if (voiceSearchParams.isAny) MEDIA_ID_LIVE
        else searchForTitle(voiceSearchParams.query)
        when {
            itemId != null -> {
                // The loading sentinel is not played here; playback is deferred to the handler
                // through playFirstEpisodeOnLoad.
                if (itemId != MEDIA_ID_LOADING) mediaSessionDelegate.onPlayFromMediaId(itemId, null)
            }
            else -> {
                // Nothing matched, so the player shows an error naming the first listen-live name.
                playerManager.error(getString(R.string.auto_no_matching_content_format, listenLiveNames[0]))
            }
        }
    }

    /**
     * Searches titles in order for Listen Live, podcasts, downloads, podcast episodes and downloaded
     * episodes. Falls back to the first title contained in the query.
     */
    private fun searchForTitle(query: String): String? {
        // Cleared first, so a deferred play from an earlier search cannot fire after a new search.
        playFirstEpisodeOnLoad = 0
        var firstQueryMatch: String? = null

        // A live name containing the query wins at once; a query containing a live name is only
        // kept as a fallback. For example, with "Listen Live", the query "live" returns the live
        // ID, while "play listen live please" only sets the fallback.
        listenLiveNames.forEach {
            if (it.contains(other = query, ignoreCase = true)) {
                return MEDIA_ID_LIVE
            } else if (query.contains(other = it, ignoreCase = true)) {
                firstQueryMatch = MEDIA_ID_LIVE
            }
        }

        for (i in 0 until episodeHandlerMap.size()) {
            val podcastId = episodeHandlerMap.keyAt(i)
            val episodeHandler = episodeHandlerMap.valueAt(i)
            when {
                // A podcast title containing the query returns that podcast's first loaded
                // episode. If it has none yet, it records the podcast for deferred play and
                // returns the loading sentinel.
                episodeHandler.title.contains(query, true) -> {
                    val episode = episodeHandler.items.firstOrNull()
                    val mediaId = episode?.let { PlayerManager.mediaIdForEpisode(it) }
                    if (mediaId != null) {
                        return mediaId
                    } else {
                        playFirstEpisodeOnLoad = podcastId
                        return MEDIA_ID_LOADING
                    }
                }
                // The fallback is taken only when none is set. A podcast with no loaded episodes
                // leaves it null, so a later candidate can still fill it.
                firstQueryMatch == null &&
                        query.contains(episodeHandler.title, true) -> {
                    firstQueryMatch = episodeHandler.items.firstOrNull()?.let {
                        PlayerManager.mediaIdForEpisode(it)
                    }
                }
            }
        }

        // Unlike podcasts, a downloads title match with no loaded items does not return the
        // loading sentinel; the search simply continues.
        downloadedEpisodesHandler?.let { episodeHandler ->
            if (episodeHandler.title.contains(query, true)) {
                episodeHandler.items.firstOrNull()?.let {
                    return PlayerManager.mediaIdForEpisode(it)
                }
            }
            if (firstQueryMatch == null &&
                    query.contains(episodeHandler.title, true)) {
                firstQueryMatch = episodeHandler.items.firstOrNull()?.let {
                    PlayerManager.mediaIdForEpisode(it)
                }
            }
        }

        // Episode titles are checked after all podcast titles, podcasts in ascending id order and
        // episodes in loaded order.
        for (i in 0 until episodeHandlerMap.size()) {
            val episodeHandler = episodeHandlerMap.valueAt(i)
            episodeHandler.items.forEach { episode ->
                when {
                    episode.title.contains(query, true) -> {
                        return PlayerManager.mediaIdForEpisode(episode)
                    }
                    firstQueryMatch == null &&
                            query.contains(episode.title, true) -> {
                        firstQueryMatch = episode.let {
                            PlayerManager.mediaIdForEpisode(it)
                        }
                    }
                }
            }
        }

        downloadedEpisodesHandler?.let { episodeHandler ->
            episodeHandler.items.forEach { episode ->
                when {
                    episode.title.contains(query, true) -> {
                        return PlayerManager.mediaIdForEpisode(episode)
                    }
                    firstQueryMatch == null &&
                            query.contains(episode.title, true) -> {
                        firstQueryMatch = episode.let {
                            PlayerManager.mediaIdForEpisode(it)
                        }
                    }
                }
            }
        }

        // The first fallback recorded, or null when no title matched either way.
        return firstQueryMatch
    }

    private val mediaSessionDelegate: MediaSessionDelegate = object : MediaSessionDelegate() {

        // Always reports the request handled; a null media ID is ignored silently.
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean {
            Log.d(TAG, "onPlayFromMediaId: $mediaId")
            if (mediaId != null) {
                when {
                    mediaId == MEDIA_ID_LIVE -> {
                        serviceScope.launch {
                            // Live playback is started inside a coroutine on the service scope
                            // rather than on the caller's stack.
                            playerManager.playListenLive(PlayStopSource.ANDROID_AUTO)
                        }
                    }
                    mediaId.startsWith(MEDIA_ID_EPISODE_PREFIX) -> {
                        playPodcastEpisode(mediaId)
                    }
                    else -> {
                        // Any other ID, including podcast or root IDs, is answered with the
                        // no-match error.
                        playerManager.error(getString(R.string.auto_no_matching_content_format, listenLiveNames[0]))
                    }
                }
            }
            return true
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean {
            // Null query and extras are replaced by an empty string and an empty bundle before
            // parsing.
            playFromSearch(query ?: "", extras ?: Bundle.EMPTY)
            return true
        }
    }

    private val browserRoot = BrowserRoot(MEDIA_ID_ROOT, null)

    private val listenLiveNames: List<String> by lazy {
        // Loaded on first use. Error messages index element 0, so the array needs at least one
        // entry.
        resources.getStringArray(R.array.settings_auto_listen_live_names).toList()
    }

    /**
     * Answers the podcast list, holding detached results until the first podcast
     * emission.
     */
    inner class PodcastHandler {
        /**
         * Latest detached request; any earlier one still pending is moved to waitingResults when a
         * new one arrives.
         */
        var result: MediaBrowserServiceCompat.Result<List<MediaItem>>? = null
        /**
         * Null until the first podcast emission. An emission with null data sets an empty list,
         * which still counts as loaded.
         */
        var mediaItems: List<MediaItem>? = null
        /**
         * Browsable downloads entry, appended after the podcasts while downloads are available.
         */
        private var downloadItem: MediaItem? = null
        private val waitingResults = mutableListOf<MediaBrowserServiceCompat.Result<List<MediaItem>>>()

        init {
            serviceScope.launch {
                podcastRepository.podcasts.collect { response ->
                    Log.d(TAG, "podcasts observed: ${if (result != null) "with result" else "without result"} and podcast count ${response.data?.size}")
                    // Creates a handler for each new podcast id before building its item, so the
                    // podcast is browsable as soon as the list is sent.
                    mediaItems = response.data?.map { podcast ->
                        if (episodeHandlerMap.get(podcast.id) == null) {
                            episodeHandlerMap.put(podcast.id, EpisodeHandler(
                                podcast.id, podcast.title.toString(),
                                podcastRepository.getEpisodesForPodcast(podcast)))
                        }
                        mediaItemForPodcast(podcast)
                    } ?: listOf()
                    update()
                }
            }

            // Observed with the service as lifecycle owner, so it only delivers while the service
            // lifecycle is at least started.
            podcastRepository.isDownloadsAvailable().observe(this@HubbardMediaBrowserService) { hasDownloads ->
                Log.d(TAG, "downloads available observed: $hasDownloads")
                downloadItem = if (hasDownloads == true) {
                    if (downloadedEpisodesHandler == null) {
                        downloadedEpisodesHandler = EpisodeHandler(
                            downloadsPodcast.id, downloadsPodcast.title.toString(),
                            podcastRepository.getDownloadedEpisodes())
                    }
                    mediaItemForPodcast(downloadsPodcast)
                } else null
                update()
            }
        }

        /**
         * Acts only when a detached request is pending. It sends the podcasts (or an empty list if
         * none are set) plus the downloads entry to the newest and all waiting requests, then
         * clears them so none is answered twice.
         */
        fun update() {
            result?.let { nonNullResult ->
                val list = mediaItems?.toMutableList() ?: mutableListOf()
                downloadItem?.let { list.add(it) }
                nonNullResult.sendResult(list)
                waitingResults.forEach { it.sendResult(list.toMutableList()) }
                waitingResults.clear()
                result = null
            }
        }

        /**
         * Answers at once after the first podcast emission. Before that, it detaches the request
         * so it can be sent later from update.
         */
        fun load(newResult: MediaBrowserServiceCompat.Result<List<MediaItem>>) {
            val itemsSet = mediaItems?.toMutableList()
            if (itemsSet != null) {
                Log.d(TAG, "load called for podcasts with items set")
                val list = itemsSet.toMutableList()
                downloadItem?.let { list.add(it) }
                newResult.sendResult(list)
            } else {
                Log.d(TAG, "load called for podcasts with items not set")
                newResult.detach()
                result?.let { waitingResults.add(it) }
                result = newResult
            }
        }
    }

    /**
     * Mirrors one podcast's paged episode LiveStatus, turning each snapshot into playable items.
     * It answers requests only when status is Success and items exist, or after an empty snapshot,
     * so clients never see an empty list during loading.
     */
    inner class EpisodeHandler(
        private val podcastId: Int,
        val title: String,
        liveStatus: LiveStatus<PagedList<PodcastEpisode>>) {

        private val _items = mutableListOf<PodcastEpisode>()
        /**
         * Exposes the live backing list; search and playback read it directly, and it changes with
         * every data emission.
         */
        val items get() = _items
        private var status: Status? = null
        var result: MediaBrowserServiceCompat.Result<List<MediaItem>>? = null
        var mediaItems: List<MediaItem>? = null

        private val waitingResults = mutableListOf<MediaBrowserServiceCompat.Result<List<MediaItem>>>()
        private var emptyJob: Job? = null
        /**
         * Set by the first empty snapshot and never reset. After it, update may send empty lists,
         * and later empty snapshots are sent without waiting.
         */
        private var emptyOnce = false

        init {
            liveStatus.status.observe(this@HubbardMediaBrowserService) {
                Log.d(TAG, "status observed for $title: $it")
                status = it
                update()
            }

            liveStatus.data.observe(this@HubbardMediaBrowserService) { pagedData ->
                Log.d(TAG, "data observed for $title: $pagedData")
                // Any new data, empty or not, cancels the pending empty-list timer, so only an
                // emptiness lasting EMPTY_TIMEOUT reaches clients.
                emptyJob?.cancel()
                emptyJob = null
                _items.clear()

                // Snapshot of the pages loaded so far; null placeholders are dropped before
                // storing.
                val data = pagedData?.snapshot()
                if (data != null) {
                    if (data.isEmpty()) {
                        if (emptyOnce) {
                            Log.d(TAG, "empty a second time for $title")
                            update()
                        } else {
                            Log.d(TAG, "empty first time for $title")
                            emptyOnce = true
                            // After 5000 ms it sends the last built mediaItems, or an empty list,
                            // to pending requests. It does not change mediaItems, so later load
                            // calls still detach until update runs.
                            emptyJob = serviceScope.launch {
                                delay(EMPTY_TIMEOUT) // Prevent sending an empty list unless empty for multiple seconds
                                Log.d(TAG, "empty job for $title")
                                result?.sendResult(mediaItems?.toMutableList() ?: mutableListOf())
                                waitingResults.forEach { it.sendResult(mediaItems?.toMutableList() ?: mutableListOf()) }
                                waitingResults.clear()
                                result = null
                            }
                        }
                    } else {
                        _items.addAll(data.filterNotNull())
                        update()
                    }
                } else {
                    // A null PagedList leaves the items cleared; update sends an empty list only
                    // if status is Success and an empty snapshot was seen earlier.
                    update()
                }
            }
        }

        /**
         * Returns the last built list at once; otherwise it detaches and keeps the request, like
         * PodcastHandler.load.
         */
        fun load(newResult: MediaBrowserServiceCompat.Result<List<MediaItem>>) {
            val itemsSet = mediaItems
            if (itemsSet != null) {
                Log.d(TAG, "load called with items set for $title")
                newResult.sendResult(itemsSet.toMutableList())
            } else {
                Log.d(TAG, "load called with items not set for $title")
                newResult.detach()
                result?.let { waitingResults.add(it) }
                result = newResult
            }
        }

        private fun update() {
            // For example, Success with 3 items sends 3 items, while Success with 0 items before
            // any empty snapshot sends nothing and keeps requests waiting.
            if (status == Status.Success && (_items.isNotEmpty() || emptyOnce)) {
                Log.d(TAG, "update called for $title: ${if (result != null) "with result" else "without result"} and item count ${_items.size}")
                val list = _items.map { mediaItemForEpisode(it) }.toMutableList()
                mediaItems = list
                result?.sendResult(list.toMutableList())
                waitingResults.forEach { it.sendResult(list.toMutableList()) }
                waitingResults.clear()
                result = null

                // Completes a deferred search play: the first episode starts once this podcast's
                // items arrive, and the flag is cleared so it plays only once.
                if (playFirstEpisodeOnLoad == podcastId) {
                    playFirstEpisodeOnLoad = 0
                    _items.firstOrNull()?.let {
                        playerManager.playEpisode(it, PlayStopSource.ANDROID_AUTO, _items)
                    }
                }
            }
        }
    }

    companion object {
        private const val MEDIA_ID_ROOT = "kupd.root"
        private const val MEDIA_ID_LIVE = "kupd.live"
        private const val MEDIA_ID_PODCASTS = "kupd.podcasts"
        /**
         * Followed by the podcast id; -1 selects downloads.
         */
        private const val MEDIA_ID_PODCAST_PREFIX = "kupd.podcast."
        /**
         * Followed by "<podcastId>.<episodeId>", which playPodcastEpisode parses.
         */
        private const val MEDIA_ID_EPISODE_PREFIX = "kupd.episode."

        /**
         * Browsable item whose media ID comes from PlayerManager and whose icon is the podcast
         * artwork URL.
         */
        fun mediaItemForPodcast(podcast: PodcastItem): MediaItem =
            MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForPodcast(podcast))
                    .setTitle(podcast.title.toString())
                    .setIconUri(Uri.parse(podcast.meta.artworkUrl))
                    .build(),
                MediaItem.FLAG_BROWSABLE
            )

        /**
         * Playable item that marks downloaded episodes through the standard download-status extra,
         * so clients can show whether each episode is stored locally.
         */
        private fun mediaItemForEpisode(episode: PodcastEpisode): MediaItem =
            MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForEpisode(episode))
                    .setTitle(episode.title)
                    .setSubtitle(episode.content)
                    .setIconUri(Uri.parse(episode.artworkUrl))
                    .setExtras(bundleOf(MediaDescriptionCompat.EXTRA_DOWNLOAD_STATUS
                        to if (episode.isDownloaded) MediaDescriptionCompat.STATUS_DOWNLOADED
                            else MediaDescriptionCompat.STATUS_NOT_DOWNLOADED)).build(),
                MediaItem.FLAG_PLAYABLE
            )
    }
}
