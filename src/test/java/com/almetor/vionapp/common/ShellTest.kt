package com.almetor.vionapp.common

import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.chromecast.MyExpandedController
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.PlayOnChromecastSheet
import com.almetor.vionapp.tabVision.VisionActivity
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = TestBackend.app()
    /**
     * The cast context is shared across tests, so setUp resets its session and state each time.
     */
    private val cast = CastContext.getSharedInstance(app)

    @Before
    fun setUp() {
        TestBackend.start()
        Premium.clear(app)
        LaunchUtils.prefs = null // kept from an earlier test's application otherwise
        // Every test starts with no cast session and no devices, so the cast button begins hidden.
        cast.sessionManager.endCurrentSession(true)
        cast.updateCastState(CastState.NO_DEVICES_AVAILABLE)
    }

    /**
     * Idles after setup so the screen's asynchronous loading has finished before the test touches
     * its views.
     */
    private fun vision() = Robolectric.buildActivity(VisionActivity::class.java).setup().get().also { TestBackend.idle() }

    /**
     * nextStartedActivity removes the intent from the queue, so each call sees the next start;
     * null means nothing was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun eachTabButtonOpensItsTabFinishesTheCurrentOneAndStoresItAsDefault() {
        listOf(R.id.btn_vision to VisionActivity::class.java, R.id.btn_games to GamesActivity::class.java,
            R.id.btn_saved to SavedActivity::class.java, R.id.btn_profile to ProfileActivity::class.java)
            .forEachIndexed { i, (button, tab) ->
                val activity = vision()
                activity.findViewById<View>(button).performClick()
                assertEquals(tab.name, nextStarted())
                assertTrue(activity.isFinishing)
                // A fresh UserPreferences over the default shared preferences reads what the tab
                // button persisted.
                val prefs = UserPreferences(PreferenceManager.getDefaultSharedPreferences(app), ScreenSize(app))
                // The stored default tab is one-based in list order: vision is 1, games 2, saved
                // 3, profile 4.
                assertEquals(i + 1, prefs.defaultTab)
            }
    }

    @Test
    fun premiumButtonOpensActivateForAFreeUserAndShowsTheVipCardForAPremiumOne() {
        vision().findViewById<View>(R.id.btn_premium).performClick()
        // setUp cleared premium, so a free user is sent to ActivateActivity.
        assertEquals(ActivateActivity::class.java.name, nextStarted())

        var done = false
        Auth.login(app, "vip@example.com", "vip123", { done = true }, {})
        TestBackend.waitFor { done }
        val premium = vision().findViewById<ImageView>(R.id.btn_premium)
        // After a VIP login a newly built screen shows the vip card, and tapping it starts
        // nothing.
        assertEquals(R.drawable.vip_card, shadowOf(premium.drawable).createdFromResId)
        premium.performClick()
        assertNull(nextStarted())
    }

    @Test
    fun castButtonShowsOnlyWhileADeviceIsAvailable() {
        val button = vision().findViewById<View>(R.id.media_route_button)
        assertEquals(View.GONE, button.visibility)
        cast.updateCastState(CastState.NOT_CONNECTED)
        assertEquals(View.VISIBLE, button.visibility)
        cast.updateCastState(CastState.NO_DEVICES_AVAILABLE)
        assertEquals(View.GONE, button.visibility)
        cast.updateCastState(CastState.NOT_CONNECTED)
        // A screen created after the state change still starts visible, so the state is read at
        // creation and not only from later updates.
        assertEquals(View.VISIBLE, vision().findViewById<View>(R.id.media_route_button).visibility)

        // A destroyed screen's button is no longer told of the cast state.
        val closed = Robolectric.buildActivity(VisionActivity::class.java).setup()
        val closedButton = closed.get().findViewById<View>(R.id.media_route_button)
        closed.pause().stop().destroy()
        cast.updateCastState(CastState.NO_DEVICES_AVAILABLE)
        // Still visible because the destroyed screen stopped listening before the state changed.
        assertEquals(View.VISIBLE, closedButton.visibility)
    }

    @Test
    fun offlineSheetShowsWhileOfflineAndHidesOnceOnline() {
        val activity = vision()
        // hasInternet is observed, so idling is needed before the change reaches the sheet.
        BrowserApp.hasInternet.value = false
        TestBackend.idle()
        assertTrue(activity.offlineSheet.isAdded)
        assertTrue(activity.offlineSheet.dialog!!.isShowing)
        BrowserApp.hasInternet.value = true
        TestBackend.idle()
        assertFalse(activity.offlineSheet.isAdded)
    }

    @Test
    fun watchWithACastSessionOpensTheChromecastSheetAndAQualityTapLoadsThatUrl() {
        // The session is started before the screen exists so watch finds a connected session.
        val client = cast.sessionManager.startSession().remoteMediaClient
        val activity = vision()
        val url = "http://127.0.0.1/episode-1.mp4"
        MyUtils.watch(activity, VionItem.fromSingleLink(url, "Episode 1"))
        TestBackend.idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PlayOnChromecastSheet>().single()
        // Tapping the basic quality loads that url on the remote client, starts playback and opens
        // the expanded controller.
        sheet.binding.tvBasic.performClick()
        assertEquals(url, client.mediaInfo?.contentId)
        assertTrue(client.isPlaying)
        assertEquals(MyExpandedController::class.java.name, nextStarted())
    }

    @Test
    fun watchWhileTheCastSessionIsConnectingOnlyAsksToWait() {
        // While connecting, watch only shows a toast: no sheet and no started screen.
        cast.updateCastState(CastState.CONNECTING)
        val activity = vision()
        MyUtils.watch(activity, VionItem.fromSingleLink("http://127.0.0.1/episode-1.mp4"))
        TestBackend.idle()
        assertEquals("Connecting to ChromeCast...", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PlayOnChromecastSheet })
        assertNull(nextStarted())
    }
}
