/*
 * Shows the feedback screen as one scrolling list whose root view is a RecyclerView. The fragment
 * hands the activity-scoped NavigationViewModel to its own FeedbackViewModel, observes that view
 * model's items and passes them to an inner adapter. The adapter adds a header row before the
 * items and a social-links row after them, picks a layout for each position and sends clicks on
 * feedback rows back to the view model.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackBinding
import com.quavaren.hubbard.databinding.ItemFeedbackLivePollsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentFeedbackBinding
    private val viewModel: FeedbackViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: FeedbackFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, so it is already set before the view and any click handler exist.
        viewModel.navigationViewModel = navigationViewModel
        // The type is only set when the argument is given, and only on first creation.
        if (savedInstanceState == null) args.type?.let(viewModel::setType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FeedbackAdapter()
        binding.root.adapter = adapter
        // Observed with the view's lifecycle so the observer is dropped with the view; a null list
        // leaves only the header and social-links rows.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items.orEmpty())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen logs it again.
        analyticsManager.onScreenView(ScreenView.FEEDBACK)
    }

    /**
     * Inner so it can reach viewModel; it takes viewLifecycleOwner, so it can only be built once
     * the view exists, as in onViewCreated.
     */
    private inner class FeedbackAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items = mutableListOf<FeedbackItem>()

        fun setItems(items: List<FeedbackItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * Offsets by one for the header: with 3 items, positions 0 and 4 bind the view model and
         * positions 1 to 3 bind the labels of items 0 to 2.
         */
        public override fun getItemForPosition(position: Int) = when {
            position == 0 || position == items.size + 1 -> viewModel
            else -> items[position - 1].label
        }

        public override fun getLayoutIdForPosition(position: Int) = when {
            position == 0 -> R.layout.item_feedback_header
            position == items.size + 1 -> R.layout.item_feedback_social_links
            items[position - 1] is FeedbackItem.LivePolls -> R.layout.item_feedback_live_polls
            else -> R.layout.item_feedback
        }

        // Header first, social links last, feedback items in between.
        override fun getItemCount() = items.size + 2

        /**
         * Only feedback rows are clickable, so the header and social-links rows are not marked for
         * clicks.
         */
        override fun isLayoutIdClickable(viewType: Int) = when (viewType) {
            R.layout.item_feedback, R.layout.item_feedback_live_polls -> true
            else -> false
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is BaseViewHolder) {
                val binding = holder.binding
                // Live-poll rows bind only a label as their item, so the view model is set here
                // when the holder is created.
                if (binding is ItemFeedbackLivePollsBinding) {
                    binding.viewModel = viewModel
                }
            }
            return holder
        }

        public override fun onItemClick(position: Int) {
            // Subtracting one turns the adapter position into a list index, so position 1 maps to
            // items[0].
            viewModel.onFeedbackItemClick(items[position - 1])
        }
    }
}
