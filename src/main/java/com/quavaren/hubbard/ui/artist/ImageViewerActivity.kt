/*
 * Shows an artist's images in a full-screen pager. In a coroutine it loads the artist named by the
 * navigation args, fills the slide adapter and jumps to the start page. The activity finishes if
 * the load is not a Success or if the artist has no images. The start page comes from saved state
 * when there is one and from the args otherwise, and onSaveInstanceState keeps it across
 * recreation.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import androidx.navigation.navArgs
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quavaren.hubbard.databinding.ActivityImageViewerBinding
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.fragment.app.Fragment

@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity() {

    @Inject
    lateinit var artistRepository: ArtistRepository

    private val args: ImageViewerActivityArgs by navArgs()

    private lateinit var pager: ViewPager2
    private var startPage = 0

    /**
     * Holds the image URLs. setItems replaces the whole list, and notifyDataSetChanged rebuilds
     * every page.
     */
    private inner class SlidePagerAdapter : FragmentStateAdapter(this@ImageViewerActivity) {
        private val items: MutableList<String> = mutableListOf()

        fun setItems(images: List<String>) {
            items.clear()
            items.addAll(images)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            // An empty artist id and page 0 make these slides display-only.
            return ImageSlideFragment.newInstance(items[position], "", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = SlidePagerAdapter()
        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's root view is the pager itself
        pager = binding.root
        pager.adapter = adapter
        // The args page is used when there is no saved state or no saved key. For example, opened
        // at page 3 and swiped to page 5, the activity reopens at page 5 after rotation.
        startPage = savedInstanceState?.getInt(KEY_PAGE, args.page) ?: args.page

        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            val resource = artistRepository.getArtist(args.artistId)
            if (resource is Resource.Success) {
                val images = resource.data.images
                if (images.isEmpty()) {
                    finish()
                } else {
                    adapter.setItems(images)
                    // This is set only after setItems, so the pager has pages to move to.
                    pager.currentItem = startPage
                }
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Until the images are in place the pager has no pages, and the page to open stays.
        outState.putInt(KEY_PAGE, if (pager.adapter!!.itemCount > 0) pager.currentItem else startPage)
    }

    private companion object {
        const val KEY_PAGE = "page"
    }

}
