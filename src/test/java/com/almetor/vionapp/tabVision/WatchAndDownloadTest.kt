package com.almetor.vionapp.tabVision

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.downloader2.DownloadedFile
import com.almetor.vionapp.downloader2.MoreSavedSheetV2
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.tabSaved.MoreSavedSheet
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WatchAndDownloadTest {
    private val app = TestBackend.app()
    private val dao by lazy { LocalDb.dao(app) }
    private lateinit var a: AppCompatActivity

    @Before
    fun host() {
        TestBackend.refresh()
        a = buildActivity(VisionActivity::class.java).setup().get()
    }

    private fun next() = shadowOf(app).nextStartedActivity
    private fun nextName() = next()?.component?.className
    private fun episode(id: Int) = runBlocking { dao.getEpisode(id) }.toVionItem()
    private fun premium() = Premium.put(app, Premium(true, null, null, null, null, null, null))
    /**
     * Idling first commits a just-shown sheet; last() takes the newest if several exist.
     */
    private inline fun <reified T> sheet(): T = TestBackend.idle().let { a.supportFragmentManager.fragments.filterIsInstance<T>().last() }

    @Test
    fun watchFollowsTheItemsGates() {
        // Each item goes through its own gate: 101 the app player, 201 YouTube, 301 the link
        // chooser, movie 13 the secret browser, 103 premium only.
        MyUtils.watch(a, episode(101))
        assertEquals(VionPlayerActivity::class.java.name, nextName())
        MyUtils.watch(a, episode(201))
        assertEquals(YoutubePlayerActivity::class.java.name, nextName())
        MyUtils.watch(a, episode(301))
        assertEquals(DirectLinkChooseActivity::class.java.name, nextName())
        MyUtils.watch(a, runBlocking { dao.getMovie(13)!! }.toVionItem())
        assertEquals(SecretBrowserActivity::class.java.name, nextName())
        MyUtils.watch(a, episode(103))
        sheet<OnlyPremiumSheet>()
        // A gated item starts no activity until premium is set.
        assertNull(next())
        premium()
        MyUtils.watch(a, episode(103))
        assertEquals(VionPlayerActivity::class.java.name, nextName())
    }

    @Test
    fun theFeathersSheetPaysWatchFeathersOrSendsToEarnThem() {
        MyUtils.watch(a, episode(102))
        val s = sheet<PremiumPlusFeathersSheet>()
        s.binding.btnUseFeathers.performClick()
        // With no feathers the button sends to earning instead of paying.
        assertEquals(EarnFeathersActivity::class.java.name, nextName())
        Feathers.add(app, 5)
        s.binding.btnUseFeathers.performClick()
        // 5 feathers minus 3 for watching leaves 2.
        assertEquals(2, Feathers.get(app))
        assertEquals(VionPlayerActivity::class.java.name, nextName())
    }

    @Test
    fun downloadChargesFeathersForBasicAndSendsHdToVip() {
        val s = DownloadSheet(episode(102)).also { it.justShow(a) }
        TestBackend.idle()
        s.binding.rbBasic.isChecked = true
        s.binding.btnGet.performClick()
        // Basic costs 1 feather and the balance is 0, so the user is sent to earn.
        assertEquals(EarnFeathersActivity::class.java.name, nextName())
        Feathers.add(app, 3)
        s.binding.btnGet.performClick()
        val saved = next()
        assertEquals(SavedActivity::class.java.name, saved.component!!.className)
        // The sheet charges up front (3 to 2) and passes the cost so SavedActivity can refund it.
        assertEquals(1, saved.getIntExtra("feathersCost", -1))
        assertEquals(2, Feathers.get(app))

        val hd = DownloadSheet(episode(101)).also { it.justShow(a) }
        TestBackend.idle()
        hd.binding.rbHd.isChecked = true
        // HD without VIP relabels the button and sends to activation instead of downloading.
        assertEquals("Get VIP", hd.binding.btnGet.text.toString())
        hd.binding.btnGet.performClick()
        assertEquals(ActivateActivity::class.java.name, nextName())
    }

    @Test
    fun downloadAllIsForPremiumUsersOnly() {
        fun season() = buildActivity(SeasonDetailActivity::class.java,
            Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1)).setup().get()
        season().binding.btnDownloadAll.performClick()
        TestBackend.idle()
        // Without premium only a toast shows; no sheet opens.
        assertEquals("Premium Only", ShadowToast.getTextOfLatestToast())
        premium()
        val s = season()
        s.binding.btnDownloadAll.performClick()
        TestBackend.idle()
        assertTrue(s.supportFragmentManager.fragments.any { it is DownloadAllSheet })
    }

    @Test
    fun moreSheetSharesOpensWatchOnTvAndTheReport() {
        val item = episode(101)
        fun tap(id: Int) = MoreSheet(item).also { it.justShow(a); TestBackend.idle() }.requireView().findViewById<View>(id).performClick()
        tap(R.id.btn_share)
        // Sharing goes through a chooser; the wrapped intent's text is the item's share link.
        assertEquals(item.toShareLink(), next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(R.id.btn_watch_on_tv)
        val tv = buildActivity(WatchOnTvActivity::class.java, next()).setup().get()
        // The TV code is "e" followed by the episode id.
        assertEquals("e101", tv.binding.tvCode.text.toString())
        tap(R.id.btn_report)
        assertEquals(SendReportActivity::class.java.name, nextName())
    }

    @Test
    fun sheetsOpenWhileTheScreenIsReCreatedKeepTheirItemOrClose() {
        val item = episode(101)
        val file = DownloadedFile(1, "Pilot", "/p", 8, 0, 0, 0, 0f, "u", 1)
        val host = buildActivity(VisionActivity::class.java).setup()
        listOf(MoreSheet(item), PremiumPlusFeathersSheet(item), PlayOnChromecastSheet(item), ChoosePlayerSheet(item) {},
            MoreSavedSheet(file) { _, _ -> }, MoreSavedSheetV2(file) { _, _ -> }).forEach { it.justShow(host.get()) }
        TestBackend.idle()
        // Recreating rebuilds every sheet; those given a callback (ChoosePlayerSheet, both
        // saved-file sheets) are expected to close, the rest to keep item 101.
        host.recreate()
        TestBackend.idle()
        val sheets = host.get().supportFragmentManager.fragments
        assertEquals(listOf(101, 101, 101), listOf(sheets.filterIsInstance<MoreSheet>().single().item,
            sheets.filterIsInstance<PremiumPlusFeathersSheet>().single().item, sheets.filterIsInstance<PlayOnChromecastSheet>().single().item).map { it.id })
        assertTrue(sheets.none { it is ChoosePlayerSheet || it is MoreSavedSheet || it is MoreSavedSheetV2 })
    }

    @Test
    fun aReportNeedsEveryFieldAndAFullOneIsMailed() {
        val r = buildActivity(SendReportActivity::class.java,
            Intent(app, SendReportActivity::class.java).putExtras(episode(102).toBundle())).setup().get()
        TestBackend.waitFor { r.binding.tvShowName.text.isNotEmpty() }
        r.binding.etUserName.setText("Ann")
        r.binding.btnSendReport.performClick()
        // Only the filled field is clear; each empty one shows "Required" and nothing is sent.
        assertNull(r.binding.etUserName.error)
        assertEquals("Required", r.binding.etContact.error)
        assertEquals("Required", r.binding.etMessage.error)
        assertNull(next())

        r.binding.etContact.setText("ann@example.com")
        r.binding.etMessage.setText("No sound")
        r.binding.btnSendReport.performClick()
        val mail = next()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The report travels in the mailto URI, so it is decoded before matching.
        val text = Uri.decode(mail.dataString)
        listOf("mailto:feedback@mail.example", "Episode: The Ferry", "Show: The Lantern Road", "From: Ann (ann@example.com)", "No sound")
            .forEach { assertTrue(it, text.contains(it)) }
        // The screen closes once the mail is handed off.
        assertTrue(r.isFinishing)
    }
}
