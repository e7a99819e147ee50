/*
 * Shows a paged list of videos below a title header, in a RecyclerView that is itself the
 * fragment's root view. onCreate gives the fragment's view model the activity-scoped navigation
 * view model before any view exists. onCreateView configures the list, and onViewCreated joins the
 * header and video adapters. It then feeds them pages that the view model returns for the source
 * ids passed as a navigation argument. Tapping a loaded row hands that video back to the view
 * model.
 */
package com.quavaren.hubbard.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.databinding.FragmentVideosBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: VideosViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: VideosFragmentArgs by navArgs()

    private lateinit var binding: FragmentVideosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onViewCreated, so the link is in place before any list request or item
        // click reaches the view model.
        viewModel.setNavigationViewModel(navigationViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        // The binding's root is the RecyclerView itself, so it is configured here and returned as
        // the fragment's view.
        return with(binding.root) {
            // This tells RecyclerView that adapter changes do not alter its own size, which lets
            // it skip relayout when items change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_large)))
            this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title argument falls back to the default videos title.
        val title = args.title ?: getString(R.string.title_videos)
        val headingAdapter = HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_videos_header, title)
        val adapter = VideoListAdapter()

        // ConcatAdapter places the single header row ahead of the paged videos.
        binding.root.adapter = ConcatAdapter(headingAdapter, adapter)

        // Observing with the view lifecycle stops submissions once the view is destroyed, and each
        // new PagedList is diffed against the previous one using DIFF_CALLBACK.
        viewModel.getVideoList(args.sourceIds).observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Because this runs in onStart, a screen view is reported each time the fragment starts
        // again, not only on first creation.
        analyticsManager.onScreenView(ScreenView.VIDEOS)
    }

    /**
     * It is an inner class so it can reach viewLifecycleOwner and viewModel, and it is also the
     * click listener given to each view holder.
     */
    private inner class VideoListAdapter : PagedListAdapter<VideoItem, BaseViewHolder>(VideoItem.DIFF_CALLBACK),
        BaseItemClickListener {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The view type is a layout resource id, so it is inflated directly as the row layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            // Bound layouts observe LiveData tied to the view lifecycle rather than the
            // fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            return BaseViewHolder(binding, this)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // A paged list returns null for a placeholder that is not loaded yet, and such rows
            // are left unbound.
            getItem(position)?.let {
                holder.bind(it)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Every row shares one layout, and that layout id is the view type read by
            // onCreateViewHolder.
            return R.layout.item_drawer_video
        }

        override fun onItemClick(position: Int) {
            // Clicks on unloaded placeholder rows are ignored.
            getItem(position)?.let {
                viewModel.onVideoSelected(it)
            }
        }
    }
}
