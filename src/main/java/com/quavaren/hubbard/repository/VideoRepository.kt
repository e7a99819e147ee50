package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Videos from the WordPress API.
 */
@Singleton
class VideoRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * The videos of the comma-separated [sourceIds], paged from the API.
     */
    fun getVideos(sourceIds: String): LiveData<PagedList<VideoItem>> =
        apiPagedList(PAGE_SIZE) { page, limit -> apiService.getVideos(limit, page, sourceIds) }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
