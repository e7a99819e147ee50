/*
 * Shows one page of an image slider. The image URL, artist id and page number come from the
 * arguments that newInstance writes. Tapping the page asks the activity-scoped NavigationViewModel
 * to open the artist-images screen at that page, but only when the artist id is non-empty.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.FragmentImageSlideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSlideFragment : Hilt_ImageSlideFragment() {

    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentImageSlideBinding.inflate(inflater, container, false)

        // With no arguments the fragment shows no image and does not react to taps.
        arguments?.let { args ->
            args.getString(ARG_IMAGE_URL)?.let { url ->
                binding.imageUrl = url
            }
            // An empty id attaches no click listener; ImageViewerActivity passes an empty id, so
            // its slides do not navigate. The page is read when the click happens, and getInt
            // gives 0 if it is absent.
            args.getString(ARG_ARTIST_ID)?.let { artistId ->
                if (artistId.isNotEmpty()) {
                    binding.root.setOnClickListener {
                        navigationViewModel.navigateTo(
                            Destination.ArtistImages(
                                artistId,
                                args.getInt(ARG_PAGE)
                            )
                        )
                    }
                }
            }
        }

        return binding.root
    }

    companion object {
        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_ARTIST_ID = "artistId"
        private const val ARG_PAGE = "page"

        /**
         * Values go into the arguments bundle instead of constructor parameters, so the framework
         * can restore them when it recreates the fragment.
         */
        fun newInstance(imageUrl: String, artistId: String, page: Int): ImageSlideFragment {
            return ImageSlideFragment().apply {
                arguments = bundleOf(
                    ARG_IMAGE_URL to imageUrl,
                    ARG_ARTIST_ID to artistId,
                    ARG_PAGE to page,
                )
            }
        }
    }

}
