/*
 * Renders a drawer of posts as a plain stack of inflated rows inside the container view rather
 * than through a nested RecyclerView. The rows in contentBindings line up one-to-one, in order,
 * with the children of listHomeContainer. updateContentViews preserves that order, so rows are
 * rebound in place across binds. Clicking a row forwards its post to HomeViewModel.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.ItemDrawerPostBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class PostsViewHolder(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: HomeViewModel,
    override val binding: ItemHomePostsContainerBinding,
) : BaseViewHolder(binding) {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Index i here must be child i of listHomeContainer, because removeViews relies on that.
     */
    private val contentBindings = mutableListOf<ItemDrawerPostBinding>()

    override fun bind(item: Any) {
        if (item is DrawerWrapper && item.drawer is Drawer.Posts) {
            updateContentViews(item.drawer.data.objects)
        }
        super.bind(item)
    }

    private fun onItemClicked(item: PostItem) {
        viewModel.onPostItemClicked(item)
    }

    // Reuses existing rows, inflating missing ones or removing extras to match the item count.
    private fun updateContentViews(items: List<PostItem>) {
        // Example: with 2 rows and 5 posts, both rows are rebound and 3 are inflated. With 5 rows
        // and 2 posts, 2 are rebound and children 2 to 4 are removed. Equal counts only rebind.
        val newCount = items.size
        var oldCount = contentBindings.size
        when {
            oldCount <= newCount -> {
                repeat(oldCount) { index ->
                    updateContentBinding(contentBindings[index], items[index])
                }

                while (oldCount < newCount) {
                    val row = ItemDrawerPostBinding.inflate(
                        layoutInflater,
                        binding.listHomeContainer, false
                    )
                    row.lifecycleOwner = lifecycleOwner
                    contentBindings += row
                    binding.listHomeContainer.addView(row.root)
                    updateContentBinding(row, items[oldCount])
                    oldCount += 1
                }
            }

            else -> {
                repeat(newCount) { index ->
                    updateContentBinding(contentBindings[index], items[index])
                }
                binding.listHomeContainer.removeViews(newCount, oldCount - newCount)
                contentBindings.subList(newCount, oldCount).clear()
            }
        }
    }

    private fun updateContentBinding(contentBinding: ItemDrawerPostBinding, item: PostItem) {
        // The listener is replaced on every rebind, so a reused row's click reports its current
        // post and not the one it first showed.
        contentBinding.root.setOnClickListener { onItemClicked(item) }
        contentBinding.item = item
        contentBinding.imageUrl = viewModel.getFeaturedMediaUrl(item.featuredMedia)
        contentBinding.executePendingBindings()
    }
}
