package com.almetor.vionapp

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almetor.vionapp.backend.BackendServer
import com.almetor.vionapp.common.StartActivity
import com.almetor.vionapp.services.MyRefreshService2
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see the README), not a test: the test command leaves it out. It runs the app in Robolectric,
 * its host: starts the backend stand-in, puts its address into the Firestore stand-in's settings document, builds
 * BrowserApp and StartActivity from the manifest and follows the screens they open. For each screen it prints the
 * visible texts and saves a PNG in target/start/. `-Dstart=launch_tab=2` or `-Dstart=episode=101` passes the extras
 * a notification would; a deep link follows a first launch, which fills Room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private var screens = 0

    @Test
    fun start() {
        val base = BackendServer(File("stubs/backend/data.json")).start()
        FirebaseFirestore.getInstance().collection("settings").put("main", mapOf("base" to base, "api" to "start-key"))
        println("Backend stand-in at $base")
        // For example, "launch_tab=2,episode=101" gives {launch_tab=2, episode=101}. Pieces
        // without '=' are dropped, and an empty property gives no extras.
        val extras = System.getProperty("start", "").split(',').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        // Any extra besides launch_tab first gets a plain launch, so Room is filled before the
        // deep link is followed.
        if (extras.keys.any { it != "launch_tab" }) follow(Intent(app, StartActivity::class.java))
        follow(Intent(app, StartActivity::class.java).apply { extras.forEach { (k, v) -> putExtra(k, v) } })
    }

    /** Starts [first] and each activity it starts in turn, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(first: Intent) {
        var intent: Intent? = first
        // The cap of 12 shown screens ends runs where screens keep starting each other.
        while (intent != null && screens < 12) {
            // Needs an explicit component; an implicit intent would throw here.
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            show(activity)
            // Null when nothing new was started, which ends the walk.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /** Lets the screen's work finish, running the app's refresh job when one is scheduled. */
    private fun settle() {
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // 120 rounds of 25 ms give the work about 3 s.
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idle()
            if (scheduler.allPendingJobs.isNotEmpty()) {
                // Cancelling first keeps a pending job from being run again on the next round.
                // onHandleWork is not public, hence the reflection.
                scheduler.cancelAll()
                MyRefreshService2::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).run {
                    isAccessible = true
                    invoke(Robolectric.setupService(MyRefreshService2::class.java), Intent(Intent.ACTION_VIEW))
                }
            }
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val name = activity.javaClass.simpleName
        println("== Screen ${++screens}: $name")
        texts(root).forEach { println("   $it") }
        // A view that was never laid out has zero size and gets no PNG.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The two-digit prefix keeps files in screen order, e.g. "03-VisionActivity.png".
            val file = File("target/start/%02d-%s.png".format(screens, name)).apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.path}")
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped together with all its children.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
