/*
 * Shows one horizontal row of rewards by attaching the adapter that a RewardsListWrapper carries.
 * The outer list reuses holders for different lists. bind therefore saves the outgoing list's
 * scroll state into its wrapper and switches between a single-row linear layout and a two-row grid
 * as needed. It then attaches the new adapter and restores any state the incoming wrapper saved
 * before. The holder keeps the current wrapper and its own decoration so both can be replaced on
 * the next bind.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalGridMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class RewardsListViewHolder(
    private val context: Context, override val binding: ItemRewardsListBinding
) : BaseViewHolder(binding) {

    /**
     * Null until the first bind, which makes oldTwoColumnMode false that first time.
     */
    private var wrapper: RewardsListWrapper? = null
    /**
     * Kept so the old decoration can be removed before another is added; otherwise margins from
     * both would stack.
     */
    private var decoration: RecyclerView.ItemDecoration? = null

    /**
     * Starts in single-row linear mode, matching the false default for the old mode, so a first
     * bind of a one-column list keeps this setup.
     */
    init {
        with(binding.listRewardsList) {
            val margin = this.context.resources.getDimensionPixelSize(R.dimen.margin_normal)
            decoration = HorizontalMarginItemDecoration(margin)
            addItemDecoration(decoration!!)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                .apply { initialPrefetchItemCount = 3 }
        }
    }

    override fun bind(item: Any) {
        if (item is RewardsListWrapper) {
            // Keep the scroll position of the list being replaced
            wrapper?.layoutState = binding.listRewardsList.layoutManager?.onSaveInstanceState()
            val oldTwoColumnMode = wrapper?.twoColumnMode ?: false
            // Swap the layout manager and decoration when the column mode changes between the
            // old and new list, or when the new list is two-column, as its decoration depends on
            // the item count.
            if (item.twoColumnMode != oldTwoColumnMode || item.twoColumnMode) {
                with(binding.listRewardsList) {
                    decoration?.apply { removeItemDecoration(this) }
                    if (item.twoColumnMode) {
                        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                        decoration = HorizontalGridMarginItemDecoration(margin, 2, item.items.size)
                        addItemDecoration(decoration!!)
                        // With a span count of 2 and horizontal orientation, the grid lays items
                        // out in two rows that scroll sideways.
                        layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
                            .apply { initialPrefetchItemCount = 3 }
                    } else {
                        val margin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                        decoration = HorizontalMarginItemDecoration(margin)
                        addItemDecoration(decoration!!)
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            .apply { initialPrefetchItemCount = 3 }
                    }
                }
            }
            wrapper = item
            // Each wrapper owns its adapter, so swapping adapters moves this holder to the new
            // list's data.
            binding.listRewardsList.adapter = item.adapter
            // Restored after any new layout manager is in place, so the saved position reaches the
            // manager that will lay out this list.
            item.layoutState?.let {
                binding.listRewardsList.layoutManager?.onRestoreInstanceState(it)
            }
        }
        // Called for every item, including ones that are not a RewardsListWrapper and skip the
        // setup above.
        super.bind(item)
    }

}
