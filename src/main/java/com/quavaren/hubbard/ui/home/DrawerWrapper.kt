/*
 * DrawerWrapper turns one Drawer variant into a ready RecyclerView setup: a label, a row layout,
 * the initial items, an optional item decoration and a set of handlers, all chosen once in init by
 * a when over the variant. The anonymous adapter reads layoutResId, items and the handlers each
 * time it is called, sending holder creation, clicks and binding through whichever handlers the
 * branch assigned. Variants left with layoutResId 0 show no rows, because getItemCount then
 * reports zero. The Rewards branch adds no items in init, so its rows come only from
 * setRewardItems, which replaces the list and refreshes the adapter.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBinding
import com.quavaren.hubbard.databinding.ItemDrawerSliderBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.DoubleHorizontalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration

class DrawerWrapper(
    val drawer: Drawer,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    viewModel: HomeViewModel
) {

    companion object {
        private const val TAG = "DrawerWrapper"
    }

    val label: String
    @LayoutRes
    private val layoutResId: Int
    /**
     * Shared by the adapter and the click handlers; handlers index it by adapter position and
     * type-check the element, so an element of an unexpected type is ignored.
     */
    internal val items = mutableListOf<Any>()
    val adapter: BaseRecyclerViewAdapter
    private val seeAllHandler: (() -> Unit)?
    private val createHandler: ((BaseViewHolder) -> Unit)?
    private val clickHandler: ((Int) -> Unit)?
    val itemDecoration: RecyclerView.ItemDecoration?
    val positionListener: ((ViewDataBinding, Int) -> Unit)?
    var recyclerView: RecyclerView? = null
    /**
     * Mutable slot that this class never reads or writes itself.
     */
    var layoutState: Parcelable? = null

    // for constant sized views
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
    /**
     * E.g. 1080 / 1.4 = 771.4, truncated to 771 px.
     */
    private val videoWidth = (context.resources.displayMetrics.widthPixels / 1.4).toInt()
    /**
     * E.g. 1080 / 1.2 = 900 px; the slider height is later derived from this.
     */
    private val sliderWidth = (context.resources.displayMetrics.widthPixels / 1.2).toInt()

    /**
     * Sets width and height to the same value, giving square cells; only the Podcasts branch uses
     * it.
     */
    private val smallSquareSizer: (BaseViewHolder) -> Unit = {
        it.binding.root.layoutParams.apply {
            width = smallSquareSize
            height = smallSquareSize
        }
    }


    init {
        // Every branch must assign each val declared above, because Kotlin requires them to be
        // definitely assigned before the adapter below is built.
        when (drawer) {
            is Drawer.Ad -> {
                label = "Ad"
                // A layout id of 0 makes getItemCount return 0, so Ad, NowPlaying, Unknown and
                // Posts drawers render no rows here.
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }

            is Drawer.NowPlaying -> {
                label = "Now Playing"
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }

            is Drawer.Unknown -> {
                label = "Unknown"
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }

            is Drawer.Episodes -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_episode
                itemDecoration = null
                positionListener = null
                items.addAll(drawer.data.objects)
                // Opens a single podcast only when every episode shares the first episode's
                // podcastId, e.g. ids [5, 5, 5] call showPodcast(5) while [5, 7] or an empty list
                // fall back to showPodcasts().
                seeAllHandler = {
                    val podcastId = drawer.data.objects.firstOrNull()?.podcastId
                    if (podcastId != null) {
                        if (drawer.data.objects.all { it.podcastId == podcastId }) {
                            viewModel.showPodcast(podcastId)
                        } else {
                            viewModel.showPodcasts()
                        }
                    } else {
                        viewModel.showPodcasts()
                    }
                }
                // Attaches the action provider once per created holder; episode rows get no
                // clickHandler, so the adapter reports them as not clickable.
                createHandler = { holder ->
                    (holder.binding as? ItemDrawerEpisodeBinding)?.also {
                        it.actionProvider = episodeActionProvider(this, holder, viewModel)
                    }
                }
                clickHandler = null // See ItemDrawerEpisodeBinding.actionProvider
            }

            is Drawer.Podcasts -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_podcast
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = {
                    viewModel.showPodcasts()
                }
                createHandler = smallSquareSizer
                // Reads items at click time, so it sees the current list contents rather than the
                // list as it was at construction.
                clickHandler = {
                    val item = items[it]
                    if (item is PodcastItem) viewModel.onPodcastClicked(item)
                }
            }

            is Drawer.Videos -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_video
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = {
                    viewModel.showVideos(drawer.label, drawer.sourceId)
                }
                // Only the width is fixed; the height is whatever the row layout specifies.
                createHandler = {
                    it.binding.root.layoutParams.width = videoWidth
                }
                clickHandler = {
                    val item = items[it]
                    if (item is VideoItem) viewModel.onVideoClicked(item)
                }
            }

            is Drawer.Posts -> {
                label = drawer.label
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = {
                    viewModel.showPosts(drawer.label, drawer.categoryIds)
                }
                createHandler = null
                clickHandler = null
            }

            is Drawer.Rewards -> {
                label = drawer.label
                layoutResId = R.layout.item_reward
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = {
                    viewModel.showRewards()
                }
                // The safe casts mean a holder with any other binding type is left unsized.
                createHandler = {
                    (it.binding as? ItemRewardBinding)?.root?.layoutParams?.width = smallSquareSize
                }
                clickHandler = {
                    val item = items[it]
                    if (item is Reward) viewModel.onRewardClicked(item)
                }
            }

            is Drawer.Slider -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_slider
                items.addAll(drawer.data.objects)
                itemDecoration = DoubleHorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_small))
                // Clears the selected state on every dot, then selects the dot at position;
                // negative positions and other binding types are ignored, and position must be
                // below the dot count.
                positionListener = { viewBinding, position ->
                    if (position >= 0 && viewBinding is ItemHomeSliderContainerBinding) {
                        viewBinding.containerHomeSliderDots.also {
                            val count = it.childCount
                            if (count > 0) {
                                repeat(count) { i ->
                                    it.getChildAt(i).isSelected = false
                                }
                            }
                            it[position].isSelected = true
                        }
                    }
                }
                seeAllHandler = null
                createHandler = {
                    (it.binding as? ItemDrawerSliderBinding)?.root?.layoutParams?.apply {
                        width = sliderWidth
                        // Multiplying before dividing keeps integer precision, e.g. width 900
                        // gives 10800 / 21 = 514 px.
                        height = 12 * width / 21
                    }
                }
                clickHandler = {
                    val item = items[it]
                    if (item is SliderItem) {
                        viewModel.onSliderItemClicked(item)
                    }
                }
            }
        }

        Log.d(TAG, "constructor: $label")
        // Built after the when so that it captures the fields each branch assigned.
        adapter = object : BaseRecyclerViewAdapter(lifecycleOwner) {
            override fun getLayoutIdForPosition(position: Int): Int {
                return layoutResId
            }

            override fun getItemForPosition(position: Int): Any? {
                return items[position]
            }

            override fun getItemCount(): Int {
                return if (layoutResId == 0) 0 else items.size
            }

            override fun isLayoutIdClickable(viewType: Int): Boolean {
                // Clickability depends only on whether a clickHandler exists, not on the view
                // type.
                return clickHandler != null
            }

            override fun onItemClick(position: Int) {
                clickHandler?.invoke(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Runs createHandler once per new holder rather than per bind, so sizing done
                // there carries over when a holder is recycled.
                return super.onCreateViewHolder(parent, viewType).also {
                    if (it is BaseViewHolder) {
                        createHandler?.invoke(it)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Enables the previous and next controls by position, e.g. with 3 items position 0
                // disables previous and position 2 disables next; these flags are set before the
                // base class binds the item.
                if (drawer is Drawer.Episodes) {
                    (holder as? BaseViewHolder)?.binding.also {
                        if (it is ItemDrawerEpisodeBinding) {
                            it.previousEnabled = position > 0
                            it.nextEnabled = position + 1 < items.size
                        }
                    }
                }
                super.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Does nothing for the variants whose seeAllHandler is null: Ad, NowPlaying, Unknown and
     * Slider.
     */
    fun onSeeAllClick() {
        seeAllHandler?.invoke()
    }

    /**
     * Replaces the whole list and triggers a full refresh; on a variant with layoutResId 0 the new
     * items still stay hidden.
     */
    fun setRewardItems(rewardItems: List<Reward>) {
        items.clear()
        items.addAll(rewardItems)
        adapter.notifyDataSetChanged()
    }
}
