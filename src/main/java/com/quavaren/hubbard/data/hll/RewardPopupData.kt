package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the featured reward popup shows, see [Reward.toRewardPopupData].
 */
@Parcelize
data class RewardPopupData(
    val id: Int,
    val photo: String,
    val appIsFeaturedTitle: String,
    val appMessageLoggedIn: String,
    val appMessageNotLoggedIn: String,
    val dmrArgs: DmrArgs?
) : Parcelable
