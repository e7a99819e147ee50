/*
 * Paged RecyclerView adapter in which every row inflates one data-binding layout and binds its
 * item as a variable. Taps come back as positions and are turned into items for subclasses.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

open class BasePagedRecyclerViewAdapter<T: Any>(
    @param:LayoutRes private val mainLayoutId: Int,
    private val itemsClickable: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    itemCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, BaseViewHolder>(itemCallback), BaseItemClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        // Lets LiveData in the layout keep updating while the owner is active.
        binding.lifecycleOwner = lifecycleOwner

        val clickListener = if (itemsClickable) this else null

        return BaseViewHolder(binding, clickListener)
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // The view type is the layout id itself, which onCreateViewHolder then inflates.
        return mainLayoutId
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem returns null for placeholders that are not yet loaded, and such a row is left as
        // it was last bound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onItemClick(position: Int) {
        getItem(position)?.let { onItemClick(it) }
    }

    /**
     * Does nothing by default. Override it to react to a tapped item. It is only reached when
     * itemsClickable was true.
     */
    protected open fun onItemClick(item: T) { }
}
