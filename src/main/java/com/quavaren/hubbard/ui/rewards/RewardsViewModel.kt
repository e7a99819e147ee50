/*
 * Backs the rewards screen. It turns the repository's reward resource into a loading flag and a
 * map of rewards grouped by list type, and exposes sweepstakes and contests as LiveData.
 * Navigation is handed to an optional NavigationViewModel, so click handlers do nothing while it
 * is null. On each Success the map is recomputed, while Loading and Error only update the flag,
 * leaving the last map in place.
 */
package com.quavaren.hubbard.ui.rewards

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import javax.inject.Inject

class RewardsViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * The repository source is observed only while rewardLists has an active observer, so the map
     * and the loading flag update only then.
     */
    private val _rewardLists = MediatorLiveData<Map<RewardListType, List<Reward>>>().also {
        it.addSource(rewardRepository.rewards) { resource ->
            when (resource) {
                is Resource.Error -> _isLoading.value = false
                is Resource.Loading -> _isLoading.value = true
                is Resource.Success -> {
                    _isLoading.value = false
                    // Sorting before grouping keeps each list in the rewards' natural order. List
                    // types with no rewards get no key in the map.
                    it.value = resource.data.sorted()
                        .groupBy { reward ->
                            when (reward.type) {
                                // This when is exhaustive over RewardType, so any added type must
                                // be mapped here for the code to compile.
                                Reward.RewardType.APP_ONLY,
                                Reward.RewardType.GEOLOCATION,
                                Reward.RewardType.QR_CODE -> RewardListType.APP_EXCLUSIVE
                                Reward.RewardType.DAILY,
                                Reward.RewardType.WEEKLY,
                                Reward.RewardType.MONTHLY,
                                Reward.RewardType.ALL_TIME -> RewardListType.STREAM
                                Reward.RewardType.PROMO_CODE -> RewardListType.PROMO_CODE
                                Reward.RewardType.SMART_SPEAKER -> RewardListType.SMART_SPEAKER
                                Reward.RewardType.DMR,
                                Reward.RewardType.SMACK_THE_TRACK -> RewardListType.LISTEN
                                Reward.RewardType.UNKNOWN -> RewardListType.UNKNOWN
                            }
                        }
                }
            }
        }
    }

    /**
     * Returns the rewards grouped by list type.
     */
    val rewardLists: LiveData<Map<RewardListType, List<Reward>>>
        get() = _rewardLists

    /**
     * Each call wraps the shared listening stats flow in a new ProgressForRewardFlow and LiveData.
     * Collection starts once that LiveData gains an observer.
     */
    fun getProgressForReward(reward: Reward): LiveData<Int?> {
        // Don't care about stats updating unless it's a time-based reward.
        return ProgressForRewardFlow(userRepository.listeningStats, reward, this).asLiveData()
    }

    val sweepstakes: LiveData<List<Contest>> = rewardRepository.sweepstakes.asLiveData()
    val contests: LiveData<List<Contest>> = rewardRepository.contests.asLiveData()

    fun onRefresh() {
        rewardRepository.reloadRewards()
    }

    fun onRewardClicked(reward: Reward) {
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun onContestClicked(contest: Contest) {
        val url = contest.url
        when {
            // A contest without a url opens in the app. Otherwise the url is parsed into a Uri and
            // opened as an external destination.
            url.isNullOrEmpty() -> navigationViewModel?.navigateTo(Destination.Contest(contest))
            else -> {
                val uri = Uri.parse(url)
                navigationViewModel?.navigateTo(Destination.External(uri))
            }
        }
    }
}
