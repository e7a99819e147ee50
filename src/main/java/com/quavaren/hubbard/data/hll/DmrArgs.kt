package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listen-and-win banner that sign-in and registration show for the reward in progress.
 */
@Parcelize
data class DmrArgs(
    val title: String,
    val message: String,
    val banner: String?
) : Parcelable {
    constructor(listenAndWinFields: Reward.ListenAndWinFields) : this(
        listenAndWinFields.title,
        listenAndWinFields.message,
        listenAndWinFields.banner
    )
}
