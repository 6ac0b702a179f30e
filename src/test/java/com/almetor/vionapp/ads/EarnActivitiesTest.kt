package com.almetor.vionapp.ads

import android.app.Activity
import android.view.View
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.vionPlayer.Prefs
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EarnActivitiesTest {
    private val app = TestBackend.app()

    private fun watchAd(c: Class<out Activity>) {
        val a = Robolectric.buildActivity(c).setup().get()
        // Drains the work started by setup before the tap; the second idle lets the reward be
        // credited before the caller asserts.
        TestBackend.idle()
        a.findViewById<View>(R.id.btn_watch_ad).performClick()
        TestBackend.idle()
    }

    @Test
    fun anEarnedRewardedAdAddsTheSettingsAmountForEachCurrency() {
        TestBackend.refresh()
        watchAd(EarnFeathersActivity::class.java)
        assertEquals(5, Feathers.get(app))
        watchAd(EarnPlayPowersActivity::class.java)
        assertEquals(3, Energy.get(app))
        // Watching an ad also marks both watch-ad tutorial hints as seen.
        assertFalse(Prefs.shouldShowTutorial(app, "btn_watchad_feathers"))
        assertFalse(Prefs.shouldShowTutorial(app, "btn_watchad_playpower"))
    }

    @Test
    fun noAdMeansNoReward() {
        // With standInFill off the ad request gets no fill; the finally restores it so a failing
        // tap cannot leave later tests without ads.
        MobileAds.standInFill = false
        try {
            watchAd(EarnFeathersActivity::class.java)
        } finally {
            MobileAds.standInFill = true
        }
        // No ad loaded, so the balance stays at zero and only the toast appears.
        assertEquals(0, Feathers.get(app))
        assertEquals("No Ads Available at the moment", ShadowToast.getTextOfLatestToast())
    }
}
