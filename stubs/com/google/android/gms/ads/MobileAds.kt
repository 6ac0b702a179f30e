// Stand-in for the Google Mobile Ads SDK (AdMob): initialisation, requests, errors and the shared callbacks; no network.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    /** Stand-in hook: when false every ad load fails with LoadAdError code 3 (no fill). */
    @JvmField
    var standInFill = true

    /**
     * An empty body here, unlike the SDK, which sets itself up.
     */
    @JvmStatic
    fun initialize(context: Context) {}

    /** Answers a load on the main thread, as the SDK does: [onLoaded] or [onFailed] with "no fill". */
    internal fun answer(onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (standInFill) onLoaded() else onFailed(LoadAdError(3, "No fill."))
        }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError($code, $message)"
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
