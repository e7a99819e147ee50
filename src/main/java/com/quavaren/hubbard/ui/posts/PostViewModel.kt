/*
 * Backs a single post screen: setPostId fetches the post, then fills the post, author, category
 * and featured-media streams, or navigates back if the fetch fails. Loading is shown locally
 * through isLoading and also sent to the optional navigationViewModel. Two separate tags keep the
 * post fetch and the web page load apart, so one finishing never clears the other. Share requests
 * pass through a buffered channel exposed as a flow.
 */
package com.quavaren.hubbard.ui.posts

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PostViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val mediaRepository: MediaRepository
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
        }
    /**
     * Identity-only keys for setLoading: loadingTag covers the post fetch and webTag covers the
     * page load.
     */
    private val loadingTag = Any()
    private val webTag = Any()

    /**
     * Releases both tags in case the screen is cleared while either load is still running.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, webTag)
    }

    /**
     * Buffered, so send usually returns without waiting for a collector; receiveAsFlow hands each
     * post to only one collector.
     */
    private val shareChannel = Channel<PostItem>(Channel.BUFFERED)
    val share = shareChannel.receiveAsFlow()

    // Falls back to black when the settings are unavailable or the color can't be parsed
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _post = MutableLiveData<PostItem>()
    val post: LiveData<PostItem> = _post

    private val _media = MediatorLiveData<FeaturedMedia?>()
    val media: LiveData<FeaturedMedia?> = _media

    /**
     * Remembers the source attached to _media so the next setPostId can detach it before attaching
     * a new one.
     */
    private var mediaSource: LiveData<FeaturedMedia?>? = null

    private val _category = MutableLiveData<String>()
    val category: LiveData<String> = _category

    private val _author = MutableLiveData<String>()
    val author: LiveData<String> = _author

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun onShareClick() {
        // Does nothing until a post has loaded.
        _post.value?.let { post ->
            viewModelScope.launch {
                shareChannel.send(post)
            }
        }
    }

    fun setPostId(postId: Int) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val result = mediaRepository.getPost(postId)
            // Any result other than Resource.Success sends the user back, and the loading flags
            // below are still cleared.
            if (result !is Resource.Success) {
                navigationViewModel?.goBack()
            } else {
                val postItem = result.data
                _post.value = postItem
                // A null author, a null name or an empty name all give "Staff".
                _author.value = postItem.authorDetail?.name?.ifEmpty { "Staff" } ?: "Staff"
                // Without detaching the old source first, a previous post's media could overwrite
                // the new one.
                mediaSource?.let {_media.removeSource(it)}
                mediaSource = mediaRepository.getFeaturedMedia(postItem.featuredMedia).also {
                    _media.addSource(it) {
                        _media.value = it
                    }
                }
                // Only the first category id is looked up; a null or empty list sets category to
                // null.
                _category.value = postItem.categories?.firstOrNull()?.let {
                    mediaRepository.getCategoryName(it)
                }
            }
            // Runs on both branches, so the indicator clears even after a failed fetch.
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * Web page callbacks toggle webTag independently of the post fetch.
     */
    fun onPageStarted() {
        navigationViewModel?.setLoading(true, webTag)
    }
    fun onPageFinished() {
        navigationViewModel?.setLoading(false, webTag)
    }
    fun onPageLink(uri: Uri) {
        navigationViewModel?.navigateTo(Destination.External(uri))
    }

}
