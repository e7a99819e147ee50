/*
 * Shows the artwork of whatever is now playing by observing a LiveData passed in as the bound
 * item. Glide loads each value twice: once with a palette transformation from HomeViewModel into
 * the artwork view, and once blurred into the background. setSource keeps at most one LiveData
 * observed by this holder and removes the observer from the previous one whenever the source
 * changes. unBind detaches it entirely.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.di.GlideApp
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import kotlin.math.roundToInt

class NowPlayingViewHolder(
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemHomeNowPlayingBinding,
    clickListener: BaseItemClickListener? = null,
) : BaseViewHolder(binding, clickListener), Observer<Any?> {

    companion object {
        private const val TAG = "NowPlayingViewHolder"
        private const val BLUR_REPEAT = 7
    }

    private val blurTransformation by lazy {
        BlurTransformation(
            context, 25,
            BLUR_REPEAT
        )
    }

    private var source: LiveData<*>? = null

    init {
        // Make the now playing view at least a quarter of the screen width, kept square.
        val imageWidth = (context.resources.displayMetrics.widthPixels.toFloat() * 0.25).roundToInt()
        val params = binding.smackHomeNowPlaying.layoutParams
        // Example: a 1080-pixel-wide display gives 270. The view is only ever enlarged, and a
        // negative width such as MATCH_PARENT also counts as smaller and is replaced.
        if (imageWidth > params.width) {
            params.width = imageWidth
            params.height = imageWidth
            binding.smackHomeNowPlaying.layoutParams = params
        }
    }

    private fun setSource(newData: LiveData<*>?) {
        if (newData != source) {
            source?.removeObserver(this)
            source = newData
        }
    }

    override fun bind(item: Any) {
        Log.d(TAG, "bind: $item")
        if (item is LiveData<*>) {
            setSource(item)
            // LiveData ignores a repeat observe call with the same observer and owner, so
            // rebinding the same source adds no second observer.
            item.observe(lifecycleOwner, this)
        } else {
            setSource(null)
        }
        super.bind(item)
    }

    fun unBind() {
        setSource(null)
    }

    override fun onChanged(value: Any?) {
        Log.d(TAG, "observed: $value")
        if (value is HomeViewModel.NowPlayingInfo) {
            // A NowPlayingInfo without an artworkUrl loads nothing and leaves the images shown
            // before.
            value.artworkUrl?.let {
                GlideApp.with(context)
                    .load(it)
                    .transform(homeViewModel.getPaletteTransformation(it))
                    .into(binding.imageHomeNowPlayingArtwork)
                GlideApp.with(context)
                    .load(it)
                    .transform(blurTransformation)
                    .into(binding.imageHomeNowPlayingBackground)
            }
        } else {
            // Any other value, including null, shows the bundled default images.
            GlideApp.with(context)
                .load(R.drawable.default_album)
                .into(binding.imageHomeNowPlayingArtwork)
            GlideApp.with(context)
                .load(R.drawable.ic_launcher)
                .transform(blurTransformation)
                .into(binding.imageHomeNowPlayingBackground)
        }
    }
}
