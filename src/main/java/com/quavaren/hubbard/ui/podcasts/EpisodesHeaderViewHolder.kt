/*
 * Shows a podcast header row whose background image follows the bound item's artwork URL LiveData,
 * loading each URL through Glide with a blur. bind switches which LiveData is observed and unBind
 * drops it, so the single observer is attached to at most one source at a time.
 */
package com.quavaren.hubbard.ui.podcasts

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

/**
 * The podcast's header: its title and artwork, over a blurred copy of the artwork.
 */
class EpisodesHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemEpisodesHeaderBinding
) : BaseViewHolder(binding) {

    /**
     * Lazy, so the blur is created at the first artwork load and then reused for every later load.
     */
    private val blurTransformation by lazy { BlurTransformation(context, 25, 7) }

    private val artworkObserver = Observer<String?> { url ->
        GlideApp.with(context)
            .load(url)
            .transform(blurTransformation)
            .into(binding.imageEpisodesHeaderBackground)
    }

    private var artworkSource: LiveData<String>? = null
        set(value) {
            // Setting the same source again does nothing, so it is never observed twice.
            if (value != field) {
                field?.removeObserver(artworkObserver)
                field = value
                value?.observe(lifecycleOwner, artworkObserver)
            }
        }

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: Any) {
        // An item that is not an EpisodesViewModel sets the source to null, which only detaches
        // the old observer; the background keeps its last image.
        artworkSource = (item as? EpisodesViewModel)?.artworkUrl
        super.bind(item)
    }

    /**
     * Stops following the podcast's artwork.
     */
    fun unBind() {
        artworkSource = null
    }
}
