package com.quavaren.hubbard.widget.paging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pages remote data into the database, while the PagedList reads from the database and its
 * boundary events trigger network loads.
 */
abstract class BaseBoundaryCallback<LOCAL : Any, REMOTE>(
    private val tag: String,
    /**
     * Time in milliseconds before the list should be refreshed.
     */
    private val refreshTime: Long = 0,
    private val remotePageSize: Int = REMOTE_PAGE_SIZE,
    private val localPageSize: Int = LOCAL_PAGE_SIZE
) : PagedList.BoundaryCallback<LOCAL>() {
    companion object {
        /**
         * Number of items to retrieve from the network
         */
        const val REMOTE_PAGE_SIZE = 24
        /**
         * Number of items to request from the [Dao] and show in the list.
         */
        const val LOCAL_PAGE_SIZE = 48
    }

    /**
     * State of the boundary callback.
     */
    private val status = MutableLiveData<Status>(Status.Success)

    @Volatile
    private var loadingJob: Job? = null

    /**
     * 0 means the end is unknown; otherwise the page that came back short.
     */
    private var lastPage = 0
    private var page = 0

    private var lastUpdate = 0L // 0 == Never

    /**
     * Provides the live status and pagedlist
     */
    private val _liveStatus by lazy {
        // Lazy so the abstract dataSourceFactory is not read during base construction, before a
        // subclass has set it up.
        val data = LivePagedListBuilder(dataSourceFactory, localPageSize)
            .setBoundaryCallback(this).build()
        LiveStatus(status, data)
    }

    /**
     * Public interface to get the status and pagedlist
     */
    val liveStatus: LiveStatus<PagedList<LOCAL>>
        get() {
            // A refreshTime of 0 disables this. With 60000 and lastUpdate 1000, the next read
            // after 61000 refreshes; lastUpdate 0 refreshes on the first read.
            if (refreshTime > 0 && lastUpdate + refreshTime < System.currentTimeMillis()) {
                refresh()
            }
            return _liveStatus
        }

    protected abstract val dataSourceFactory: DataSource.Factory<Int, LOCAL>

    /**
     * Load a [page] of remote data of up to [limit] items.
     */
    protected abstract suspend fun loadPage(page: Int, limit: Int): Resource<out List<REMOTE>>

    /**
     * Insert data retrieved from [loadPage] into the database.
     * If [replaceAll] is true, clear all existing cached data and replace it.
     */
    protected abstract suspend fun insertIntoDatabase(items: List<REMOTE>, replaceAll: Boolean)

    private fun loadFirstPage() {
        // Set synchronously so a second onZeroItemsLoaded or refresh sees Loading. Results use
        // postValue because the coroutine runs off the main thread.
        status.value = Status.Loading
        loadingJob?.cancel()
        page = 1
        lastPage = 0
        loadingJob = GlobalScope.launch(start = CoroutineStart.LAZY) {
            val result = loadPage(1, remotePageSize)
            when (result) {
                is Resource.Success -> {
                    // A short first page means nothing more to fetch; with 24 per page, 10 items
                    // sets lastPage to 1.
                    if (result.data.size < remotePageSize) {
                        lastPage = 1
                    }
                    lastUpdate = System.currentTimeMillis()
                    // True clears the cached rows, so a refresh replaces stale data rather than
                    // appending.
                    insertIntoDatabase(result.data, true)
                    status.postValue(Status.Success)
                }
                is Resource.Error -> {
                    Log.d(tag, "Error loading first page: ${result.message}")
                    status.postValue(Status.Error(result.message))
                }
                is Resource.Loading -> {}
            }

            // Clearing the job lets onItemAtEndLoaded start the next page.
            if (loadingJob === coroutineContext[Job]) loadingJob = null
        }
        loadingJob?.start()
    }

    override fun onZeroItemsLoaded() {
        // Skips while a first-page load is already pending.
        if (status.value != Status.Loading) {
            Log.d(tag, "onZeroItemsLoaded")
            loadFirstPage()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: LOCAL) {
        Log.d(tag, "onItemsAtEndLoaded at $page / $lastPage")
        // If another job is currently loading, don't start a new one.
        if (loadingJob == null) {
            // If the last page is known, don't attempt to load a new page.
            if (lastPage == 0 || page < lastPage) {
                loadingJob?.cancel()
                page++
                loadingJob = GlobalScope.launch(start = CoroutineStart.LAZY) {
                    val result = loadPage(page, remotePageSize)
                    when (result) {
                        is Resource.Success -> {
                            if (result.data.size < remotePageSize) {
                                // This the last page
                                lastPage = page
                            }
                            lastUpdate = System.currentTimeMillis()
                            // Later pages append to the cache without clearing it.
                            insertIntoDatabase(result.data, false)
                        }
                        is Resource.Error -> {
                            Log.d(tag, "Error loading page $page: ${result.message}")
                            if (loadingJob === coroutineContext[Job]) page--
                            status.postValue(Status.Error(result.message))
                        }
                        is Resource.Loading -> {}
                    }

                    if (loadingJob === coroutineContext[Job]) loadingJob = null
                }
                loadingJob?.start()
            }
        }
    }

    fun refresh() {
        // Don't reload the first page if it's already loading.
        if (page != 1 || status.value != Status.Loading) {
            Log.d(tag, "refresh")
            loadFirstPage()
        }
    }
}
