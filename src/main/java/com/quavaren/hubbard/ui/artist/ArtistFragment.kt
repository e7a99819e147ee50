/*
 * Shows an artist screen as one vertical list: row 0 is a header holding a swipeable image pager,
 * and every later row is a played track. In onCreate, the fragment hands the view model the
 * activity-scoped navigation view model and the artist id from the navigation arguments. Artist
 * data feeds image strings and the artist id into the pager adapter, and played tracks feed the
 * list adapter. A log-in-required event shows a confirmation dialog whose positive button calls
 * back into the view model. The header pager's slide is saved in sliderPage when the header row is
 * recycled and set on the pager again when a header binding is bound.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.databinding.FragmentArtistBinding
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.databinding.ItemArtistPlayedBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ArtistFragment : Hilt_ArtistFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentArtistBinding

    internal val viewModel: ArtistViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with the hosting activity, unlike the
     * fragment-scoped viewModel above.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: ArtistFragmentArgs by navArgs()

    private lateinit var slidePagerAdapter: SlidePagerAdapter

    /**
     * Header pager position kept across recycling of the header row; starts at the first slide.
     */
    private var sliderPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onViewCreated, so both values are set before any
        // observer below subscribes.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.artistId = args.artistId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArtistBinding.inflate(inflater, container, false)

        binding.root.run {
            // The binding root is the RecyclerView itself; fixed size means changes to the list's
            // contents do not resize the view.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal))
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built per view because it uses childFragmentManager and the view lifecycle. It must
        // exist before ArtistAdapter creates the header holder, which receives it.
        slidePagerAdapter = SlidePagerAdapter()

        viewModel.artist.observe(viewLifecycleOwner) {
            // A null artist clears the pager: no images and an empty artist id.
            slidePagerAdapter.setItems(it?.images ?: emptyList(), it?.id ?: "")
        }

        viewModel.showLogInRequired.onEach {
            // Only true emissions open a dialog; false ones are ignored.
            if (it) {
                AlertDialogFragment.newInstance(
                    R.string.log_in_required,
                    R.string.log_in_action_ok,
                    R.string.log_in_action_cancel
                ).apply {
                    setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                            viewModel.onLogInClicked()
                        }

                        // Cancel needs no further action here.
                        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                        }
                    })
                }.show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        val adapter = ArtistAdapter()
        binding.root.adapter = adapter

        viewModel.playedTracks.observe(viewLifecycleOwner) {
            // A null list leaves the rows already shown in place.
            if (it != null) {
                adapter.setItems(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.ARTIST_INFO)
    }

    @Suppress("NestedLambdaShadowedImplicitParameter")
    private inner class ArtistAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is the layout id returned by getLayoutIdForPosition, so only row 0 takes
            // this branch and gets the custom header holder.
            return if (viewType == R.layout.item_artist_header) {
                ArtistHeaderViewHolder(
                    context = requireContext(),
                    lifecycleOwner = viewLifecycleOwner,
                    binding = ItemArtistHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    },
                    adapter = slidePagerAdapter
                )
            } else {
                // Played-track rows use the base holder; their binding also gets the view model so
                // the row layout can reach it.
                super.onCreateViewHolder(parent, viewType).apply {
                    if (this is BaseViewHolder) {
                        val binding = this.binding
                        if (binding is ItemArtistPlayedBinding) {
                            binding.viewModel = viewModel
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BaseViewHolder) {
                val binding = holder.binding
                if (binding is ItemArtistHeaderBinding) {
                    // Puts the header pager back on the slide saved in onViewRecycled.
                    binding.pagerArtistHeaderImages?.currentItem = sliderPage
                }
                if (binding is ItemArtistPlayedBinding) {
                    // Track rows are shifted by the header, so position 3 reads items[2].
                    items[position - 1].let { track ->
                        binding.favorite = viewModel.isSongFavorite(track)
                        binding.likes = viewModel.getTrackLikes(track)
                    }
                }
            }

            // Runs after the extra binding fields are set, letting the base adapter bind the item
            // from getItemForPosition.
            super.onBindViewHolder(holder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ArtistHeaderViewHolder) {
                // Remember the header slide so it can be restored on rebind.
                sliderPage = holder.binding.pagerArtistHeaderImages.currentItem
                // The header holder is unbound only after its current slide has been read.
                holder.unBind()
            }
        }

        /**
         * The value returned here also serves as the view type in onCreateViewHolder.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when (position) {
                0 -> R.layout.item_artist_header
                else -> R.layout.item_artist_played
            }
        }

        private val items = ArrayList<Track>()

        fun setItems(items: List<Track>) {
            this.items.clear()
            this.items.addAll(items)

            // Rebinds every row, header included, because the whole track list is replaced.
            notifyDataSetChanged()
        }

        // Position 0 is the artist header; the played tracks follow it.
        override fun getItemForPosition(position: Int): Any = when (position) {
            0 -> viewModel
            else -> items[position - 1]
        }

        /**
         * One extra row for the header, so an empty track list still yields a count of 1.
         */
        override fun getItemCount(): Int = items.size + 1
    }

    private inner class SlidePagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        private val items = mutableListOf<String>()
        /**
         * Empty until the first artist emission supplies an id.
         */
        private var artistId = ""

        fun setItems(items: List<String>, artistId: String) {
            this.artistId = artistId
            this.items.run {
                clear()
                addAll(items)
            }

            // Makes the pager drop its current pages and build new ones for the new list.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page gets its image string, the shared artist id and its own index.
            return ImageSlideFragment.newInstance(items[position], artistId, position)
        }
    }
}
