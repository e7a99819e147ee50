/*
 * Shows a timeline card: album artwork over a blurred copy of itself, and a list of either
 * upcoming shows grouped by day or recently played songs, with one load-more row at the end.
 * onCreate gives TimelineViewModel the activity-scoped NavigationViewModel and the navigation
 * command. onCreateView inflates the layout and sets up the outline, insets and smack-button
 * sizing. onViewCreated binds the view model, watches the artwork URL and list data, and turns
 * each timelineAction value into a dialog. Resume and pause are forwarded to the view model.
 */
package com.quavaren.hubbard.ui.timeline

import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.databinding.FragmentTimelineCardBinding
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.ui.timeline.TimelineViewModel.TimelineAction
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment() {

    private val viewModel : TimelineViewModel by viewModels()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args : TimelineFragmentArgs by navArgs()
    private lateinit var binding : FragmentTimelineCardBinding

    /**
     * Created on first use because requireContext() throws before the fragment is attached. The
     * same instance is reused for every background load.
     */
    private val blurTransformation by lazy { BlurTransformation(requireContext(), 25, BLUR_REPEAT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before onCommand so the view model already holds the navigation model when it
        // handles the command.
        viewModel.navigationViewModel = navigationViewModel
        // Placed in onCreate rather than onCreateView, so the command is handled once per fragment
        // instance and not again each time the view is rebuilt.
        viewModel.onCommand(args.command)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimelineCardBinding.inflate(inflater, container, false)

        val cornerRadius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // Example: with a 16px radius and a 400px-tall card, the outline runs from 0 to 416, so
        // the lower rounded corners fall outside the view.
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Only the top corners are rounded; the bottom edge is pushed below the view.
                outline.setRoundRect(0, 0, view.width, (view.height + cornerRadius).toInt(), cornerRadius)
            }
        }
        // Without this, the outline only shapes the shadow; with it, the card's content is clipped
        // to the rounded shape.
        binding.root.clipToOutline = true

        ViewCompat.setOnApplyWindowInsetsListener(binding.listPlayerCardRecentlyPlayed) { v, insets ->
            val bars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            Log.d("TimelineFragment", "on apply footer insets: ${bars.bottom}")
            // Padding is rebuilt from the base margin on every dispatch rather than added to the
            // current padding, so repeated inset passes don't pile up. Example: a 16px margin plus
            // a 48px navigation bar gives 64px. Because the insets ignore visibility, the space is
            // kept even while the bar is hidden.
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin) + bars.bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            // The insets are returned unchanged.
            insets
        }

        // Grow the smack button to half the image width whenever the image width changes.
        var oldWidth = 0
        binding.imagePlayerCard.viewTreeObserver.addOnGlobalLayoutListener {
            val newWidth = binding.imagePlayerCard.width
            // A global layout callback fires on every layout pass. The width check skips passes
            // where the image did not resize.
            if (oldWidth != newWidth) {
                oldWidth = newWidth
                val smackParams = binding.smackPlayerCard.layoutParams
                val newSmackSize = (newWidth * 0.5).roundToInt()
                // The button only ever grows. Example: width 300 sets it to 150; a later width of
                // 200 gives 100, which is smaller, so it stays 150. Setting layoutParams triggers
                // another layout pass, and the width check stops that from looping.
                if (newSmackSize > smackParams.width) {
                    smackParams.width = newSmackSize
                    smackParams.height = newSmackSize
                    binding.smackPlayerCard.layoutParams = smackParams
                }
            }
        }

        with (binding.listPlayerCardRecentlyPlayed) {
            // Tells RecyclerView that adapter changes never alter the list's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data-binding expressions that read LiveData update while the view is alive and stop
        // with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each URL is loaded twice: sharp, with the view model's palette transformation, into the
        // card image, and blurred into the background. A null URL falls back to bundled drawables
        // for both.
        viewModel.artworkUrl.observe(viewLifecycleOwner) { url ->
            val imageView = binding.imagePlayerCard
            url?.let {
                GlideApp.with(this)
                    .load(url)
                    .transform(viewModel.getPaletteTransformation(url))
                    .into(imageView)
                GlideApp.with(this)
                    .load(url)
                    .transform(blurTransformation)
                    .into(binding.backgroundPlayerCard)
            } ?: run {
                GlideApp.with(this)
                    .load(R.drawable.default_album)
                    .into(imageView)
                GlideApp.with(this)
                    .load(R.drawable.ic_launcher)
                    .transform(blurTransformation)
                    .into(binding.backgroundPlayerCard)
            }
        }


        // isShowMode is read once per view creation. It decides both the adapter and the single
        // LiveData that gets observed; the other list is not watched.
        if (viewModel.isShowMode) {
            val adapter = ShowsAdapter()
            binding.listPlayerCardRecentlyPlayed.adapter = adapter
            viewModel.upcomingShows.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        } else {
            val adapter = RecentlyPlayedAdapter()
            binding.listPlayerCardRecentlyPlayed.adapter = adapter
            viewModel.recentlyPlayedSongs.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }
        // onEach only describes the handling; nothing runs until the flow is collected at the end
        // of this method.
        val actionFlow = viewModel.timelineAction.onEach { action ->
            when(action) {
                TimelineAction.SMACK_NOT_LOGGED_IN -> {
                    // Every dialog here uses the tag "alert". Choosing the positive button starts
                    // log-in; the negative button does nothing.
                    AlertDialogFragment.newInstance(R.string.reward_smack_log_in, true).apply {
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onLogInClicked()
                            }

                            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
                        })
                    }.show(childFragmentManager, "alert")
                }
                TimelineAction.SMACK_ALREADY_ENTERED -> {
                    AlertDialogFragment.newInstance(R.string.reward_check_already_entered, false)
                        .show(childFragmentManager, "alert")
                }
                TimelineAction.SMACK_NOT_VALID -> {
                    AlertDialogFragment.newInstance(R.string.reward_smack_not_valid, false)
                        .show(childFragmentManager, "alert")
                }
                TimelineAction.SMACK_ERROR -> {
                    AlertDialogFragment.newInstance(R.string.reward_smack_error, false)
                        .show(childFragmentManager, "alert")
                }
                // The positive button leads to the rewards screen through onViewRewardsClick; the
                // negative button does nothing.
                TimelineAction.SMACK_SUCCESS -> {
                    AlertDialogFragment.newInstance(
                        R.string.reward_smack_success,
                        R.string.reward_smack_positive,
                        R.string.reward_smack_negative
                    ).apply {
                        setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onViewRewardsClick()
                            }
                            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
                        })
                    }.show(childFragmentManager, "alert")
                }
                // These two actions use shared helper functions instead of building a dialog here.
                TimelineAction.OFFLINE_ALERT -> showPlaybackCannotContinue()
                TimelineAction.UNMUTE_TO_PLAY -> showUnmuteToPlay()
                TimelineAction.REQUIRE_LOG_IN -> {
                    AlertDialogFragment
                        .newInstance(
                            R.string.log_in_required,
                            R.string.log_in_action_ok,
                            R.string.log_in_action_cancel
                        )
                        .apply {
                            setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                    viewModel.onLogInClicked()
                                }
                                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
                            })
                        }.show(childFragmentManager, "alert")
                }
                else -> {}
            }
        }
        // The empty block is intentional, since all the work happens in onEach. The observer is
        // given viewLifecycleOwner, not the fragment itself.
        FlowObserver(viewLifecycleOwner, actionFlow) {}
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("AnalyticsTemp", "Timeline onHiddenChanged $hidden")
    }

    /**
     * Holds one extra trailing row at index items.size, bound to the view model with the load-more
     * layout. Example: 3 songs give a count of 4, and position 3 is load-more.
     */
    private inner class RecentlyPlayedAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items: MutableList<TimelineSong> = mutableListOf()

        /**
         * Copies into its own list and refreshes everything, so later changes to the caller's list
         * have no effect until the next call.
         */
        fun setItems(items: List<TimelineSong>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any? {
            return if (position == items.size) viewModel else items[position]
        }

        override fun getLayoutIdForPosition(position: Int): Int {
            return if (position == items.size) R.layout.item_timeline_load_more else R.layout.item_recently_played
        }

        override fun getItemCount(): Int {
            return items.size + 1
        }

        /**
         * The fragment's view model is attached once, when a song row is created. The load-more
         * binding is a different type and is skipped.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is BaseViewHolder) {
                val binding = holder.binding
                if (binding is ItemRecentlyPlayedBinding) {
                    binding.viewModel = this@TimelineFragment.viewModel
                }
            }
            return holder
        }

        /**
         * favorite and likes are set before super binds the item. items[position] is reached only
         * for song rows, so the load-more position never indexes past the list.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BaseViewHolder) {
                val binding = holder.binding
                if (binding is ItemRecentlyPlayedBinding) {
                    val item = items[position]
                    binding.favorite = viewModel.isSongFavorite(item)
                    binding.likes = viewModel.getTrackLikes(item)
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Its list mixes start-date header values with Show entries. Their type decides the layout.
     */
    private inner class ShowsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items: MutableList<Any> = mutableListOf()
        /**
         * The pattern gives one key per calendar day, so two start times on the same day compare
         * equal.
         */
        private val dayFormat = SimpleDateFormat("ddMMyyyy", Locale.US)

        /**
         * Only entries with isShow are kept. A date header is inserted whenever a show's day key
         * differs from lastDate. lastDate starts at the first show's day, so the first group has
         * no header. Example: shows on the 1st, 1st and 2nd give [show, show, date of the 2nd,
         * show]. A show with no startDate adds no header and leaves lastDate unchanged.
         */
        fun setItems(items: List<Show>) {
            this.items.clear()
            var lastDate = items.find { it.isShow }?.startDate?.let { dayFormat.format(it) }
            items.forEach { show ->
                if (show.isShow) {
                    show.startDate?.let { startDate ->
                        val date = dayFormat.format(startDate)
                        if (date != lastDate) {
                            this.items.add(startDate)
                            lastDate = date
                        }
                    }
                    this.items.add(show)
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any? {
            return if (position == items.size) viewModel else items[position]
        }

        /**
         * The last position is load-more; Show entries use the show layout, and everything else,
         * meaning the date headers, uses the day layout.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            if (position == items.size) return R.layout.item_timeline_show_load_more
            return if (items[position] is Show) R.layout.item_timeline_show else R.layout.item_timeline_day
        }

        override fun getItemCount(): Int {
            return items.size + 1
        }
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
