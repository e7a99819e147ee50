package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.ViewModel
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.PodcastRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The podcast player card's ViewModel. The card itself (PodcastCardFragment and its layout) comes
 * later; for now this holds what the component and the binding adapters use.
 */
@HiltViewModel
class PodcastCardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val mediaRepository: MediaRepository,
    private val playerManager: PlayerManager,
    private val connectivityManager: ConnectivityManager
) : ViewModel() {

    enum class PlayerSpeed {
        ONE,
        ONE_POINT_FIVE,
        TWO
    }
}
