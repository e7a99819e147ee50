/*
 * Builds the RecyclerView adapter for one list of rewards. Every row uses the item_reward layout
 * and gets a fixed width derived from the screen. On bind, each row receives a progress LiveData
 * from the view model, and clicks are forwarded to the view model.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * Holds one list of rewards together with its adapter and saved layout state.
 */
class RewardsListWrapper(
    val listType: RewardListType,
    val items: List<Reward>,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: RewardsViewModel,
) {
    var layoutState: Parcelable? = null

    /**
     * Two columns are used only when the list type allows it and there are more than six rewards,
     * so seven items qualify and six do not.
     */
    val twoColumnMode: Boolean
        get() = listType.twoColumnMode && items.size > 6

    /**
     * This is forty percent of the screen width in pixels, computed once at construction. For
     * example, 1080 px gives 432.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()

    val adapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {

        override fun getItemForPosition(position: Int) = items[position]

        override fun getItemCount() = items.size

        override fun onItemClick(position: Int) = viewModel.onRewardClicked(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is BaseViewHolder && holder.binding is ItemRewardBinding) {
                // Only reward item bindings get the fixed width, so every reward card has the same
                // width.
                holder.binding.root.layoutParams.width = smallSquareSize
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemRewardBinding)?.run {
                    // Progress is assigned before the base bind runs. Each bind requests a new
                    // LiveData for this position's reward.
                    rewardProgress = viewModel.getProgressForReward(items[position])
                }
            }
            super.onBindViewHolder(holder, position)
        }

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_reward

        override fun isLayoutIdClickable(@LayoutRes layoutId: Int): Boolean = true
    }
}
