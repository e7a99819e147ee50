/*
 * Extends the nested row for reward drawers by feeding it data. Each bind observes the rewards
 * LiveData that HomeViewModel returns for the drawer and passes every emitted list to the
 * wrapper's setRewardItems, before NestedViewHolder attaches the wrapper's adapter. The observer
 * from the previous bind is removed first, so one holder keeps at most one rewards subscription.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.hll.Reward

class RewardsViewHolder(
    context: Context,
    private val viewModel: HomeViewModel,
    override val binding: ViewDataBinding,
) : NestedViewHolder(context, binding) {

    private var source: LiveData<List<Reward>>? = null
    private var observer: Observer<List<Reward>>? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper && item.drawer is Drawer.Rewards) {
            source?.let { previousSource ->
                observer?.let {
                    previousSource.removeObserver(it)
                }
            }

            // Nothing is observed while the binding has no lifecycle owner.
            binding.lifecycleOwner?.let { lifecycleOwner ->
                viewModel.getRewards(item.drawer)
                    .also { newSource ->
                        val observer = Observer<List<Reward>> { rewards ->
                            item.setRewardItems(rewards)
                        }
                        newSource.observe(lifecycleOwner, observer)

                        this.observer = observer
                        this.source = newSource
                    }
            }
        }
        super.bind(item)
    }
}
