/*
 * Shows the rewards screen as one vertical list whose rows are a header, one row per reward list,
 * then an optional sweepstakes row and an optional contests row. onCreate hands the
 * activity-scoped navigation view model to this screen's view model. onCreateView configures the
 * list, and onViewCreated binds the layout to the view model and feeds its three LiveData streams
 * into the inner adapter. Each adapter setter replaces only its own slice of rows and then redraws
 * the whole list. Each call to onStart logs a screen view.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.FragmentRewardsBinding
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    private val viewModel: RewardsViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRewardsBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists, so the view model already holds the
        // navigation view model when onViewCreated binds and observes it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        with(binding.listRewards) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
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
        super.onViewCreated(view, savedInstanceState)
        // Data binding expressions that read LiveData only update once a lifecycle owner is set,
        // and the view's owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The adapter passes viewLifecycleOwner to its base class, and reading viewLifecycleOwner
        // before onCreateView throws, so the adapter is built here and rebuilt each time the view
        // is recreated.
        val adapter = RewardListAdapter()
        binding.listRewards.adapter = adapter
        viewModel.rewardLists.observe(viewLifecycleOwner) { lists ->
            adapter.setLists(lists)
        }
        viewModel.sweepstakes.observe(viewLifecycleOwner) {
            adapter.setSweepstakes(it)
        }
        viewModel.contests.observe(viewLifecycleOwner) {
            adapter.setContests(it)
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.REWARDS)
    }

    inner class RewardListAdapter: BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = mutableListOf<RewardsListWrapper>()

        private var sweepstakesItems: ContestListWrapper? = null

        private var contestItems: ContestListWrapper? = null

        /**
         * Rebuilds every reward row from the map, ordered by the natural order of listType rather
         * than by map order; an empty map leaves only the header and any contest rows.
         */
        fun setLists(lists: Map<RewardListType, List<Reward>>) {
            items.clear()
            items.addAll(
                lists.map { RewardsListWrapper(it.key, it.value, requireContext(), viewLifecycleOwner, viewModel) }
                    .sortedBy { it.listType }
            )
            notifyDataSetChanged()
        }

        /**
         * A null or empty list removes the contests row, so getItemCount drops it.
         */
        fun setContests(contests: List<Contest>?) {
            contestItems = if (contests.isNullOrEmpty()) {
                null
            } else {
                ContestListWrapper(true, contests, requireContext(), viewLifecycleOwner, viewModel)
            }
            notifyDataSetChanged()
        }

        /**
         * Same as setContests but for the sweepstakes row, with the flag passed as false instead
         * of true.
         */
        fun setSweepstakes(sweepstakes: List<Contest>?) {
            sweepstakesItems = if (sweepstakes.isNullOrEmpty()) {
                null
            } else {
                ContestListWrapper(false, sweepstakes, requireContext(), viewLifecycleOwner, viewModel)
            }
            notifyDataSetChanged()
        }

        // Order: header, reward lists, sweepstakes, contests.
        override fun getItemForPosition(position: Int): Any {
            return when {
                position == 0 -> ""
                position <= items.size -> items[position - 1]
                sweepstakesItems != null && position == items.size + 1 -> sweepstakesItems!!
                else -> contestItems ?: ""
            }
        }

        /**
         * Sweepstakes and contests rows both wrap a ContestListWrapper, so every position after
         * the reward lists shares the contests layout.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when {
                position == 0 -> R.layout.item_rewards_header
                position <= items.size -> R.layout.item_rewards_list
                else -> R.layout.item_contests_list
            }
        }

        override fun getItemCount(): Int {
            // The header row is always counted, so with no lists and no contest data the count is
            // 1.
            return items.size + 1 + (if (contestItems != null) 1 else 0) + (if (sweepstakesItems == null) 0 else 1)
        }

        /**
         * The view type is matched against the layout ids from getLayoutIdForPosition; the header
         * layout falls through to the base class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.item_rewards_list -> RewardsListViewHolder(
                    requireContext(),
                    ItemRewardsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                R.layout.item_contests_list -> ContestsListViewHolder(
                    ItemContestsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
