/*
 * Binds a ContestListWrapper into a nested horizontal RecyclerView inside the rewards list.
 * Holders are recycled across rows, so bind saves the scroll state into the wrapper it is leaving.
 * After swapping adapters, it restores the state of the incoming wrapper.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class ContestsListViewHolder(
    override val binding: ItemContestsListBinding
): BaseViewHolder(binding) {

    private var decoration: RecyclerView.ItemDecoration
    private var wrapper: ContestListWrapper? = null

    /**
     * Decoration and layout manager are created once per holder, because adding the decoration in
     * bind would stack margins on each rebind.
     */
    init {
        with(binding.listRewardsList) {
            decoration = HorizontalMarginItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.margin_normal)
            )
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                // Prefetches three nested items when the row comes near the screen.
                initialPrefetchItemCount = 3
            }
        }
    }

    override fun bind(item: Any) {
        if (item is ContestListWrapper) {
            // Keep the scroll position of the list that was shown before rebinding
            wrapper?.let {
                val layoutManager = binding.listRewardsList.layoutManager
                // Saved into the outgoing wrapper, and on the first bind wrapper is null so
                // nothing is saved.
                it.layoutState = layoutManager?.onSaveInstanceState()
            }
            wrapper = item
            binding.listRewardsList.adapter = item.adapter
            // Restored after the adapter is set, so the saved position applies to this wrapper's
            // items.
            item.layoutState?.let {
                val layoutManager = binding.listRewardsList.layoutManager
                layoutManager?.onRestoreInstanceState(it)
            }

        }
        // Runs for every item, including ones that are not a ContestListWrapper.
        super.bind(item)
    }
}
