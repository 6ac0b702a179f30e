/*
 * Shows the stored Premium Feathers balance and a button that plays a rewarded ad, adding a
 * settings-defined number of feathers each time the ad reports a reward. The rewardedAd and
 * loading fields are shared by loadAd, its callbacks and the click handler. onCreate starts a
 * silent preload. A click then shows the cached ad, asks the user to wait, or loads and shows in
 * one step. After a reward, earnReward stores the new count and updateUi redraws it, and a
 * one-time tooltip marks the button on first draw.
 */
package com.almetor.vionapp.ads

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.doOnPreDraw
import com.google.android.gms.ads.rewarded.RewardedAd
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setNoLimits
import com.almetor.vionapp.common.startAct
import com.almetor.vionapp.databinding.ActivityEarnFeathersBinding
import com.almetor.vionapp.vionPlayer.Prefs
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class EarnFeathersActivity : BaseActivity() {
    lateinit var binding: ActivityEarnFeathersBinding
    /**
     * Non-null only from a successful load until the ad closes or a load fails.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Set before a request and cleared in every callback, so at most one load runs at a time.
     */
    var loading = false

    companion object {
        fun launch(context: Context) {
            context.startAct(EarnFeathersActivity::class.java)
        }
    }

    fun earnReward() {
        // With settings still null this grants 1, the same fallback the button label uses.
        val numFeathers = BrowserApp.settings?.feathers_pop_reward ?: 1
        Feathers.add(this, numFeathers)
        MyUtils.showToast(this, "$numFeathers Feathers Earned")
    }

    fun loadAd(showToo: Boolean = false) {
        // A call during a pending load is dropped along with its showToo.
        if (loading) return

        loading = true
        AdsUtils.loadAdmobRewarded(
            this,
            Configs.feathersRewarded,
            onAdLoaded = {
                rewardedAd = it
                loading = false
                if (showToo) {
                    // Only click-triggered loads show at once; the onCreate preload just caches
                    // the ad for the next click.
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

        binding = ActivityEarnFeathersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNoLimits()


        val points = BrowserApp.settings?.feathers_pop_reward ?: 1
        binding.btnWatchAd.text = "Watch Ad To Earn $points Feathers"
        binding.btnWatchAd.setOnClickListener {
            // Three cases: cached ad is shown, pending load gets a wait message, otherwise load
            // and show.
            if (rewardedAd != null) {
                showAd()
            } else if (loading) {
                MyUtils.showToast(this, "Please wait!")
            } else {
                loadAd(true)
            }
        }

        // The balance is drawn before the preload, so it appears without waiting for the network.
        updateUi()
        loadAd()

        // Waits until the button is measured so the tooltip can anchor to its position.
        binding.btnWatchAd.doOnPreDraw {
            if (Prefs.shouldShowTutorial(this, "btn_watchad_feathers")) {
                SimpleTooltip.Builder(this)
                    .anchorView(binding.btnWatchAd)
                    .text("Click this button to watch an ad. You will earn Premium Feathers in reward")
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .transparentOverlay(true)
                    .build()
                    .show()
                // Recording the key keeps the tooltip from reappearing on later launches.
                Prefs.tutorialShown(this, "btn_watchad_feathers")
            }
        }
    }

    fun showAd() {
        if (rewardedAd == null) return
        // The lambda runs only when the ad reports an earned reward; its amount is unused and
        // earnReward picks the count.
        rewardedAd?.show(this) {
            earnReward()
            updateUi()
        }
    }

    fun updateUi() {
        // Reads the persisted count, so it reflects the Feathers.add call just made.
        binding.tvFeathers.text = Feathers.get(this).toString()
    }
}
