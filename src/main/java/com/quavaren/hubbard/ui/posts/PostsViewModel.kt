/*
 * Exposes paged posts and featured-media URLs from the media repository, and on selection caches
 * the chosen post before asking the navigation view model, if one has been assigned, to open it.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.MediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The posts of some categories, paged; a tapped post opens without another request.
 */
@HiltViewModel
class PostsViewModel @Inject constructor(
    private val mediaRepository: MediaRepository
) : ViewModel() {

    /**
     * Assigned from outside; while it is null, onPostSelected only caches the post.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A null categoryIds is passed on as an empty string.
     */
    fun getPosts(categoryIds: String?): LiveData<PagedList<PostItem>> =
        mediaRepository.getPosts(categoryIds.orEmpty())

    fun getFeaturedMediaUrl(featuredMedia: Int): LiveData<String?> =
        mediaRepository.getFeaturedMedia(featuredMedia).map { it?.url }

    fun onPostSelected(post: PostItem) {
        mediaRepository.preCachePost(post)
        navigationViewModel?.navigateTo(Destination.Post(post.id))
    }
}
