/*
 * Holds one horizontal row of contests or sweepstakes for the rewards list, with its own adapter,
 * heading string and saved scroll state. ContestsListViewHolder attaches this adapter and keeps
 * layoutState up to date as holders are recycled. Taps on an item are sent to RewardsViewModel
 * with the tapped contest.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.databinding.ItemContestBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class ContestListWrapper(
    val isContests: Boolean,
    val items: List<Contest>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel
) {
    /**
     * Saved by ContestsListViewHolder when it leaves this wrapper for another one, and null until
     * that happens.
     */
    var layoutState: Parcelable? = null

    /**
     * Each card is 40% of the screen width, for example 432 px on a 1080 px screen, so more than
     * two cards fit across.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()

    val adapter: BaseRecyclerViewAdapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
        override fun getItemForPosition(position: Int) = items[position]

        override fun getItemCount() = items.size

        override fun onItemClick(position: Int) {
            viewModel.onContestClicked(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only ItemContestBinding holders are resized, and only once per holder rather than on
            // every bind.
            return super.onCreateViewHolder(parent, viewType).apply {
                if (this is BaseViewHolder) {
                    (binding as? ItemContestBinding)?.let {
                        it.root.layoutParams.apply {
                            width = smallSquareSize
                        }
                        // Passes isContests to the item binding, and it is the same for every item
                        // in this wrapper.
                        it.contest = isContests
                    }
                }
            }
        }

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_contest
        override fun isLayoutIdClickable(viewType: Int): Boolean = true
    }

    /**
     * The row heading follows the same flag that marks the items.
     */
    @StringRes
    val labelResId = if (isContests) {
        R.string.reward_list_contests
    } else {
        R.string.reward_list_sweepstakes
    }

}
