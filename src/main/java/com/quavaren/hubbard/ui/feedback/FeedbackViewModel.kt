/*
 * Drives a feedback screen by mapping the app-config settings flow into LiveData for the highlight
 * colour, title, message, items and social links, plus a count of live polls the user has not yet
 * answered. Click handlers first log analytics, then navigate through `navigationViewModel`, which
 * the owner must assign beforehand. `setType` opens an item by type through that same click path.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * While null, every navigation is skipped by the safe call, though analytics still logs.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to black when settings are not a Success or the colour string is absent or
     * unparsable.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /**
     * Each of these emits null until settings arrive as a Success.
     */
    val title = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.feedback?.title }.asLiveData()
    val message = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.feedback?.message }.asLiveData()
    val items = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.feedback?.items }.asLiveData()
    
    val socialLinks = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.socialLinks }.asLiveData()

    /**
     * Emits only after both flows have emitted. For example, live polls with ids 1, 2, 3 and
     * pollIds holding 2 give 2.
     */
    val livePollsCount = combine(
        appConfigRepository.feedbackParts.map { (it as? Resource.Success)?.data?.polls?.livePolls.orEmpty() },
        userRepository.pollIds
    ) { polls, pollIds ->
        polls.filterNot { pollIds.contains(it.id) }.size
    }.asLiveData()

    fun onFeedbackItemClick(item: FeedbackItem) {
        analyticsManager.logFeedbackOption(item)
        // Any item other than CustomLink or LivePolls opens the form carrying that item.
        when (item) {
            is FeedbackItem.CustomLink -> navigationViewModel?.navigateTo(Destination.External(item.link.toUri()))
            is FeedbackItem.LivePolls -> navigationViewModel?.navigateTo(Destination.Polls)
            else -> navigationViewModel?.navigateTo(Destination.FeedbackForm(item))
        }
    }

    /**
     * Each argument is handled on its own: a null action skips logging and a null link skips
     * navigation.
     */
    fun onSocialLinkClick(link: String?, action: String?) {
        action?.let { analyticsManager.logFeedbackSocial(it) }
        link?.let { navigationViewModel?.navigateTo(Destination.External(it.toUri())) }
    }

    /**
     * Opens the feedback option matching the given type, if a user is signed in.
     *
     * @param type "message", "live_polls", "photo_video", "audio"
     */
    fun setType(type: String) {
        // Reads the current user state once, so without a signed-in Success the call does nothing.
        if ((userRepository.userState.value as? Resource.Success)?.data != null) {
            viewModelScope.launch {
                // Suspends until the first settings emission with non-null items, or is cancelled
                // with viewModelScope. An unknown type matches no item.
                appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.feedback?.items }.firstOrNull { it != null }
                    ?.find {
                        when (type) {
                            "audio" -> it is FeedbackItem.Audio
                            "message" -> it is FeedbackItem.Message
                            "live_polls" -> it is FeedbackItem.LivePolls
                            "photo_video" -> it is FeedbackItem.PhotoVideo
                            else -> false
                        }
                    }?.let {
                        // Goes through the tap handler so logging and navigation match a user
                        // click.
                        onFeedbackItemClick(it)
                    }
            }
        }
    }
}
