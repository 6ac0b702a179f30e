package com.almetor.vionapp.vionPlayer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.PrefsX
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.TestBackend.idle
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.videolan.libvlc.MediaPlayer
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VionPlayerActivityTest {
    private val app = TestBackend.app()
    private val player get() = MediaPlayer.last
    private fun uri() = player.media.uri.toString()

    private fun episode(id: Int): VionItem {
        TestBackend.refresh()
        return runBlocking { LocalDb.dao(app).getEpisode(id).toVionItem() }
    }

    /** What [launch] starts from a host activity. */
    private fun started(launch: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        return shadowOf(host).nextStartedActivity
    }

    /**
     * Builds the player from the very intent the launch helper made, so its extras are what is
     * under test.
     */
    private fun open(launch: (Activity) -> Unit): VionPlayerActivity =
        Robolectric.buildActivity(VionPlayerActivity::class.java, started(launch)).setup().get().also { idle() }

    /**
     * Lays the list out by hand so the holder at pos exists. findViewHolderForAdapterPosition
     * gives null for a row that was never laid out, and !! then throws.
     */
    private fun clickRow(rv: RecyclerView, pos: Int) {
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.root_view).performClick()
    }

    private fun nextStarted() = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun episodePlaysItsLowestQualityFromBase1() {
        val item = episode(101)
        open { VionPlayerActivity.launch(it, item) }
        assertEquals(BrowserApp.settings!!.base1 + "episodes/101_basic.mp4", uri())
        assertTrue(player.isPlaying)
    }

    @Test
    fun storedPositionResumesUnlessWithin30sOfTheKnownEnd() {
        val item = episode(101)
        // Positions are stored in seconds and the player works in ms, so 100 becomes 100_000.
        Prefs.put(app, "episode_101", 100L)
        val act = open { VionPlayerActivity.launch(it, item) }
        assertEquals(100_000L, player.time) // length not known yet on the first Playing event
        // At 120 s long, 100 s is past 90 s, the last 30 s, so the quality change restarts from 0.
        player.setLength(120_000)
        act.binding.conSd.performClick(); idle()
        assertEquals(0L, player.time)
        // At 200 s long, 100 s is well before 170 s, so playback resumes there.
        player.setLength(200_000)
        act.binding.conBasic.performClick(); idle()
        assertEquals(100_000L, player.time)
    }

    @Test
    fun hdIsVipOnly() {
        val item = episode(101)
        open { VionPlayerActivity.launch(it, item) }.binding.conHd.performClick(); idle()
        assertEquals("Vip Only", ShadowToast.getTextOfLatestToast())
        assertTrue(uri().endsWith("101_basic.mp4"))

        Auth.login(app, "vip@example.com", "vip123", {}, {})
        // Premium status arrives after login completes, so wait before reopening.
        TestBackend.waitFor { Premium[app].status }
        open { VionPlayerActivity.launch(it, item) }.binding.conHd.performClick(); idle()
        assertTrue(uri().endsWith("101_hd.mp4"))
    }

    @Test
    fun tracksSpeedAndAspectRatioChangeThePlayer() {
        val act = open { VionPlayerActivity.launch(it, "http://host/v.mp4", "V") }
        act.binding.inlcController.btnAudioTrack.performClick()
        clickRow(act.binding.rvAudios, 0)
        // Row 0 sets track -1, which libVLC treats as disabled.
        assertEquals(-1, player.audioTrack)
        // Starts on a real track, so the -1 below can only come from the tap.
        player.setSpuTrack(3)
        act.binding.inlcController.btnSubtitleTrack.performClick()
        clickRow(act.binding.rvSubtitles, 0)
        assertEquals(-1, player.spuTrack)
        act.binding.con15x.performClick()
        assertEquals(1.5f, player.rate)
        // After two taps the cycle is on 16:9, and it is both stored and applied to the player.
        repeat(2) { act.binding.inlcController.btnDisplaySetting.performClick() }
        assertEquals("16:9", Prefs.getAspectRatio(app))
        assertEquals(MediaPlayer.ScaleType.SURFACE_16_9, player.videoScale)
    }

    @Test
    fun errorOrLoadTimeoutOpensAvensPlayer1() {
        val item = episode(101).apply { link = "http://host/page.html" }
        open { VionPlayerActivity.launch(it, item) }
        player.fireEvent(MediaPlayer.Event.EncounteredError); idle()
        assertEquals(AvensPlayerActivity::class.java.name, nextStarted())

        open { VionPlayerActivity.launch(it, item) }
        // No player event comes, so the load timeout alone must open the fallback, and it must be
        // 17 s or less.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        assertEquals(AvensPlayerActivity::class.java.name, nextStarted())
    }

    @Test
    fun localFilePlaysByPathAndItsProgressReachesTheSavedList() {
        val path = "/sdcard/Download/ep.mp4"
        open { VionPlayerActivity.launchForLocal(it, path, "Ep") }
        assertEquals("file://$path", uri())
        // 50 s of 200 s is 25 %, kept as 25 under "oth_<path>_percent" and shown in the saved
        // list.
        player.setLength(200_000)
        player.setTime(50_000)
        player.fireEvent(MediaPlayer.Event.TimeChanged); idle()
        assertEquals(25L, Prefs.get(app, "oth_${path}_percent"))
        assertEquals(25f, PrefsX(app).playedProgress(path))
    }

    @Test
    fun youtubePlayerLoadsTheVideoAndResumesFromTheStoredFraction() {
        Prefs.putPercent(app, "vid1", 0.6f)
        val act = Robolectric.buildActivity(YoutubePlayerActivity::class.java,
            started { YoutubePlayerActivity.launch(it, "vid1", "Clip") }).setup().get()
        val calls = mutableListOf<String>()
        // Records every call as its name and arguments.
        val p = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, m, a ->
            calls += m.name + a?.toList(); null
        } as YouTubePlayer
        act.onReady(p)
        act.onVideoDuration(p, 300f)
        act.onCurrentSecond(p, 1f); idle()
        // 0.6 × 300 s = 180 s. The load starts at 0, and the seek waits for the duration and a
        // first time tick.
        assertEquals(listOf("loadVideo[vid1, 0.0]", "seekTo[180.0]"), calls)
    }

    @Test
    fun aTrackRowTappedWhileItHasNoPositionIsIgnored() {
        var chosen: Int? = null
        val adapter = TracksAdapter { chosen = it }
        adapter.changeList(arrayOf(MediaPlayer.TrackDescription(1, "Track 1")))
        // The holder is created but never bound, so its position is NO_POSITION and the tap must
        // not choose a track.
        adapter.onCreateViewHolder(FrameLayout(app), 0).rootView.performClick()
        assertNull(chosen)
    }
}
