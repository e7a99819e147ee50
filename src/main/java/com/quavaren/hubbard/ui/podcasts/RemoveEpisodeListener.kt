/*
 * Carries one episode and its episodes fragment so that the answer from an alert dialog can reach
 * that fragment's view model; the negative button does nothing.
 */
package com.quavaren.hubbard.ui.podcasts

import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.data.api.PodcastEpisode

/**
 * The answer to the remove-download question: yes removes the episode's download.
 */
class RemoveEpisodeListener(
    private val fragment: EpisodesFragment,
    private val episode: PodcastEpisode
) : AlertDialogFragment.AlertDialogFragmentListener {

    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        // fragment.viewModel is read at click time, so the call goes to whatever view model the
        // fragment holds then.
        fragment.viewModel.onRemoveDownloadConfirmed(episode)
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) = Unit
}
