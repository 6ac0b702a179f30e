package com.almetor.vionapp.tabSaved

import android.os.Looper
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.repository.VionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class QueueServiceTest {
    @Test
    fun queuedItemDownloadsThenForegroundStops() {
        // A server that answers only once released, so the download is seen in progress first.
        val release = CountDownLatch(1)
        val server = ServerSocket(0)
        thread {
            server.accept().use { s ->
                val request = s.getInputStream().bufferedReader()
                // The request headers end at the first blank line; they are read before answering.
                while (request.readLine().isNotEmpty()) { }
                release.await()
                // A 3-byte body, checked against the saved file below.
                s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 3\r\n\r\nabc".toByteArray())
            }
        }
        val service = Robolectric.setupService(QueueService::class.java)
        // The notification loop has ended on the empty queue before the item is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        service.addDownload(VionItem.fromLocalFilePath(""), "http://127.0.0.1:${server.localPort}/ep.mp4", "Ep 1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(shadowOf(service).lastForegroundNotification)

        release.countDown()
        // Stopping the foreground runs on the main looper, so each poll advances it by a second.
        TestBackend.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(service).isForegroundStopped
        }
        // The file is named after the title "Ep 1" with ".mp4" under movies.
        assertEquals("abc", File(service.filesDir, "movies/Ep 1.mp4").readText())
    }
}
