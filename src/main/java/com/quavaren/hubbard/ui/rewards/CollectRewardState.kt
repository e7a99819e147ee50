package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.repository.UserRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// Pairs the current user with the current reward and pushes each pair into the view model.
suspend fun RewardViewModel.collectRewardState(
    userRepository: UserRepository
) = combine(userRepository.userState.map { it.data }, rewardFlow, transform = { user, reward -> Pair(user, reward) }).collect(RewardFlowCollector(this))
