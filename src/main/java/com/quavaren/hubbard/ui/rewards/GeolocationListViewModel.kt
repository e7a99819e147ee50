/*
 * Turns a reward id into that reward's list of places and holds the screen's view state.
 * setRewardId must be called first: locations emits nothing until rewardId has a value, and then
 * fetches through the repository again each time the id changes. The list/map choice and the close
 * signal are plain state that the UI sets and observes.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.RewardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The places of a geolocation or QR code reward, shown as a list or on a map.
 */
@HiltViewModel
class GeolocationListViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository
) : ViewModel() {
    private val rewardId = MutableLiveData<Int>()

    val highlightColor = ColorIntFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * A reward with no data, or with data but no locations, yields an empty list.
     */
    val locations: LiveData<List<Reward.Geolocation>> = rewardId.switchMap { id ->
        rewardRepository.getReward(id).map { it.data?.locations.orEmpty() }
    }

    private val _isListView = MutableLiveData(true)
    val isListView: LiveData<Boolean> get() = _isListView

    private val _close = MutableStateFlow(false)
    val close: Flow<Boolean> get() = _close

    fun setRewardId(id: Int) {
        // An equal id is skipped, so a repeated call, for example after a rotation, does not start
        // a new repository query.
        if (rewardId.value != id) rewardId.value = id
    }

    fun onListViewChanged(isListView: Boolean) {
        _isListView.value = isListView
    }

    fun onCloseClick() {
        _close.value = true
    }
}
