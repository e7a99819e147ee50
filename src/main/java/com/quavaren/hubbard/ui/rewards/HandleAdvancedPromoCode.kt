/*
 * Enters a reward with a promo code. A reward that needs a complete profile stops at the
 * incomplete-profile prompt when the user's profile is incomplete. Otherwise the repository's
 * status becomes one action sent on the view model's action channel.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Status
import kotlin.text.contains

suspend fun RewardViewModel.handleAdvancedPromoCode(
    reward: Reward,
    user: User,
    promoCode: String,
    dayKey: String,
    time: String
) {
    if (reward.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
        rewardActionChannel.send(RewardViewModel.RewardAction.ShowIncompleteProfile)
    } else {
        when(val status = rewardRepository.checkAdvancedPromoCode(reward, promoCode, dayKey, time)) {
            is Status.Success -> {
                rewardActionChannel.send(RewardViewModel.RewardAction.ShowRewardEntered)
                rewardRepository.reloadRewards()
            }
            is Status.Error -> {
                rewardActionChannel.send(
                    when {
                        // Errors are matched by their message text. A null or unmatched message is
                        // shown as an invalid promo code.
                        status.message?.contains("Reward has already been achieved or entered") == true -> RewardViewModel.RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                        status.message == "Network Error: Please try again." -> RewardViewModel.RewardAction.ShowUnableToEnter("Network Error: Please try again.")
                        else -> RewardViewModel.RewardAction.ShowPromoCodeNotValid
                    }
                )
            }
            else -> {}
        }
    }
    // Reached on every branch, so loading for checkingTag is turned off even after the profile
    // prompt or a status that is neither success nor error.
    navigationViewModel?.setLoading(false, checkingTag)
}
