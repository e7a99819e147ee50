package com.quavaren.hubbard.widget.binding

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

/**
 * One row of the given layout per item, each bound to its item.
 */
open class SimpleRecyclerViewAdapter<T : Any>(
    lifecycleOwner: LifecycleOwner,
    @param:LayoutRes private val layoutId: Int
) : BaseRecyclerViewAdapter(lifecycleOwner) {

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getLayoutIdForPosition(position: Int): Int = layoutId

    override fun getItemForPosition(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size
}
