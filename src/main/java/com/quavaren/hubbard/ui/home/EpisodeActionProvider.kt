package com.quavaren.hubbard.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * The actions of an episode row in the Home episodes drawer (bound as its actionProvider): the
 * artwork opens the podcast, play opens the podcast card playing the drawer's episodes, previous
 * and next page the drawer's list.
 */
class EpisodeActionProvider(
    private val wrapper: DrawerWrapper,
    private val holder: RecyclerView.ViewHolder,
    private val viewModel: HomeViewModel
) {
    private val item: EpisodeItem?
        get() = wrapper.items.getOrNull(holder.bindingAdapterPosition) as? EpisodeItem

    fun onArtworkClick() {
        item?.let { viewModel.onEpisodeArtworkClicked(it) }
    }

    fun onPlayClick() {
        item?.let { viewModel.onEpisodePlayClicked(it, wrapper.items) }
    }

    fun onPreviousClick() = scrollBy(-1)

    fun onNextClick() = scrollBy(1)

    private fun scrollBy(offset: Int) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) wrapper.recyclerView?.smoothScrollToPosition(position + offset)
    }
}

fun episodeActionProvider(wrapper: DrawerWrapper, holder: BaseViewHolder, viewModel: HomeViewModel) =
    EpisodeActionProvider(wrapper, holder, viewModel)
