/*
 * Shows ProfileViewModel's user with a blurred copy of the photo as background, plus two grids of
 * liked tracks and liked artists. In onCreate the view model receives the activity-scoped
 * NavigationViewModel, and tapping a tile passes that tile's item to the view model. Each
 * liked-items flow feeds updateLikedItems. That method keeps one grid's children matched
 * one-to-one and in order with its binding list, reusing existing tiles and adding or removing
 * tiles only at the end. onDestroyView empties both lists because their bindings belong to the
 * discarded view hierarchy.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.databinding.FragmentProfileBinding
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ProfileViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; the transformation is
     * built on the first photo emission and then reused.
     */
    private val blurTransformation: BlurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    private val trackBindings = mutableListOf<ItemLikedSongArtistBinding>()
    private val artistBindings = mutableListOf<ItemLikedSongArtistBinding>()

    private lateinit var binding: FragmentProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // If the user or the photo is null, nothing is loaded and any earlier background stays.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user?.photo?.let { avatar ->
                GlideApp.with(this)
                    .load(avatar)
                    .transform(blurTransformation)
                    .into(binding.imageProfileBackground)
            }
        }

        // Four tiles fit across the screen width; for example, 1080 px gives 270 px tiles.
        val tileSize = resources.displayMetrics.widthPixels / 4

        viewModel.likedTracks.onEach { likedTracks ->
            updateLikedItems(likedTracks, trackBindings, binding.gridProfileLikedSongs, tileSize)
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.likedArtists.onEach { likedArtists ->
            updateLikedItems(likedArtists, artistBindings, binding.gridProfileLikedArtists, tileSize)
        }.observeInLifecycle(viewLifecycleOwner)

    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.PROFILE)
    }

    /**
     * The new view's grids start empty, so stale bindings left here would break the index match
     * that updateLikedItems relies on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackBindings.clear()
        artistBindings.clear()
    }

    private fun updateLikedItems(
        items: List<LikedItem>,
        bindings: MutableList<ItemLikedSongArtistBinding>,
        grid: GridLayout,
        tileSize: Int
    ) {
        val newCount = items.size
        val currentCount = bindings.size
        // Shrink case, for example 5 tiles and 3 items: tiles 0 to 2 are rebound, then the two
        // trailing views and bindings are dropped.
        if (currentCount > newCount) {
            for (position in 0 until newCount) {
                updateContentBinding(bindings[position], items[position])
            }
            // The views and bindings are removed over the same range, which keeps grid child
            // positions equal to list positions.
            grid.removeViews(newCount, currentCount - newCount)
            bindings.subList(newCount, currentCount).clear()
        } else {
            // Update bindings with items we can.
            for (position in 0 until currentCount) {
                updateContentBinding(bindings[position], items[position])
            }
            // Add new bindings if needed.
            if (currentCount < newCount) {
                val layoutInflater = LayoutInflater.from(grid.context)
                for (position in currentCount until newCount) {
                    // attachToParent is false so the width can be set before addView inserts the
                    // tile at the end of the grid.
                    val itemBinding = ItemLikedSongArtistBinding.inflate(layoutInflater, grid, false)
                    itemBinding.root.layoutParams.width = tileSize
                    // Ties the tile's data binding to the view lifecycle rather than the
                    // fragment's.
                    itemBinding.lifecycleOwner = viewLifecycleOwner
                    bindings.add(itemBinding)
                    grid.addView(itemBinding.root)
                    updateContentBinding(itemBinding, items[position])
                }
            }
        }
    }

    private fun updateContentBinding(contentBinding: ItemLikedSongArtistBinding, item: LikedItem) {
        // The listener is replaced on every rebind so a reused tile reports its current item, not
        // the item it first showed.
        contentBinding.root.setOnClickListener { viewModel.onLikedItemSelected(item) }
        contentBinding.item = item
        // Applies the new item immediately instead of waiting for the next frame.
        contentBinding.executePendingBindings()
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
