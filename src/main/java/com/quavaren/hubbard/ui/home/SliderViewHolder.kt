/*
 * Renders a home-screen slider's page dots and tints them from the view model's highlight color.
 * Binding a slider drawer rebuilds one dot per slider object, then replaces the holder's tint
 * observer so only one stays registered, and finally passes the item to the parent holder.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding

class SliderViewHolder internal constructor(
    private val context: Context,
    viewModel: HomeViewModel,
    override val binding: ItemHomeSliderContainerBinding
) : NestedViewHolder(context, binding) {

    // Selected dot takes the highlight color, the others are black.
    private val dotColorStateList: LiveData<ColorStateList> = viewModel.highlightColor.map { color ->
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ), intArrayOf(
                color,
                Color.BLACK
            )
        )
    }

    /**
     * Kept so the next bind can detach it; stays null until a bind runs with a lifecycle owner.
     */
    private var observer: Observer<ColorStateList>? = null

    override fun bind(item: Any) {
        val wrapper = item as? DrawerWrapper
        if (wrapper?.drawer is Drawer.Slider) {
            // Clearing first keeps the dot count equal to the object count on reuse, so five old
            // dots plus three objects give three dots, not eight.
            binding.containerHomeSliderDots.removeAllViews()
            val slider = wrapper.drawer as Drawer.Slider
            repeat(slider.data.objects.size) {
                val dot = ImageView(context).apply {
                    setImageResource(R.drawable.slider_dot)
                }
                binding.containerHomeSliderDots.addView(dot)
            }
            // Without this removal, observers would pile up on every rebind.
            observer?.also {
                dotColorStateList.removeObserver(it)
            }
            // With no lifecycle owner, no observer is registered and the dots keep no tint.
            binding.lifecycleOwner?.also {
                val observer = Observer<ColorStateList> { stateList ->
                    binding.containerHomeSliderDots.children.forEach {
                        (it as? ImageView)?.imageTintList = stateList
                    }
                }
                dotColorStateList.observe(it, observer)
                this.observer = observer
            }
        }
        // Runs for every item, slider or not.
        super.bind(item)
    }
}
