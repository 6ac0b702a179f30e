package com.almetor.vionapp.common

import android.content.Intent
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.VisionActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app = TestBackend.app()

    @Before
    fun fresh() {
        LaunchUtils.prefs = null // kept from an earlier test's application otherwise
    }

    /** Starts the app as the launcher or a notification does; returns the screen it opens. */
    private fun launch(vararg extras: Pair<String, String>): String? {
        val intent = Intent(app, StartActivity::class.java).apply { extras.forEach { (k, v) -> putExtra(k, v) } }
        buildActivity(StartActivity::class.java, intent).setup()
        // StartActivity forwards asynchronously; peek leaves the intent queued so the line below
        // can take it.
        TestBackend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component?.className
    }

    @Test
    fun firstLaunchGrantsPlayPowersOnceAndOpensTheDefaultTab() {
        assertEquals(VisionActivity::class.java.name, launch())
        // The first launch grants 20 play powers; a second launch leaves 20, so the grant happens
        // once.
        assertEquals(20, Energy.get(app))
        launch()
        assertEquals(20, Energy.get(app))
    }

    @Test
    fun launchTabOpensGamesAndIsRemembered() {
        // A launch_tab extra of 2 opens games and is stored, so a plain launch afterwards opens
        // games too.
        assertEquals(GamesActivity::class.java.name, launch("launch_tab" to "2"))
        assertEquals(GamesActivity::class.java.name, launch())
    }

    @Test
    fun anEpisodeOpensItsSeasonAndAnUnknownIdTheDefaultTab() {
        // Refresh fills the episodes so episode 101 can be resolved to its season.
        TestBackend.refresh()
        assertEquals(SeasonDetailActivity::class.java.name, launch("episode" to "101"))
        // An empty show extra does not stop the episode being resolved.
        assertEquals(SeasonDetailActivity::class.java.name, launch("episode" to "101", "show" to ""))
        // An episode id absent from the data falls back to the default tab.
        assertEquals(VisionActivity::class.java.name, launch("episode" to "999999"))
    }
}
