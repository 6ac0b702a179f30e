package com.almetor.vionapp.vionPlayer

import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.almetor.vionapp.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @Test
    fun valuesSurviveANewInstanceReadFromDisk() {
        val app = TestBackend.app()
        Prefs.put(app, "episode_7", 95L)
        Prefs.put(app, "episodes_fetched_time", "1719828000")
        Prefs.putPercent(app, "yt1", 0.6f)
        Prefs.putAspectRatio(app, "16:9")
        Prefs.tutorialShown(app, "btn_get_feathers")
        // Flushes writes queued by apply() to disk, or the fresh read below may miss them.
        // QueuedWork is hidden, so it is reached by reflection.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)

        // A new instance loads file "a" straight from disk, not from the cached one, so only
        // persisted values pass.
        val fresh = Class.forName("android.app.SharedPreferencesImpl").getDeclaredConstructor(File::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(app.getSharedPreferencesPath("a"), 0) as SharedPreferences
        val ctx = object : ContextWrapper(app) {
            override fun getSharedPreferences(name: String, mode: Int) = fresh
        }
        assertEquals(95L, Prefs.get(ctx, "episode_7"))
        assertEquals("1719828000", Prefs.getString(ctx, "episodes_fetched_time"))
        assertEquals(0.6f, Prefs.getPercent(ctx, "yt1"), 0f)
        assertEquals("16:9", Prefs.getAspectRatio(ctx))
        assertFalse(Prefs.shouldShowTutorial(ctx, "btn_get_feathers"))
        // Prefs must not write to the default preferences file.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("episode_7"))
    }
}
