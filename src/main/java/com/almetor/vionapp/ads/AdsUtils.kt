package com.almetor.vionapp.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Singleton, so the held interstitial is shared by every activity that calls it.
 */
object AdsUtils {

    /**
     * Loaded before a local playback starts and shown once, when the episodes screen resumes.
     */
    private var episodesInter: InterstitialAd? = null

    /**
     * The dismiss callback is attached before onAdLoaded runs, so a caller that shows the ad at
     * once still gets onAdClosed.
     */
    fun loadAdmobRewarded(
        context: Context,
        unitId: String,
        onAdLoaded: (RewardedAd) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit,
        onAdClosed: () -> Unit
    ) {
        RewardedAd.load(context, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onAdClosed()
                }
                onAdLoaded.invoke(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = onAdFailedToLoad.invoke(error)
        })
    }

    fun loadEpisodesInter(context: Context) {
        // A held ad is never replaced by a new load.
        if (episodesInter != null) return
        // No failure handler: on error episodesInter stays null and the next call loads again.
        InterstitialAd.load(context, Configs.episodesInter, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                episodesInter = ad
            }
        })
    }

    fun tryToShowEpisodesInter(activity: Activity) {
        episodesInter?.show(activity)
        // Cleared even when nothing was shown, so each ad is shown at most once and the next load
        // fetches a fresh one.
        episodesInter = null
    }

    /**
     * Replaces the container's views with the ad's headline and body once it loads.
     */
    fun loadAdmobNative(context: Context, unitId: String, container: ViewGroup) {
        AdLoader.Builder(context, unitId).forNativeAd { ad ->
            container.removeAllViews()
            container.addView(TextView(context).apply { text = "${ad.headline}\n${ad.body}" })
        }.build().loadAd(AdRequest.Builder().build())
    }

    /**
     * MEDIUM_RECTANGLE is 300x250 dp. Old views are removed first, so repeated calls leave a
     * single banner.
     */
    fun loadSQUAREAdmobBanner(context: Context, unitId: String, container: ViewGroup) {
        val adView = AdView(context)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        adView.adUnitId = unitId
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
