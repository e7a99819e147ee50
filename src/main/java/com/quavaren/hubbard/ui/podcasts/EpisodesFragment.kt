/*
 * Shows a podcast's episodes, or the downloaded episodes, in a RecyclerView. A header adapter is
 * joined ahead of a paged episode adapter. onCreate gives the fragment's view model the
 * activity-scoped navigation view model and the podcast id from the navigation args. onViewCreated
 * binds the layout, feeds each paged list into the adapter, and rebuilds the header whenever the
 * downloads flag changes. Each remove request from the view model opens a confirm dialog for that
 * episode, and onStart logs which screen is shown.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.databinding.FragmentEpisodesBinding
import com.quavaren.hubbard.databinding.ItemEpisodeBinding
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment() {
    private lateinit var binding: FragmentEpisodesBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    internal val viewModel: EpisodesViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: EpisodesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is in place before any view observers in onViewCreated start
        // running.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPodcastId(args.podcastId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEpisodesBinding.inflate(inflater, container, false)
        binding.listEpisodes.apply {
            // This tells RecyclerView that content changes never resize the list itself, so it can
            // skip relayout on item updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a lifecycle owner, the layout's LiveData bindings refresh only while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Built here, not as a field, because the adapter's constructor reads viewLifecycleOwner,
        // which exists only once the view does.
        val episodesAdapter = PagedEpisodeAdapter()
        viewModel.episodes.observe(viewLifecycleOwner) {
            episodesAdapter.submitList(it)
        }
        // Each emission makes a new header and ConcatAdapter but reuses episodesAdapter, so its
        // submitted list carries over. A null value takes the episodes branch.
        viewModel.isDownloads.observe(viewLifecycleOwner) { downloads ->
            if (downloads == true) {
                // The downloads list turns off pull-to-refresh, and the episodes branch turns it
                // back on.
                binding.refreshEpisodes.isEnabled = false

                episodesAdapter.isDownloads = true
                val adapter = object : HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_downloads_header, viewModel) {}
                binding.listEpisodes.adapter = ConcatAdapter(adapter, episodesAdapter)
            } else {
                binding.refreshEpisodes.isEnabled = true

                episodesAdapter.isDownloads = false
                // The episodes header uses its own view holder, which takes the context and the
                // view's lifecycle owner.
                val adapter = object : HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_episodes_header, viewModel) {
                    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
                        return EpisodesHeaderViewHolder(
                            requireContext(),
                            viewLifecycleOwner,
                            ItemEpisodesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        )
                    }

                    // Only the custom header holder is unbound when recycled; any other holder is
                    // left untouched.
                    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                        if (holder is EpisodesHeaderViewHolder) {
                            holder.unBind()
                        }
                    }
                }
                binding.listEpisodes.adapter = ConcatAdapter(adapter, episodesAdapter)
            }
        }
        // onEach only describes the work, and no dialog opens until FlowObserver below collects
        // this flow.
        val confirmRemoveFlow = viewModel.confirmRemove.onEach { episode ->
            val dialog = AlertDialogFragment.newInstance(R.string.download_remove_message, true)
            // The listener holds this fragment and the episode, so the dialog's answer can act on
            // that one episode.
            dialog.setAlertDialogFragmentListener(RemoveEpisodeListener(this, episode))
            dialog.show(childFragmentManager, "alert")
        }
        FlowObserver(viewLifecycleOwner, confirmRemoveFlow) {}

    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(
            if (args.podcastId == -1) {
                ScreenView.DOWNLOADS_LIST
            } else {
                ScreenView.PODCAST_DETAILS
            }
        )
    }

    /**
     * An inner class, so it can reach the fragment's viewModel and its view lifecycle owner.
     */
    inner class PagedEpisodeAdapter : BasePagedRecyclerViewAdapter<PodcastEpisode>(
        R.layout.item_episode,
        true,
        viewLifecycleOwner,
        PodcastEpisode.DIFF_CALLBACK
    ) {
        var isDownloads = false
            set(value) {
                // The comparison means a repeated emission of the same flag does not redraw every
                // row.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onItemClick(item: PodcastEpisode) {
            viewModel.onEpisodeSelected(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            (holder.binding as? ItemEpisodeBinding)?.setViewModel(viewModel)
            return holder
        }

        /**
         * Trash and download state are set before super binds the item. A null item, such as a
         * paging placeholder, skips the download fields.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder.binding as? ItemEpisodeBinding)?.let {
                it.setTrash(isDownloads)
                getItem(position)?.let { episode ->
                    it.setDownloaded(viewModel.isEpisodeDownloaded(episode))
                    it.setProgress(viewModel.getEpisodeDownloadProgress(episode))
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }
}
