/*
 * Turns a flow of playback error flags into events: each true sends PLAYBACK_ERROR to the view
 * model's error channel, false is ignored.
 */
package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
class PlaybackErrorCollector(
    private val viewModel: FeedbackFormViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(isError: Boolean) {
        if (isError) {
            viewModel.errorChannel.send(FeedbackFormViewModel.FeedbackError.PLAYBACK_ERROR)
        }
    }
}
