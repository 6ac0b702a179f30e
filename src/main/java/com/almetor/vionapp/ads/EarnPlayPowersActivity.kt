/*
 * Shows the stored Play Powers (Energy) balance and a button that plays a rewarded ad from
 * Configs.playPowersRewarded. The flow matches EarnFeathersActivity: onCreate preloads quietly,
 * and a click shows the cached ad, asks the user to wait, or loads with showToo set. The
 * rewardedAd and loading fields are shared between loadAd, its callbacks and the click handler.
 * Each reward adds energy_pop_reward to Energy and refreshes the text, and a tooltip keyed by
 * btn_watchad_playpower appears on first draw.
 */
package com.almetor.vionapp.ads

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.doOnPreDraw
import com.google.android.gms.ads.rewarded.RewardedAd
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setNoLimits
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.ActivityEarnPlayPowersBinding
import com.almetor.vionapp.vionPlayer.Prefs
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class EarnPlayPowersActivity : BaseActivity() {
    lateinit var binding: ActivityEarnPlayPowersBinding
    /**
     * Cleared on close or failure, so each ad is shown at most once and the next click loads anew.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Guards loadAd against overlapping requests; every callback resets it.
     */
    var loading = false

    companion object {
        fun launch(context: Context) {
            context.startAct(EarnPlayPowersActivity::class.java)
        }
    }

    fun earnReward() {
        // Adds to Energy; falls back to 1 when settings are not yet
        // available, matching the button label.
        val numPlayPowers = BrowserApp.settings?.energy_pop_reward ?: 1
        Energy.add(this, numPlayPowers)
        MyUtils.showToast(this, "$numPlayPowers Play Powers Earned")
    }

    fun loadAd(showToo: Boolean = false) {
        // A second call while loading is ignored, including a showToo request.
        if (loading) return

        loading = true
        AdsUtils.loadAdmobRewarded(
            this,
            Configs.playPowersRewarded,
            onAdLoaded = {
                rewardedAd = it
                loading = false
                if (showToo) {
                    // Runs only when the load came from a click; the onCreate preload waits for
                    // one.
                    showAd()
                }
            },
            onAdFailedToLoad = {
                loading = false
                rewardedAd = null
                MyUtils.showToast(this, "No Ads Available at the moment")
            },
            onAdClosed = {
                loading = false
                rewardedAd = null
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEarnPlayPowersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNoLimits()


        val points = BrowserApp.settings?.energy_pop_reward ?: 1
        binding.btnWatchAd.text = "Watch Ad To Earn $points Play Powers"
        // Cached ad shows at once; a pending load only gets a wait message, and no ad starts a
        // load that shows on arrival.
        binding.btnWatchAd.setOnClickListener {
            if (rewardedAd != null) {
                showAd()
            } else if (loading) {
                MyUtils.showToast(this, "Please wait!")
            } else {
                loadAd(true)
            }
        }

        // Balance appears immediately; loadAd() without arguments only caches the ad.
        updateUi()
        loadAd()

        // Delays the tooltip until the button has a size and position to anchor to.
        binding.btnWatchAd.doOnPreDraw {
            if (Prefs.shouldShowTutorial(this, "btn_watchad_playpower")) {
                SimpleTooltip.Builder(this)
                    .anchorView(binding.btnWatchAd)
                    .text("Click this button to watch an ad. You will earn Play Powers that you can use to play games in ViON")
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .transparentOverlay(true)
                    .build()
                    .show()
                // Marks the key so later launches skip the tooltip.
                Prefs.tutorialShown(this, "btn_watchad_playpower")
            }
        }
    }

    fun showAd() {
        if (rewardedAd == null) return
        // The reported amount and type are ignored; the granted count comes from settings
        // through earnReward.
        rewardedAd?.show(this) {
            earnReward()
            updateUi()
        }
    }

    fun updateUi() {
        // The view named tvFeathers here shows the Energy count, read back after Energy.add.
        binding.tvFeathers.text = Energy.get(this).toString()
    }
}
