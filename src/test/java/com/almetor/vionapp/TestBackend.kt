package com.almetor.vionapp

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.almetor.vionapp.backend.BackendServer
import com.almetor.vionapp.services.MyRefreshService2
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The backend stand-in (one per JVM), the Firestore settings document that names it, and the app's refresh. */
object TestBackend {
    /**
     * Lazy, so one server starts on first use and serves every test in the JVM.
     */
    val url: String by lazy { BackendServer(File("stubs/backend/data.json")).start() }

    /** Puts [base] (the shared backend by default) into the Firestore `settings` document and BrowserApp. */
    fun start(base: String = url): String {
        // The base is set both in Firestore and in BrowserApp, so code reading either sees the
        // same one.
        FirebaseFirestore.getInstance().collection("settings").put("main", mapOf("base" to base, "api" to "test-key"))
        BrowserApp.baseUrl = base
        BrowserApp.apiKey = "test-key"
        return base
    }

    /** A refresh from the shared backend: afterwards Room holds its content. */
    fun refresh() {
        start()
        runRefresh()
    }

    /**
     * MyRefreshService2.enqueueWork (Firestore -> baseUrl, job scheduled), then the job's work with the intent
     * enqueueWork builds; the "18" broadcast that ends every run that reached the backend is sent before it returns.
     */
    fun runRefresh() {
        // Broadcasts are counted before the run so that only ones from this run count.
        val sent = broadcasts()
        MyRefreshService2.enqueueWork(app())
        // Runs the main-thread work enqueueWork posted, before the job itself.
        idle()
        val service = Robolectric.setupService(MyRefreshService2::class.java)
        MyRefreshService2::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).run {
            isAccessible = true
            invoke(service, Intent(app(), MyRefreshService2::class.java).setAction(Intent.ACTION_VIEW))
        }
        // Fails unless a new "18" broadcast arrived while onHandleWork ran.
        check(broadcasts() > sent) { "onHandleWork returned before the refresh ended" }
        idle() // delivers the refreshing value the job posted
    }

    private fun broadcasts() = shadowOf(app()).broadcastIntents.count { it.action == "18" }

    fun app(): Application = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block]; fails with what a thread, such as a coroutine's, left uncaught meanwhile. */
    fun noCrash(block: () -> Unit) {
        val crashes = mutableListOf<Throwable>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Synchronized because crashes arrive from other threads.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            block()
        } finally {
            // Restored even when block throws; the crash check below then does not run.
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
        // Only the first crash is reported, as the cause.
        synchronized(crashes) { crashes.firstOrNull()?.let { throw AssertionError("uncaught", it) } }
    }

    /** Idles the main looper until [done] holds (at most 10 s). */
    fun waitFor(done: () -> Boolean) {
        // 400 rounds of 25 ms give about 10 s, plus the time spent idling.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
