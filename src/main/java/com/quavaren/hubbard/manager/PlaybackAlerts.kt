package com.quavaren.hubbard.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.R

/**
 * The offline alert shown when live playback is asked for without a connection.
 */
fun Fragment.showPlaybackCannotContinue() {
    AlertDialogFragment.newInstance(R.string.playback_cannot_continue, false).show(childFragmentManager, "alert")
}

/**
 * Asks the listener to turn the volume up; playback is not started at volume 0.
 */
fun Fragment.showUnmuteToPlay() {
    AlertDialogFragment.newInstance(R.string.playback_unmute_to_play, false).show(childFragmentManager, "alert")
}

/**
 * Tells the listener that playback stopped on an error.
 */
fun showPlaybackStalled(activity: FragmentActivity) {
    AlertDialogFragment.newInstance(R.string.playback_stalled, false).show(activity.supportFragmentManager, "alert")
}
