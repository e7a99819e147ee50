package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posts, their featured media and categories from the WordPress API, kept once loaded, and the
 * colours of artwork the app shows.
 */
@Singleton
class MediaRepository @Inject constructor(
    private val apiService: ApiService
) {
    private val posts = ConcurrentHashMap<Int, PostItem>()
    private val featuredMedia = ConcurrentHashMap<Int, FeaturedMedia>()
    private val categoryNames = ConcurrentHashMap<Int, String>()
    private val paletteExtracts = ConcurrentHashMap<String, MutableStateFlow<PaletteExtract?>>()

    suspend fun getPost(id: Int): Resource<PostItem> {
        posts[id]?.let { return Resource.Success(it) }
        return when (val response = withContext(Dispatchers.IO) { apiService.getPost(id) }) {
            is NetworkResponse.Success -> Resource.Success(response.data.also { preCachePost(it) })
            is NetworkResponse.ApiError -> Resource.Error(message = if (response.isUserMessage) response.message else null)
            else -> {
                Log.d(TAG, "getPost $id failed: $response")
                Resource.Error()
            }
        }
    }

    /**
     * The posts of the comma-separated [categoryIds], paged from the API.
     */
    fun getPosts(categoryIds: String): LiveData<PagedList<PostItem>> =
        apiPagedList(POSTS_PAGE_SIZE) { page, limit -> apiService.getPosts(limit, page, categoryIds) }

    /**
     * Keeps a post already loaded in a list, so opening it needs no request.
     */
    fun preCachePost(postItem: PostItem) {
        posts[postItem.id] = postItem
    }

    /**
     * Null while loading and when the media can't be had.
     */
    fun getFeaturedMedia(id: Int): LiveData<FeaturedMedia?> = liveData {
        emit(featuredMedia[id] ?: withContext(Dispatchers.IO) { apiService.getFeaturedMedia(id) }.let { response ->
            (response as? NetworkResponse.Success)?.data?.also { featuredMedia[id] = it }
        })
    }

    suspend fun getCategoryName(id: Int): String? =
        categoryNames[id] ?: withContext(Dispatchers.IO) { apiService.getCategoryData(id) }.let { response ->
            (response as? NetworkResponse.Success)?.data?.name?.also { categoryNames[id] = it }
        }

    /**
     * The colours of the artwork at [url], once an image load through
     * [getPaletteTransformation] has extracted them.
     */
    fun getPaletteExtract(url: String): Flow<PaletteExtract> = paletteFlow(url).filterNotNull()

    /**
     * A transformation that leaves the image as it is and extracts its colours for
     * [getPaletteExtract], publishing them on [scope].
     */
    fun getPaletteTransformation(url: String, scope: CoroutineScope): BitmapTransformation =
        PaletteTransformation(url, scope)

    private fun paletteFlow(url: String) = paletteExtracts.getOrPut(url) { MutableStateFlow(null) }

    private inner class PaletteTransformation(
        private val url: String,
        private val scope: CoroutineScope
    ) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val extract = PaletteExtract.from(Palette.from(toTransform).generate())
            scope.launch { paletteFlow(url).value = extract }
            return toTransform
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("$TAG.palette.$url".toByteArray())
        }

        override fun equals(other: Any?): Boolean = other is PaletteTransformation && other.url == url

        override fun hashCode(): Int = url.hashCode()
    }

    /**
     * Colours for a screen drawn over artwork: a background, a readable foreground on it, and a
     * highlight.
     */
    data class PaletteExtract(
        val backgroundColor: Int,
        val foregroundColor: Int,
        val highlightColor: Int
    ) {
        fun withForegroundColor(foregroundColor: Int): PaletteExtract = copy(foregroundColor = foregroundColor)

        companion object {
            val DEFAULT = PaletteExtract(Color.BLACK, Color.WHITE, Color.WHITE)

            /**
             * The vibrant swatch when there is one, else the dominant one.
             */
            fun from(palette: Palette): PaletteExtract {
                val swatch = palette.vibrantSwatch ?: palette.dominantSwatch ?: return DEFAULT
                return PaletteExtract(
                    swatch.rgb,
                    swatch.titleTextColor,
                    palette.getLightVibrantColor(swatch.titleTextColor)
                )
            }
        }
    }

    companion object {
        private const val TAG = "MediaRepository"
        private const val POSTS_PAGE_SIZE = 20
    }
}
