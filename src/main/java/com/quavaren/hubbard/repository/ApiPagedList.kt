package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.runBlocking

/**
 * A list paged straight from the API, pages numbered from 1. A page that fails or comes back
 * short ends the list.
 */
internal fun <T : Any> apiPagedList(
    pageSize: Int,
    loadPage: suspend (page: Int, limit: Int) -> NetworkResponse<List<T>>
): LiveData<PagedList<T>> {
    val factory = object : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = object : PageKeyedDataSource<Int, T>() {
            // Paging calls these on its own background executor, so the requests may block.
            private fun load(page: Int): Pair<List<T>, Int?> {
                val items = (runBlocking { loadPage(page, pageSize) } as? NetworkResponse.Success)?.data.orEmpty()
                return items to (page + 1).takeIf { items.size >= pageSize }
            }

            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
                val (items, next) = load(1)
                callback.onResult(items, null, next)
            }

            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
                val (items, next) = load(params.key)
                callback.onResult(items, next)
            }

            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
            }
        }
    }
    return LivePagedListBuilder(factory, pageSize).build()
}
