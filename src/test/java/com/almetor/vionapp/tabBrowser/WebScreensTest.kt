package com.almetor.vionapp.tabBrowser

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.controller.UIController
import com.almetor.vionapp.tabBrowser.view.LightningWebClient
import com.almetor.vionapp.tabGames.GameBrowserActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.SendReportActivity
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    private val app = TestBackend.app()
    private val page = "http://127.0.0.1/media/page.html"
    /**
     * eplay is set so AvensPlayer2Activity has its own url to load.
     */
    private val item = VionItem.fromDirectLink(page, "The Ferry").copy(eplay = "http://127.0.0.1/media/eplay.html")

    /**
     * A plain host activity from which each screen's launch() is called.
     */
    private val host = Robolectric.setupActivity(Activity::class.java)

    /** Runs a screen's launch() and builds the activity it starts. */
    private fun <T : Activity> open(c: Class<T>, launch: () -> Unit): T {
        launch()
        // Takes the intent launch() just started, so each open consumes exactly one start.
        return Robolectric.buildActivity(c, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The WebView is added at runtime as the container's first child.
     */
    private fun webView(a: Activity) = a.findViewById<FrameLayout>(R.id.container_secret_browser).getChildAt(0) as WebView

    private fun loaded(a: Activity) = shadowOf(webView(a)).lastLoadedUrl

    /** Asks the screen's web client about a request the page makes; non-null means blocked. */
    private fun request(a: Activity, url: String) =
        (shadowOf(webView(a)).webViewClient as LightningWebClient).shouldInterceptRequest(webView(a), object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            // Poses as a sub-resource GET with no gesture and no headers.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun secretBrowserOpensTheUrlAndReportsIt() {
        val a = open(SecretBrowserActivity::class.java) { SecretBrowserActivity.launch(host, page, "Trailer") }
        assertEquals(page, loaded(a))
        assertEquals("Trailer", a.binding.tvName.text.toString())
        a.binding.btnReport.performClick()
        assertEquals(SendReportActivity::class.java.name, next())
    }

    @Test
    fun secretBrowserWithoutUrlExits() {
        val a = open(SecretBrowserActivity::class.java) { SecretBrowserActivity.launch(host, "") }
        assertEquals("Exiting", ShadowToast.getTextOfLatestToast())
        // The screen finishes after a delay; advancing the clock 500 ms lets that run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(a.isFinishing)
    }

    @Test
    fun adHostsAreBlockedOnlyWithBlockAds() {
        val on = open(SecretBrowserActivity::class.java) { SecretBrowserActivity.launch(host, item.copy(block_ads = 1)) }
        // With block_ads 1 the ad host is answered locally while the page's own script passes.
        assertNotNull(request(on, "https://static.doubleclick.net/ad.js"))
        assertNull(request(on, "http://127.0.0.1/media/app.js"))
        val off = open(SecretBrowserActivity::class.java) { SecretBrowserActivity.launch(host, item) }
        // Without block_ads the same ad request goes through.
        assertNull(request(off, "https://static.doubleclick.net/ad.js"))
    }

    private fun game(id: Int): Game {
        // Refresh fills the games table before a game is picked by id.
        TestBackend.refresh()
        return runBlocking { LocalDb.dao(app).getGames() }.first { it.id == id }
    }

    private fun play(game: Game) = open(GameBrowserActivity::class.java) { GameBrowserActivity.launch(host, game) }

    @Test
    fun webGameCountsDownAndRewardsOnce() {
        val game = game(1)
        val a = play(game)
        assertEquals(game.link, loaded(a))
        assertEquals(View.VISIBLE, a.binding.countdownContainer.visibility)
        assertEquals(View.GONE, a.binding.btnCollectReward.visibility)
        // Runs past the countdown by 2 seconds so the timer has surely finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(game.reward_countdown + 2L))
        assertEquals(View.GONE, a.binding.countdownContainer.visibility)
        a.binding.btnCollectReward.performClick()
        // The collect button hides after one tap, so the reward can be collected once.
        assertEquals(View.GONE, a.binding.btnCollectReward.visibility)
        // Starting from zero feathers, the balance equals the game's reward exactly.
        assertEquals(game.reward, Feathers[app])
        assertEquals(game.reward.toString(), a.binding.tvFeathers.text.toString())
    }

    @Test
    fun webGameWithoutRewardHasNoCountdownNorCollect() {
        // Game 4 has no reward in the stub data, so neither countdown nor collect ever shows.
        val a = play(game(4))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, a.binding.countdownContainer.visibility)
        assertEquals(View.GONE, a.binding.btnCollectReward.visibility)
    }

    @Test
    fun fullscreenVideoCoversTheScreenUntilThePageLeavesIt() {
        // All four screens handle the page's fullscreen requests through UIController.
        val screens = listOf<UIController>(play(game(1)),
            open(SecretBrowserActivity::class.java) { SecretBrowserActivity.launch(host, page) },
            open(AvensPlayerActivity::class.java) { AvensPlayerActivity.launch(host, item) },
            open(AvensPlayer2Activity::class.java) { AvensPlayer2Activity.launch(host, item) })
        for (screen in screens) {
            var hidden = false
            val video = FrameLayout(app)
            screen.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden = true }, 0)
            // The video is attached to the decor view so it covers the whole window.
            assertEquals((screen as Activity).window.decorView, video.parent)
            assertFalse(hidden)
            screen.onHideCustomView()
            assertNull(video.parent)
            // Hiding detaches the view and calls the callback so the page knows it left
            // fullscreen.
            assertTrue(hidden)
        }
    }

    @Test
    fun avensPlayersLoadBehindTheOverlayKeepTheStreamAndSwitch() {
        val one = open(AvensPlayerActivity::class.java) { AvensPlayerActivity.launch(host, item) }
        assertEquals(item.link, loaded(one))
        assertEquals(View.VISIBLE, one.binding.loadingCon.visibility)
        assertTrue(one.binding.inclController.rbAvensPlayer.isChecked)
        // A request that is not a stream leaves extractedLink empty; an m3u8 request is kept
        // whole, query included.
        request(one, "http://127.0.0.1/media/logo.png")
        assertEquals("", one.vionItem.extractedLink)
        request(one, "http://127.0.0.1/hls/master.m3u8?t=1")
        assertEquals("http://127.0.0.1/hls/master.m3u8?t=1", one.vionItem.extractedLink)

        // Checking the other player finishes this screen and starts the other with the same item.
        val two = open(AvensPlayer2Activity::class.java) { one.binding.inclController.rbAvensPlayer2.performClick() }
        assertTrue(one.isFinishing)
        // The second player loads eplay, not the item's link.
        assertEquals(item.eplay, loaded(two))
        assertEquals(View.VISIBLE, two.binding.loadingCon.visibility)
        assertTrue(two.binding.inclController.rbAvensPlayer2.isChecked)
        request(two, "http://127.0.0.1/e/index.m3u8")
        assertEquals("http://127.0.0.1/e/index.m3u8", two.vionItem.extractedLink)
        two.binding.inclController.rbAvensPlayer.performClick()
        assertEquals(AvensPlayerActivity::class.java.name, next())
    }
}
