/*
 * Shows the polls list. onCreate hands the activity-wide navigationViewModel to this screen's
 * PollsViewModel. onCreateView makes the binding root a vertical list. onViewCreated feeds each
 * polls value into PollsAdapter. Taps on poll rows go back to the view model, split by whether the
 * row is in the live or the archived section. A screen view is logged on every start.
 */
package com.quavaren.hubbard.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.databinding.FragmentPollsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The live polls, or a note that there are none, then the previous polls' results.
 */
@AndroidEntryPoint
class PollsFragment : Hilt_PollsFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentPollsBinding
    private val viewModel: PollsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, before the view exists, so the view model can navigate from the
        // first tap.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPollsBinding.inflate(inflater, container, false)
        // The binding's root view is itself the RecyclerView.
        binding.root.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PollsAdapter()
        binding.root.adapter = adapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the fragment lives on.
        viewModel.polls.observe(viewLifecycleOwner) { adapter.setPolls(it) }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.POLLS)
    }

    /**
     * Rows: header, the live polls or the empty note, then the previous-results header and the
     * archived polls when there are any.
     */
    private inner class PollsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private var live = emptyList<Poll>()
        private var archived = emptyList<Poll>()

        fun setPolls(polls: PollsViewModel.FeedbackPolls) {
            live = polls.live
            archived = polls.archived
            notifyDataSetChanged()
        }

        /**
         * At least one row even with no live polls, because that row holds the empty note.
         */
        private val liveRows get() = maxOf(live.size, 1)

        /**
         * Worked counts: 2 live and 3 archived give 1 + 2 + 4 = 7 rows; no polls at all give 1 + 1
         * + 0 = 2.
         */
        override fun getItemCount() = 1 + liveRows + if (archived.isEmpty()) 0 else archived.size + 1

        /**
         * With 2 live and 3 archived polls: position 0 is the header, 1–2 are live polls, 3 is the
         * previous-results header, and 4–6 are archived polls.
         */
        override fun getLayoutIdForPosition(position: Int) = when {
            position == 0 -> R.layout.item_polls_header
            position <= liveRows -> if (live.isEmpty()) R.layout.item_poll_empty else R.layout.item_poll
            position == liveRows + 1 -> R.layout.item_polls_previous_results
            else -> R.layout.item_poll
        }

        /**
         * Archived index is position - liveRows - 2. For example, position 4 with liveRows 2 reads
         * archived[0]. getOrNull gives null for the empty-note row.
         */
        override fun getItemForPosition(position: Int): Any? = when {
            position == 0 -> viewModel
            position <= liveRows -> live.getOrNull(position - 1)
            position == liveRows + 1 -> null
            else -> archived[position - liveRows - 2]
        }

        /**
         * Only poll rows respond to taps; header, empty note and previous-results header do not.
         */
        override fun isLayoutIdClickable(viewType: Int) = viewType == R.layout.item_poll

        override fun onItemClick(position: Int) {
            when (val poll = getItemForPosition(position)) {
                is Poll -> if (position <= liveRows) viewModel.onLivePollClick(poll) else viewModel.onArchivedPollClick(poll)
            }
        }
    }
}
