/*
 * Forwards the palette extracted from a show's photo to the collector. When the show or its photo
 * is null, it emits the view model's current default palette once instead.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class ShowPaletteFlow(private val viewModel: TimelineViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<MediaRepository.PaletteExtract>,
        show: Show?
    ) {
        show?.photo?.let {
            viewModel.mediaRepository.getPaletteExtract(it)
        }?.collect(collector) ?: flowOf(viewModel.defaultPaletteExtract).collect(collector)
    }
}
