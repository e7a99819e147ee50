/*
 * Shows a Google Ad Manager banner inside a home-screen list row. Binding a Drawer.Ad whose path
 * differs from the current ad unit replaces the ad view with a fresh one and starts a load. The
 * shared listener then shows or hides the container depending on the load result. The holder's
 * owner must forward resume and pause calls so the current ad view follows the screen's lifecycle.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

class AdViewHolder(
    private val context: Context,
    override val binding: ItemHomeAdBinding
) : BaseViewHolder(binding) {

    private var adView: AdManagerAdView? = null

    override fun bind(item: Any) {
        // Rebinding with an unchanged path keeps the current ad and skips a reload.
        if (item is Drawer.Ad && item.data.path != adView?.adUnitId) {
            Log.d(TAG, "Got new ad unit: ${adView?.adUnitId} -> ${item.data.path}")
            createAdView()
            // The container is shown before the load starts; the listener hides it again if the
            // load fails.
            binding.containerHomeAd.isVisible = true
            adView?.apply {
                adUnitId = item.data.path
                loadAd(AdManagerAdRequest.Builder().build())
            }
        }
        super.bind(item)
    }

    fun onResume() {
        adView?.resume()
    }

    fun onPause() {
        adView?.pause()
    }

    private fun createAdView() {
        // The previous ad view sits at index 0 of the container
        adView?.apply {
            // Assumes the ad view is the container's first child, so the new view can take its
            // place at index 0.
            binding.containerHomeAd.removeViews(0, 1)
            destroy()
        }
        adView = AdManagerAdView(context).apply {
            id = R.id.homeAdView
            val adSizes = listOf(
                AdSize.FLUID,
                AdSize.SMART_BANNER,
                AdSize.BANNER,
                AdSize.LARGE_BANNER,
                AdSize(320, 185),
                AdSize(320, 320),
                AdSize(300, 100)
            )
            setAdSizes(*adSizes.toTypedArray())
            // The property initializer has already run during construction, because this is only
            // reached from bind.
            adListener = this@AdViewHolder.adListener
            binding.containerHomeAd.addView(this, 0, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER
            })
        }
    }

    private val adListener = object: AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError?) {
            error?.apply {
                Log.d(TAG, "onAdFailedToLoad: $code $message")
            } ?: Log.d(TAG, "onAdFailedToLoad: null")

            // Hiding the container keeps a failed slot empty until a later load succeeds.
            binding.containerHomeAd.isVisible = false
        }

        override fun onAdLoaded() {
            Log.d(TAG, "onAdLoaded")
            binding.containerHomeAd.isVisible = true
        }
    }

    companion object {
        private const val TAG = "AdViewHolder"
    }
}
