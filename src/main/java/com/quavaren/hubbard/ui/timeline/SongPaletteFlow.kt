/*
 * Forwards the palette extracted from a song's artwork URL to the collector. When the song or its
 * URL is null, it emits the view model's current default palette once.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class SongPaletteFlow(private val viewModel: TimelineViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<MediaRepository.PaletteExtract>,
        song: TimelineSong?
    ) {
        song?.artworkUrl?.let {
            viewModel.mediaRepository.getPaletteExtract(it)
        }?.collect(collector) ?: flowOf(viewModel.defaultPaletteExtract).collect(collector)
    }
}
