package com.almetor.vionapp.services

import android.app.NotificationManager
import android.os.Bundle
import com.almetor.vionapp.TestBackend
import com.almetor.vionapp.common.StartActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFCMMessagingServiceTest {
    @Test
    fun episodePushOpensItsSeason() {
        TestBackend.refresh()
        val app = TestBackend.app()
        // A data-only message whose episode key names the episode to open.
        Robolectric.setupService(MyFCMMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("episode", "103").build())

        val manager = app.getSystemService(NotificationManager::class.java)
        // The channel is created when the first message is handled.
        assertNotNull(manager.getNotificationChannel("About New Content"))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("About New Content", notification.channelId)

        // Replays the notification's content intent into StartActivity, as a tap on it would.
        Robolectric.buildActivity(StartActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        TestBackend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SeasonDetailActivity::class.java.name, started.component!!.className)
        // Episode 103 is resolved to its season 1 in the backend data; the pushed id becomes the
        // episode to scroll to.
        assertEquals(1, started.getIntExtra("seasonId", -1))
        assertEquals(103, started.getIntExtra("scrollToEpisodeId", -1))
    }

    @Test
    fun pushWithAnImagePostsItsNotificationOnceTheImageLoads() {
        val base = TestBackend.start()
        val app = TestBackend.app()
        val data = Bundle().apply {
            // gcm.n.* keys make this a notification message with a title and an image url, in the
            // form FCM delivers them.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New"); putString("gcm.n.image", base + "media/seasons/1.jpg")
        }
        Robolectric.setupService(MyFCMMessagingService::class.java).onMessageReceived(RemoteMessage(data))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted only after the image is fetched from the local backend, so
        // the test waits for it.
        TestBackend.waitFor { manager.allNotifications.isNotEmpty() }
        assertEquals("New", shadowOf(manager.allNotifications.single()).contentTitle)
    }
}
