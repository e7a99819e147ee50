/*
 * Shows the podcasts screen as a vertical list: a header row, then a fixed downloads entry, then
 * the podcasts from PodcastsViewModel. onCreate gives the fragment's view model the activity-wide
 * NavigationViewModel. onCreateView inflates the layout and sets up the list's layout manager and
 * spacing. onViewCreated binds the view model and joins the header and podcast adapters into one
 * ConcatAdapter. Row clicks go through PodcastAdapter to the view model.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.databinding.FragmentPodcastsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.SimpleRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * The podcasts list, with the downloads entry first.
 */
@AndroidEntryPoint
class PodcastsFragment : Hilt_PodcastsFragment() {
    private lateinit var binding: FragmentPodcastsBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @Named("downloadsPodcast")
    lateinit var downloadsPodcast: PodcastItem

    private val viewModel: PodcastsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen before any click. Until it is set, the view model's navigationViewModel
        // is null, and onPodcastClick's safe call skips navigation without any error.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        binding = FragmentPodcastsBinding.inflate(inflater, container, false)
        binding.listPodcasts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val headerAdapter = HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_podcasts_header, "")
        val adapter = PodcastAdapter()
        // The header adapter comes first in the ConcatAdapter, so the header row always sits above
        // the downloads entry and the podcasts.
        binding.listPodcasts.adapter = ConcatAdapter(headerAdapter, adapter)

        viewModel.items.observe(viewLifecycleOwner) {
            // If items emits [A, B], the adapter gets [downloads, A, B]. An empty emission still
            // leaves the downloads row in the list.
            adapter.setItems(listOf(downloadsPodcast) + it)
        }
    }

    private inner class PodcastAdapter :
        SimpleRecyclerViewAdapter<PodcastItem>(viewLifecycleOwner, R.layout.item_podcasts_podcast) {
        override fun isLayoutIdClickable(viewType: Int): Boolean = true

        /**
         * The range check also skips a position at or past itemCount, for example a click that
         * arrives after the list has shrunk.
         */
        override fun onItemClick(position: Int) {
            // The position is NO_POSITION when the row is already gone.
            if (position in 0 until itemCount) {
                viewModel.onPodcastClick(getItemForPosition(position) as PodcastItem)
            }
        }
    }
}
