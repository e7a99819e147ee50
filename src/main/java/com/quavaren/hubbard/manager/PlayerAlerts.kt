package com.quavaren.hubbard.manager

import androidx.fragment.app.Fragment
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.R

/**
 * Tells the listener that playback does not start while the volume is all the way down.
 */
fun Fragment.showUnmuteToPlay() {
    AlertDialogFragment.newInstance(R.string.player_unmute_to_play, false).show(childFragmentManager, "alert")
}
