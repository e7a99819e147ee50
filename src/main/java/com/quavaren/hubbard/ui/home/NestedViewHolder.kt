/*
 * Hosts a horizontally scrolling RecyclerView inside a home-screen row and lets successive
 * DrawerWrapper items share it. Binding a wrapper hands it the list, its adapter and its item
 * decoration. The outgoing wrapper keeps its layout state, so its scroll offset comes back when it
 * is bound again. The bound wrapper's positionListener receives the first completely visible
 * position after each bind settles and whenever scrolling goes idle.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

open class NestedViewHolder(context: Context, binding: ViewDataBinding) : BaseViewHolder(binding) {

    companion object {
        private const val TAG = "NestedViewHolder"
    }

    /**
     * Throws IllegalArgumentException during construction when the binding is not one of the four
     * container bindings that findRecyclerView accepts.
     */
    private val recyclerView: RecyclerView = binding.findRecyclerView()

    /**
     * Reads the wrapper field at call time, so it reports to the currently bound wrapper, or to
     * none before the first bind.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Log.d(TAG, "scroll listener for ${wrapper?.label}")
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                Log.d(
                    TAG,
                    "visible position: ${manager.findFirstCompletelyVisibleItemPosition()}",
                )
                // The position can be RecyclerView.NO_POSITION (-1) when no item is completely
                // visible.
                wrapper?.positionListener?.invoke(
                    binding,
                    manager.findFirstCompletelyVisibleItemPosition(),
                )
            }
        }
    }

    private var wrapper: DrawerWrapper? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            .apply {
                initialPrefetchItemCount = 3
            }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            Log.d(TAG, "bind: ${item.label}")
            // Detach the previous wrapper and keep its scroll state
            wrapper?.let {
                it.itemDecoration?.let { itemDecoration ->
                    recyclerView.removeItemDecoration(itemDecoration)
                }
                it.recyclerView = null
                // Saved before the adapter is replaced, so the state reflects the old wrapper's
                // content rather than the new one's.
                it.layoutState = recyclerView.layoutManager?.onSaveInstanceState()
            }

            wrapper = item
            item.itemDecoration?.let { itemDecoration ->
                recyclerView.addItemDecoration(itemDecoration)
            }

            recyclerView.adapter = item.adapter

            item.recyclerView = recyclerView
            // Restored only after the new adapter is set; the layout manager applies it on the
            // next layout pass.
            item.layoutState?.let { layoutState ->
                recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
            }

            (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                recyclerView.post {
                    // Posted so the position is read after the layout that follows the adapter
                    // swap; read at once, it would still describe the previous content.
                    Log.d(
                        TAG,
                        "visible position after bind: ${manager.findFirstCompletelyVisibleItemPosition()}",
                    )
                    wrapper?.positionListener?.invoke(
                        binding,
                        manager.findFirstCompletelyVisibleItemPosition(),
                    )
                }
            }
        }
        super.bind(item)
    }
}

internal fun ViewDataBinding.findRecyclerView() = when (val binding = this) {
    is ItemHomeHorizontalContainerBinding -> binding.listHomeContainer
    is ItemHomeEpisodesContainerBinding -> binding.listHomeContainer
    is ItemHomeSliderContainerBinding -> binding.listHomeContainer
    is ItemHomeRewardsContainerBinding -> binding.listHomeContainer
    else -> throw IllegalArgumentException("Unsupported binding")
}
