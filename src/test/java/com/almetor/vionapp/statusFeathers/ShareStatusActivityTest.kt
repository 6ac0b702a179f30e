package com.almetor.vionapp.statusFeathers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.Feathers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareStatusActivityTest {
    private val app = TestBackend.app()

    /** Taps Share, waits for the downloaded status to be offered to the chooser, and answers [result]. */
    private fun share(a: ShareStatusActivity, result: Int) {
        a.binding.btnShare.performClick()
        var started: IntentForResult? = null
        // The status is downloaded before the chooser is started for a result, so the test waits
        // for that start.
        TestBackend.waitFor { shadowOf(a).nextStartedActivityForResult?.also { started = it } != null }
        // The chooser wraps the send intent in EXTRA_INTENT; the shared file is the stream inside
        // it.
        val uri = started!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://${app.packageName}/external_files/status.mp4", uri.toString())
        // The whole 4096-byte stub file must be on disk before it is offered.
        assertEquals(4096L, File(app.getExternalFilesDir(null), "status.mp4").length())
        shadowOf(a).receiveResult(started!!.intent, result, null)
    }

    @Test
    fun onlyTheFirstCompletedShareOfTheDayEarnsFeathers() {
        TestBackend.refresh()
        val a = Robolectric.buildActivity(ShareStatusActivity::class.java).setup().get()
        // A cancelled share earns nothing; the first OK earns 5 and a second OK the same day adds
        // none.
        share(a, Activity.RESULT_CANCELED)
        assertEquals(0, Feathers.get(app))
        share(a, Activity.RESULT_OK)
        assertEquals(5, Feathers.get(app))
        share(a, Activity.RESULT_OK)
        assertEquals(5, Feathers.get(app))
    }
}
