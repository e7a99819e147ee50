/*
 * Shows an artist header: a blurred copy of the artist's first image, an HTML bio in a web view
 * that is either clipped to a fixed aspect ratio or grown to fit its content, and a paged image
 * gallery with dot tabs. bind points the holder at the view model's artist and bio-expanded
 * LiveData through property setters, so each holder observes at most one source of each kind. A
 * lifecycle observer passes the host's resume and pause on to the web view. unBind drops the
 * artist source and that lifecycle observer.
 */
package com.quavaren.hubbard.ui.artist

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class ArtistHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemArtistHeaderBinding,
    val adapter: FragmentStateAdapter
) : BaseViewHolder(binding), Observer<Artist> {

    /**
     * Moves this holder's observer from the old source to the new one. Assigning the same instance
     * does nothing, so binding the same view model again does not register a second observation,
     * and assigning null only detaches.
     */
    private var artistSource: LiveData<Artist>? = null
        set(value) {
            if (value != field) {
                field?.removeObserver(this)
                field = value
                value?.observe(lifecycleOwner, this)
            }
        }

    /**
     * Works like artistSource, but with expandedObserver as the observer.
     */
    private var expandedSource: LiveData<Boolean>? = null
        set(value) {
            if (value != field) {
                field?.removeObserver(expandedObserver)
                field = value
                value?.observe(lifecycleOwner, expandedObserver)
            }
        }

    /**
     * Created on the first image load and then reused for every later load.
     */
    private val blurTransformation by lazy {
        BlurTransformation(context, 25, BLUR_REPEAT)
    }

    private val bioRatio = context.getString(R.string.artist_bio_ratio)

    /**
     * Passes the host's lifecycle on to the bio WebView, so its onPause and onResume follow the
     * screen.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resumeWeb() = binding.webArtistBio.onResume()

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pauseWeb() = binding.webArtistBio.onPause()
    }

    /**
     * When expanded is true, the ratio is cleared and the height is set to wrap content, so the
     * bio takes its full height. When it is false or null, height 0 plus the ratio lets
     * ConstraintLayout derive the height from the width. Setting layoutParams again requests the
     * new layout.
     */
    private val expandedObserver = Observer<Boolean> { expanded ->
        val lp = binding.webArtistBio.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            Log.d("ArtistHeader", "lp expanded = $expanded," +
                    " dimensionRation = ${lp.dimensionRatio}, height = ${lp.height}")
            if (expanded == true) {
                lp.dimensionRatio = null
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                lp.dimensionRatio = bioRatio
                lp.height = 0
            }
            binding.webArtistBio.layoutParams = lp
        }
    }

    init {
        binding.pagerArtistHeaderImages.adapter = adapter

        // Every gallery page gets the same dot icon, and attach keeps the tabs in step with the
        // pager.
        TabLayoutMediator(binding.tabsArtistHeaderImages, binding.pagerArtistHeaderImages) { tab, _ ->
            tab.icon = ContextCompat.getDrawable(context, R.drawable.slider_dot)
        }.attach()
    }

    /**
     * Any item that is not an ArtistViewModel detaches both sources, so stale data stops arriving.
     */
    override fun bind(item: Any) {
        if (item is ArtistViewModel) {
            artistSource = item.artist
            expandedSource = item.isBioExpanded
        } else {
            artistSource = null
            expandedSource = null
        }
        super.bind(item)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun unBind() {
        artistSource = null
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * A null artist leaves the views as they are. Without images the blur is not loaded, and
     * without a bio the web view keeps its earlier content; the bio is loaded as HTML with no base
     * URL.
     */
    override fun onChanged(artist: Artist?) {
        if (artist != null) {
            artist.images.firstOrNull()?.let {
                GlideApp.with(context)
                    .load(it)
                    .transform(blurTransformation)
                    .into(binding.imageArtistHeaderBlur)
            }

            artist.bio?.let {
                binding.webArtistBio.loadDataWithBaseURL(
                    null,
                    it,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }

}
