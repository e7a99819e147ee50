package com.quavaren.hubbard.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.BR

open class BaseViewHolder(open val binding: ViewDataBinding, clickListener: BaseItemClickListener? = null) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read at click time, since it changes as the list changes and may be
        // NO_POSITION.
        clickListener?.run { binding.root.setOnClickListener { onItemClick(this@BaseViewHolder.bindingAdapterPosition) } }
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
