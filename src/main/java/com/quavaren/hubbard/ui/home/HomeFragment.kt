/*
 * Shows the home screen as a vertical RecyclerView of drawers supplied by HomeViewModel, and turns
 * the view model's one-off actions into dialogs. onCreate hands the activity-scoped
 * NavigationViewModel to the fragment-scoped HomeViewModel. onCreateView configures the list, and
 * onViewCreated binds the layout and observes the drawer list, the offline flag and the action
 * flow. The inner DrawerAdapter wraps each Drawer, picks a layout and view holder per drawer type,
 * and while offline inserts an extra offline row at position 0, shifting every drawer index by
 * one. The scroll state is saved into the view model in onDestroyView and restored once, after the
 * next drawer list arrives.
 */
package com.quavaren.hubbard.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.FragmentHomeBinding
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Filled by Hilt injection and read only in onStart, to record a home screen view each time
     * the fragment starts.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment rather than its view, so it outlives onDestroyView; this is why
     * layoutState is stored here across view recreation.
     */
    internal val viewModel by viewModels<HomeViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException. It
     * is not cleared in onDestroyView.
     */
    private lateinit var binding: FragmentHomeBinding

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated fragment hands the current activity-scoped
        // instance to the view model again.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView")
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        with(binding.listHomeDrawers) {
            // Tells RecyclerView that adapter changes do not change the list's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Adds vertical spacing of margin_large between drawers.
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_large)
                )
            )
            enforceSingleScrollDirection()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val drawerAdapter = DrawerAdapter()
            .apply {
                // Drawers arrive asynchronously, so RecyclerView waits until the adapter has items
                // before applying any saved scroll state.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        binding.listHomeDrawers.adapter = drawerAdapter

        viewModel.homeDrawers.observe(viewLifecycleOwner) { homeDrawers ->
            homeDrawers ?: return@observe
            binding.listHomeDrawers.apply {
                // No top padding when the list starts with the now playing drawer.
                updatePadding(
                    top = if (homeDrawers.firstOrNull() is Drawer.NowPlaying) 0 else {
                        resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
                    }
                )
            }
            drawerAdapter.setItems(items = homeDrawers)
            // Restores only after setItems, so the layout manager has positions to scroll to;
            // nulling it stops later emissions from jumping back to the old position.
            viewModel.layoutState?.let {
                binding.listHomeDrawers.layoutManager?.onRestoreInstanceState(it)
                viewModel.layoutState = null
            }
        }

        viewModel.isOffline.observe(viewLifecycleOwner) { isOffline ->
            drawerAdapter.isOffline = isOffline
            // The offline row is inserted at position 0, so going offline scrolls to the top to
            // show it. The scroll is posted so it runs on a later message, after the insertion
            // above has been dispatched.
            if (isOffline) {
                binding.listHomeDrawers.post {
                    val layoutManager = binding.listHomeDrawers.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
        }

        // Collected only while the view lifecycle is active. Each action shows at most one dialog
        // or helper, and all dialogs share the tag "alert" on the child fragment manager.
        viewModel.homeAction
            .onEach { action ->
                when (action) {
                    HomeViewModel.HomeAction.SMACK_NOT_LOGGED_IN -> {
                        // This dialog and the success dialog are the only ones given a listener,
                        // built from this fragment. The other alerts simply show a message.
                        AlertDialogFragment.newInstance(R.string.reward_smack_log_in, true).apply {
                            setAlertDialogFragmentListener(smackLogInListener(this@HomeFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    HomeViewModel.HomeAction.SMACK_ALREADY_ENTERED -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_check_already_entered,
                            false
                        ).show(
                            childFragmentManager,
                            "alert"
                        )
                    }
                    HomeViewModel.HomeAction.SMACK_NOT_VALID -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_not_valid,
                            false
                        ).show(
                            childFragmentManager,
                            "alert"
                        )
                    }
                    HomeViewModel.HomeAction.SMACK_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.reward_smack_error, false).show(
                            childFragmentManager,
                            "alert"
                        )
                    }
                    HomeViewModel.HomeAction.SMACK_SUCCESS -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_success,
                            R.string.reward_smack_positive,
                            R.string.reward_smack_negative
                        ).apply {
                            setAlertDialogFragmentListener(smackSuccessListener(this@HomeFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    // The offline and unmute cases use shared helpers instead of building an
                    // AlertDialogFragment here.
                    HomeViewModel.HomeAction.OFFLINE_ALERT -> {
                        showPlaybackCannotContinue()
                    }
                    HomeViewModel.HomeAction.UNMUTE_TO_PLAY -> {
                        showUnmuteToPlay()
                    }
                    else -> Unit
                }
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.HOME)
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause to the view model so it can follow foreground state.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        // Saved before super, while the binding still points at this view's list. It is kept in
        // the view model because the view is about to be destroyed.
        viewModel.layoutState = binding.listHomeDrawers.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
    }

    /**
     * Inner class so it can read the fragment's viewModel and viewLifecycleOwner. A new adapter is
     * created for each view.
     */
    private inner class DrawerAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * Holds drawers only; the offline row is never stored here but is added by position
         * arithmetic.
         */
        private val items = mutableListOf<DrawerWrapper>()

        fun setItems(items: List<Drawer>) {
            this.items.apply {
                clear()
                // Each drawer is wrapped together with the context, lifecycle owner and view model
                // that its nested views need.
                addAll(items.map { DrawerWrapper(it, requireContext(), viewLifecycleOwner, viewModel) })
            }

            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        var isOffline = false
            set(value) {
                // Notifies only on a real change, keeping RecyclerView's count in step with
                // getItemCount. Going true inserts position 0 and going false removes it, and
                // setting the same value twice does nothing.
                val changed = value != field
                field = value
                if (changed) {
                    if (value) {
                        notifyItemInserted(0)
                    } else {
                        notifyItemRemoved(0)
                    }
                }
            }

        // Overriding the inserted view type for offline mode.
        override fun getLayoutIdForPosition(position: Int): Int {
            return when {
                isOffline && position == 0 -> R.layout.item_home_offline
                else -> {
                    // Example: with 3 drawers and offline true, the count is 4, position 0 is the
                    // offline row and position 2 reads items[1].
                    when (items[if (isOffline) position - 1 else position].drawer) {
                        is Drawer.NowPlaying -> R.layout.item_home_now_playing
                        is Drawer.Podcasts -> R.layout.item_home_horizontal_container
                        is Drawer.Rewards -> R.layout.item_home_rewards_container
                        is Drawer.Episodes -> R.layout.item_home_episodes_container
                        is Drawer.Videos -> R.layout.item_home_horizontal_container
                        is Drawer.Posts -> R.layout.item_home_posts_container
                        is Drawer.Slider -> R.layout.item_home_slider_container
                        is Drawer.Ad -> R.layout.item_home_ad
                        else -> R.layout.item_home_unknown
                    }
                }
            }
        }

        // Overriding the getter to add one to inserted offline items.
        override fun getItemCount(): Int = if (isOffline) items.size + 1 else items.size

        // Overriding newly added items to return the view model for binding and adding special case for AdDrawer.
        override fun getItemForPosition(position: Int): Any? = when {
            // The offline row binds the view model itself, NowPlaying binds lastTimelineInfo, Ad
            // binds the raw drawer, and every other type binds its wrapper.
            isOffline && position == 0 -> viewModel
            else -> items[if (isOffline) position - 1 else position].let { wrapper ->
                when (wrapper.drawer) {
                    is Drawer.NowPlaying -> viewModel.lastTimelineInfo
                    is Drawer.Ad -> wrapper.drawer
                    else -> wrapper
                }
            }
        }

        /**
         * Layout ids double as view types. Podcasts and Videos share the horizontal container
         * holder, and layouts not matched here, such as the offline and unknown rows, go to the
         * base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.item_home_posts_container -> PostsViewHolder(
                    requireContext(),
                    viewLifecycleOwner,
                    viewModel,
                    ItemHomePostsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner }
                )
                R.layout.item_home_episodes_container -> {
                    NestedViewHolder(
                        requireContext(),
                        ItemHomeEpisodesContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply {
                                // The pager snap helper settles the episode list on one item per
                                // swipe; the slider below uses LinearSnapHelper, which snaps to
                                // the nearest item after a fling.
                                PagerSnapHelper().attachToRecyclerView(listHomeContainer)
                                lifecycleOwner = viewLifecycleOwner
                            }
                    )
                }
                R.layout.item_home_slider_container -> {
                    SliderViewHolder(
                        requireContext(),
                        viewModel,
                        ItemHomeSliderContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply {
                                LinearSnapHelper().attachToRecyclerView(listHomeContainer)
                                lifecycleOwner = viewLifecycleOwner
                            }
                    )
                }
                R.layout.item_home_now_playing -> NowPlayingViewHolder(
                    requireContext(),
                    viewModel,
                    viewLifecycleOwner,
                    ItemHomeNowPlayingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner },
                    if (isLayoutIdClickable(R.layout.item_home_now_playing)) this else null
                )
                R.layout.item_home_rewards_container -> RewardsViewHolder(
                    requireContext(),
                    viewModel,
                    ItemHomeRewardsContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner }
                )
                R.layout.item_home_horizontal_container -> {
                    NestedViewHolder(
                        requireContext(),
                        ItemHomeHorizontalContainerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                            .apply { lifecycleOwner = viewLifecycleOwner }
                    )
                }
                R.layout.item_home_ad -> {
                    AdViewHolder(
                        requireContext(),
                        ItemHomeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply { lifecycleOwner = viewLifecycleOwner }
                    )
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NowPlayingViewHolder) {
                // The view model is set on the holder's binding on every bind, before the base
                // class binds the position's item.
                holder.binding.viewModel = viewModel
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is NowPlayingViewHolder) {
                // Recycled now playing holders call unBind before their view is reused.
                holder.unBind()
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is AdViewHolder) {
                // Ad holders receive onResume when their view attaches to the window and onPause
                // when it detaches.
                holder.onResume()
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            if (holder is AdViewHolder) {
                holder.onPause()
            }
        }
    }

    private companion object {
        /**
         * Tag used for this fragment's lifecycle log messages.
         */
        const val TAG = "HOME"
    }

}
