package com.almetor.vionapp.services

import android.content.Context
import android.net.ConnectivityManager
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.backend.BackendServer
import com.almetor.vionapp.common.CannotRefreshActivity
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.vionPlayer.Prefs
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyRefreshService2Test {
    private val app = TestBackend.app()
    private val db = LocalDb.getInstance(app)

    /**
     * Counts rows straight from the tables so the check does not depend on DAO queries.
     */
    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun refreshFillsEveryTableFromTheBackendData() {
        // The stub backend data, read relative to the module directory.
        val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        // Renames the first language so the check below proves rows come from this copy of the
        // data.
        data.getAsJsonArray("languages")[0].asJsonObject.addProperty("name", "Testish")
        // Serving a temporary copy leaves the stub file unchanged for other tests.
        val server = BackendServer(File.createTempFile("data", ".json").apply { writeText(data.toString()) })
        TestBackend.start(server.start())
        TestBackend.runRefresh()
        server.stop()

        // Maps table to data section; only advertisements differs, filled from the ads section.
        mapOf("languages" to "languages", "shows" to "shows", "seasons" to "seasons", "episodes" to "episodes",
            "movies" to "movies", "games" to "games", "advertisements" to "ads", "sponsored" to "sponsored", "packs" to "packs")
            .forEach { (table, section) -> assertEquals(table, data.getAsJsonArray(section).size(), count(table)) }
        // Settings is stored as a single row.
        assertEquals(1, count("settings"))
        assertEquals("Testish", runBlocking { LocalDb.dao(app).getLanguage(1)?.name })
        assertEquals(data["settings"].asJsonObject["bg"].asString, BrowserApp.settings?.bg)
        // A successful refresh records its time and the episode fetch time used by later
        // refreshes.
        assertTrue(Prefs.get(app, "tim_con_rfrshd") > 0)
        assertTrue(Prefs.getString(app, "episodes_fetched_time").isNotEmpty())
    }

    @Test
    fun laterRefreshAsksOnlyForEpisodesSinceTheLastFetch() {
        TestBackend.refresh()
        // The stub data holds 9 episodes.
        assertEquals(9, count("episodes"))
        assertEquals(9, runBlocking { LocalDb.dao(app).getEpisodesCount() })
        runBlocking { LocalDb.dao(app).deleteAllEpisodes() }
        // With the fetch time from the first refresh, nothing is newer, so the deleted episodes
        // are not fetched again.
        TestBackend.refresh()
        assertEquals(0, count("episodes"))
        // An earlier fetch time brings back only the 2 episodes newer than it.
        Prefs.put(app, "episodes_fetched_time", "1717236000")
        TestBackend.refresh()
        assertEquals(2, count("episodes"))
    }

    @Test
    fun failedRefreshOpensCannotRefreshActivityWhoseRefreshOpensVision() {
        // The gone/ base makes every backend request fail.
        TestBackend.start(TestBackend.url + "gone/")
        TestBackend.runRefresh()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CannotRefreshActivity::class.java.name, next.component?.className)

        // A working backend again, so the retry button's refresh succeeds.
        TestBackend.start()
        val activity = Robolectric.buildActivity(CannotRefreshActivity::class.java, next).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_refresh).performClick()
        assertEquals(VisionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedRefreshWhileOfflineOpensNothing() {
        // A null active network means offline; then a failed refresh starts no screen.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        TestBackend.start(TestBackend.url + "gone/")
        TestBackend.runRefresh()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
