// Stand-in for AdMob's NativeAd: a headline and body for the app to lay out itself.
package com.google.android.gms.ads.nativead

class NativeAd internal constructor(val headline: String, val body: String) {
    fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
