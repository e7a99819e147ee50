/*
 * Stand-in for Google Mobile Ads' AdManagerAdView and AdManagerAdRequest (play-services-ads, not
 * served): a view that holds its unit id and sizes; a load finds no ad network here, so it reports
 * "no fill" to its listener, as the library does when no ad is served.
 */
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdRequest private constructor() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSizes: List<AdSize> = emptyList()
    private val handler = Handler(Looper.getMainLooper())

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes.toList()
    }

    fun loadAd(request: AdManagerAdRequest) {
        handler.post { adListener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No ad config.")) }
    }

    fun resume() {}

    fun pause() {}

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
