package com.almetor.vionapp.vionTV

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.vionPlayer.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.videolan.libvlc.MediaPlayer

@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    /**
     * Lays the list out by hand so the holder at pos exists before the click.
     */
    private fun click(rv: RecyclerView, pos: Int) {
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec)
        rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.root_view).performClick()
    }

    @Test
    fun listsLanguagesAndChannelsAndPlaysEpisodesOfTheChosenShow() {
        TestBackend.refresh()
        val act = Robolectric.buildActivity(StartTVActivity::class.java).setup().get()
        // Both lists fill asynchronously, so wait for their counts before clicking.
        TestBackend.waitFor { act.binding.rv.adapter!!.itemCount == 2 }
        click(act.binding.rv, 1)
        TestBackend.waitFor { act.binding.rvShows.adapter!!.itemCount == 3 }
        click(act.binding.rvShows, 0)
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(4, intent.getIntExtra("show_id", -1))

        Robolectric.buildActivity(LiveTvPlayerActivity::class.java, intent).setup()
        TestBackend.waitFor { MediaPlayer.last.isPlaying }
        assertEquals(BrowserApp.settings!!.base1 + "episodes/501_basic.mp4", MediaPlayer.last.media.uri.toString())
        // The end of an episode and an error both move on to the next episode and play it.
        for (end in listOf(MediaPlayer.Event.EndReached, MediaPlayer.Event.EncounteredError)) {
            MediaPlayer.last.fireEvent(end)
            TestBackend.waitFor { MediaPlayer.last.isPlaying }
        }
        // The next episode resumes from its saved point.
        Prefs.put(TestBackend.app(), "episode_501", 100L)
        MediaPlayer.last.setLength(600_000)
        MediaPlayer.last.fireEvent(MediaPlayer.Event.EndReached)
        // The stored 100 s shows as 100_000 ms on the player.
        TestBackend.waitFor { MediaPlayer.last.time == 100_000L }
    }
}
