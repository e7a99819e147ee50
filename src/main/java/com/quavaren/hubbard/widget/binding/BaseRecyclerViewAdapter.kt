/*
 * Non-paged counterpart of the data-binding adapter. Subclasses choose a layout id and an item for
 * each position, and each row's binding gets that item. Whether a row reports taps is decided per
 * layout id.
 */
package com.quavaren.hubbard.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter(private val lifecycleOwner: LifecycleOwner): RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseItemClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        binding.lifecycleOwner = lifecycleOwner
        // The adapter is passed as click listener only for layouts that isLayoutIdClickable
        // allows.
        return BaseViewHolder(binding, if (isLayoutIdClickable(viewType)) this else null)
    }

    /**
     * Receives the adapter position of a tapped row and does nothing unless a subclass overrides
     * it.
     */
    override fun onItemClick(position: Int) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row as it was last bound.
        getItemForPosition(position)?.let { (holder as? BaseViewHolder)?.bind(it) }
    }

    @LayoutRes
    override fun getItemViewType(position: Int): Int {
        // The returned layout id is reused as the view type, so onCreateViewHolder can inflate it
        // directly.
        return getLayoutIdForPosition(position)
    }

    @LayoutRes
    abstract fun getLayoutIdForPosition(position: Int): Int

    open fun isLayoutIdClickable(@LayoutRes viewType: Int): Boolean = false

    abstract fun getItemForPosition(position: Int): Any?
}
