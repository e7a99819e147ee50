/*
 * Stand-in for Google Mobile Ads (play-services-ads), whose AdManager API is not served: the sizes,
 * the listener and the error an ad request reports. No ad network is reachable here, so every
 * request ends without a fill (see AdManagerAdView).
 */
package com.google.android.gms.ads

open class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val FLUID = AdSize(-3, -4)
        @JvmField val SMART_BANNER = AdSize(-1, -2)
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError?) {}
}
