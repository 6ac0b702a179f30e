// Stand-in for AdMob's native ad loader: loadAd hands a fixed NativeAd to the forNativeAd listener.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?
) {
    fun loadAd(request: AdRequest) = MobileAds.answer({
        onLoaded?.onNativeAdLoaded(NativeAd("Stand-in ad", "An ad from the AdMob stand-in."))
        listener?.onAdLoaded()
    }, { listener?.onAdFailedToLoad(it) })

    class Builder(context: Context, adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(onLoaded, listener)
    }
}
