/*
 * Forwards whether a timeline song is liked, as the user repository's flow reports it, to the
 * collector. A null song yields a single false.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class SongLikedFlow(private val viewModel: TimelineViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, song: TimelineSong?) = let {
        (song?.let { viewModel.userRepository.isLikedTrack(it) } ?: flowOf(false))
    }.collect(collector)
}
