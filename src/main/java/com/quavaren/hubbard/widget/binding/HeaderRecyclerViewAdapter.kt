package com.quavaren.hubbard.widget.binding

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

/**
 * A single row of the given layout, bound to [item]; put before or after other adapters in a
 * ConcatAdapter.
 */
open class HeaderRecyclerViewAdapter(
    lifecycleOwner: LifecycleOwner,
    @param:LayoutRes private val layoutId: Int,
    private val item: Any
) : BaseRecyclerViewAdapter(lifecycleOwner) {

    override fun getLayoutIdForPosition(position: Int): Int = layoutId

    override fun getItemForPosition(position: Int): Any = item

    override fun getItemCount(): Int = 1
}
