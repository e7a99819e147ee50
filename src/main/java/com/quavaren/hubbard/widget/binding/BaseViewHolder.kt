package com.quavaren.hubbard.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.BR

open class BaseViewHolder(open val binding: ViewDataBinding, clickListener: BaseItemClickListener? = null) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read at click time, since it changes as the list changes. A row being
        // removed reports NO_POSITION, and its tap is dropped.
        clickListener?.run { binding.root.setOnClickListener { this@BaseViewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) onItemClick(it) } } }
    }

    /**
     * Binds our data to our view
     * @param item data object to bind
     */
    open fun bind(item: Any) {
        binding.setVariable(BR.item, item)
        // Bind now rather than on the next frame, so the row is measured with its data.
        binding.executePendingBindings()
    }
}
