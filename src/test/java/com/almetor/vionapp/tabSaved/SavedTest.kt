package com.almetor.vionapp.tabSaved

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabVision.DownloadAllSheet
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SavedTest {
    private val app = TestBackend.app()
    private val dm get() = app.getSystemService(DownloadManager::class.java)
    private val url get() = TestBackend.url + "media/episodes/101_sd.mp4"

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** SavedActivity as DownloadSheet starts it, after the sheet charged [cost] feathers. */
    private fun fromSheet(cost: Int = 0) = Robolectric.buildActivity(
        SavedActivity::class.java, Intent(app, SavedActivity::class.java).putExtra("feathersCost", cost)
            .putExtra("vionItemType", 1).putExtra("url", url).putExtra("fileName", "Pilot")
            .putExtra("showId", 1).putExtra("quality", "SD")
    ).setup().get()

    /**
     * Download rows are keyed by the URL's hashCode widened to Long.
     */
    private fun row() = runBlocking { LocalDb.dao(app).getDownloadInfo(url.hashCode().toLong()) }

    /** A finished 4 KB download shown in the Episodes list. */
    private fun savedList(): Pair<SavedActivity, RecyclerView> {
        val act = fromSheet()
        TestBackend.waitFor { row() != null }
        // DownloadManager requests never progress on their own, so the test marks this one
        // finished at 4096 bytes.
        shadowOf(shadowOf(dm).getRequest(row()!!.downloadId)).apply {
            status = DownloadManager.STATUS_SUCCESSFUL; totalSize = 4096; bytesSoFar = 4096
        }
        val rv = act.supportFragmentManager.fragments.filterIsInstance<SavedFragment>().first().binding.rv
        TestBackend.waitFor {
            // Each poll runs half a second of main-looper work so the list can refresh.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            rv.findViewHolderForAdapterPosition(0) != null
        }
        return act to rv
    }

    @Test
    fun downloadFromSheetEnqueuesOnceThenRefunds() {
        fromSheet(3)
        TestBackend.waitFor { row() != null }
        assertEquals(1, shadowOf(dm).requestCount)
        // A file already at downloads/"Pilot SD.vion" (name, space, quality) makes the second
        // start skip enqueueing and refund the 3 feathers.
        File(app.getExternalFilesDir("downloads"), "Pilot SD.vion").writeText("x")
        fromSheet(3)
        TestBackend.waitFor { Feathers.get(app) == 3 }
        assertEquals(1, shadowOf(dm).requestCount)
    }

    @Test
    fun savedListShowsSizeAndDeleteRemovesIt() {
        val (act, rv) = savedList()
        val holder = rv.findViewHolderForAdapterPosition(0) as VhSaved
        assertEquals(MyUtils.formatSize(4096), holder.binding.tvDes.text.toString())
        holder.binding.btnMore.performClick()
        // Lets the more-sheet attach before its delete button is looked up.
        TestBackend.idle()
        act.supportFragmentManager.fragments.filterIsInstance<MoreSavedSheet>().first().binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitFor { row() == null }
        // Deleting a row also removes its DownloadManager request.
        assertEquals(0, shadowOf(dm).requestCount)
    }

    @Test
    fun tappingSavedRowPlaysItsFile() {
        val (_, rv) = savedList()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VionPlayerActivity::class.java.name, started.component!!.className)
        val path = File(app.getExternalFilesDir("downloads"), "Pilot SD.vion").absolutePath
        // The played item carries the saved file's path.
        assertTrue(started.getStringExtra("vion_item")!!.contains(path))
    }

    @Test
    fun downloadAllEnqueuesEpisodesWithTheQuality() {
        TestBackend.refresh()
        // Download-all is premium only, so a VIP login is done before the season opens.
        Auth.login(app, "vip@example.com", "vip123", {}, {})
        TestBackend.waitFor { Premium[app].status }
        val act = Robolectric.buildActivity(
            SeasonDetailActivity::class.java, Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1)
        ).setup().get()
        TestBackend.waitFor { act.episodes != null }
        act.binding.btnDownloadAll.performClick()
        TestBackend.idle()
        val sheet = act.supportFragmentManager.fragments.filterIsInstance<DownloadAllSheet>().first()
        sheet.binding.rbHd.isChecked = true
        sheet.binding.btnGet.performClick()
        // Season 1 has hd links on episodes 101 and 103 only.
        TestBackend.waitFor { shadowOf(dm).requestCount == 2 }
    }
}
