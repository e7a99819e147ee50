/*
 * Shows a paged list of posts for the category ids in the navigation arguments, under a header
 * with the given title or a default one. In onCreate the fragment hands the activity-scoped
 * NavigationViewModel to its own PostsViewModel. It builds the RecyclerView in onCreateView. In
 * onViewCreated it joins a header adapter and a paged adapter in one ConcatAdapter, with the paged
 * adapter fed by the view model's LiveData. Item taps go to the view model's onPostSelected.
 */
package com.quavaren.hubbard.ui.posts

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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.BR
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.FragmentPostsBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The posts of the categories in the arguments, under a header with the title.
 */
@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: PostsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: PostsFragmentArgs by navArgs()

    private lateinit var binding: FragmentPostsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before any view exists, so the view model holds the shared
        // navigation model before any click can reach onPostSelected.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostsBinding.inflate(inflater, container, false)
        // The binding's root is the RecyclerView itself, so it is configured here and returned as
        // the fragment's view.
        return binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_large)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = args.title ?: getString(R.string.title_posts)
        val adapter = PostListAdapter()
        binding.root.adapter = ConcatAdapter(
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_posts_header, title), adapter
        )
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.getPosts(args.categoryIds).observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private inner class PostListAdapter : PagedListAdapter<PostItem, BaseViewHolder>(DIFF_CALLBACK),
        BaseItemClickListener {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // viewType is the layout resource id returned by getItemViewType, so it is inflated
            // directly as a layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return BaseViewHolder(binding, this)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // getItem can return null for a position that is not loaded yet. Such rows are left
            // unbound.
            getItem(position)?.let {
                holder.binding.setVariable(BR.imageUrl, viewModel.getFeaturedMediaUrl(it.featuredMedia))
                holder.bind(it)
            }
        }

        /**
         * Every post row uses the same layout, and that layout's id also serves as the view type.
         */
        override fun getItemViewType(position: Int): Int = R.layout.item_drawer_post

        override fun onItemClick(position: Int) {
            getItem(position)?.let { viewModel.onPostSelected(it) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostItem>() {
            // Rows are matched by id and redrawn only when the new PostItem no longer equals the
            // old one.
            override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem == newItem
        }
    }
}
