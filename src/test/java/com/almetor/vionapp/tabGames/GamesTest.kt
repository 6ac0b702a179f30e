package com.almetor.vionapp.tabGames

import android.view.View
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.Energy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val app = TestBackend.app()

    private fun games(): GamesActivity {
        TestBackend.refresh()
        val a = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        // loading() taps getChildAt(0), so this waits until a grid row is laid out, not just until
        // the adapter has data.
        TestBackend.waitFor { a.gamesGridAdapter.itemCount > 0 && a.binding.rvGridGames.childCount > 0 }
        return a
    }

    /** Taps Play on the first game of the grid and opens the loading screen it starts. */
    private fun loading(): GameLoadingActivity {
        games().binding.rvGridGames.getChildAt(0).findViewById<View>(R.id.btn_play).performClick()
        // The Play tap only records the start; the recorded intent is replayed into a built
        // activity so its extras reach the loading screen.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(GameLoadingActivity::class.java, intent).setup().get()
    }

    /**
     * Each call takes the next recorded start, so a second call returns null unless another
     * activity was started.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun listsFillFromRoomAndBalancesShow() {
        Energy.add(app, 4)
        val a = games()
        assertEquals(2, a.trendingAdapter.itemCount)
        assertEquals(1, a.newlyAddedAdapter.itemCount)
        assertEquals(4, a.gamesGridAdapter.itemCount)
        assertEquals("4", a.binding.tvGetEnergy.text.toString())
        assertEquals("0", a.binding.tvGetFeathers.text.toString())
    }

    @Test
    fun startWithEnoughPlayPowersPaysTheCostAndOpensTheGame() {
        Energy.add(app, 5)
        val a = loading()
        assertEquals("Sky Hopper", a.binding.tvName.text.toString())
        assertEquals("2", a.binding.tvCost.text.toString())
        assertEquals(View.GONE, a.binding.btnGetEnergy.visibility)
        a.binding.btnStart.performClick()
        // 5 Play Powers minus the cost of 2 leaves 3.
        assertEquals(3, Energy.get(app))
        assertEquals(GameBrowserActivity::class.java.name, next())
    }

    @Test
    fun startWithTooFewPlayPowersOnlyOffersEarning() {
        Energy.add(app, 1)
        val a = loading()
        assertEquals(View.VISIBLE, a.binding.btnGetEnergy.visibility)
        a.binding.btnStart.performClick()
        // Lets the posted refusal toast show before it is read.
        TestBackend.idle()
        assertEquals(1, Energy.get(app))
        assertEquals(null, next())
        assertEquals("You do not have enough Play Powers", ShadowToast.getTextOfLatestToast())
        a.binding.btnGetEnergy.performClick()
        assertEquals(EarnPlayPowersActivity::class.java.name, next())
    }
}
