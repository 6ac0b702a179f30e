/*
 * Runs a bound foreground service that passes start, pause, resume and add requests for downloads
 * to a download manager and shows a notification with the number of queued downloads. onCreate
 * gets the manager from DownloadService and makes a main-looper handler, and the other operations
 * depend on that manager being set. Each operation reads the current queue through
 * findAllDownloading, which runs its callback at once with the manager's list. Clients reach the
 * instance through the VideoBinder that onBind returns. notificationUpdater polls the same list
 * every second and moves the service into or out of the foreground.
 */
package com.almetor.vionapp.tabSaved

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.almetor.vionapp.R
import com.almetor.vionapp.common.FilenameUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.downloader.DownloadService
import com.almetor.vionapp.downloader.callback.DownloadManager
import com.almetor.vionapp.downloader.domain.DownloadInfo
import com.almetor.vionapp.repository.VionItem
import java.io.File

class QueueService : Service() {

    /**
     * Assigned only in onCreate, so any method called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadManager: DownloadManager
    var handler: Handler? = null
    // Refreshes the foreground notification every second while downloads are queued
    val notificationUpdater: Runnable = object : Runnable {
        override fun run() {
            try {
                // The loop reschedules itself only while the queue is non-empty. An empty queue
                // ends it, so anything that adds work must post notificationUpdater again.
                findAllDownloading { list ->
                    if (!list.isEmpty()) {
                        val title = getString(R.string.downloading)
                        val message =
                            list.size.toString() + " " + getString(R.string.elements_in_queue)

                        val notification: Notification = NotificationCompat.Builder(
                            this@QueueService,
                            "Downloads"
                        )
                            .setSmallIcon(R.drawable.ic_launcher_foreground)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setContentIntent(getLaunchIntent())
                            .setPriority(Notification.PRIORITY_MIN)
                            .setSound(null)
                            .build()
                        // Reusing id 2 on every tick replaces the same notification instead of
                        // adding a new one.
                        startForeground(2, notification)

                        handler?.postDelayed(this, 1000)
                    } else {
                        // A null token clears every pending post on this handler, including
                        // duplicate copies of notificationUpdater queued by startDownload.
                        handler?.removeCallbacksAndMessages(null)
                        stopForeground(true)
                    }
                }
            } catch (t: Throwable) {
                // Errors are only logged, and no further post is scheduled, so the loop stays
                // stopped until another call posts it.
                MyUtils.log("eeerrrr run() " + t.message)
            }
        }
    }
    private val binder = VideoBinder()

    override fun onCreate() {
        super.onCreate()
        downloadManager = DownloadService
            .getDownloadManager(applicationContext)
        // Uses the main looper, so notificationUpdater and the downloadManager calls it triggers run on the UI
        // thread.
        handler = Handler(mainLooper)

        handler?.postDelayed(notificationUpdater, 1000)
        // The updater was already posted above, and startDownload posts more copies, so several
        // self-rescheduling loops can run together.
        startDownload()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Does not call super
    }

    /**
     * The same request code and flags on every call give back an equivalent PendingIntent that
     * opens SavedActivity.
     */
    internal fun getLaunchIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this,
            1,
            Intent(this, SavedActivity::class.java),
            MyUtils.getImmutable()
        )
    }

    fun startDownload() {
        findAllDownloading { list ->
            for (downloadInfo in list) {
                // Paused entries are not restarted, but they still count toward the notification's
                // queue size.
                if (!downloadInfo.isPause) {
                    downloadManager.download(downloadInfo)
                }
                // This runs once per entry, so three queued entries post three copies of the
                // updater.
                handler?.postDelayed(notificationUpdater, 1000)
            }
        }
    }

    fun resume(id: String) {
        findAllDownloading { list ->
            for (downloadInfo in list) {
                // Entries created by addDownload use their url as id, so callers of resume and
                // pause pass that url.
                if (downloadInfo.id.equals(id)) {
                    downloadManager.resume(downloadInfo)
                }
            }
        }
    }

    fun pause(id: String) {
        findAllDownloading { list ->
            for (downloadInfo in list) {
                if (downloadInfo.id.equals(id)) {
                    downloadManager.pause(downloadInfo)
                }
            }
        }
    }

    fun addDownload(vionItem: VionItem, url: String, fileName: String) {

        // The extension comes from the url, not from fileName.
        val extension: String = FilenameUtils.getExtension(url)

        // With fileName "Ep 1" and a url ending in "a.mp4", the result is "Ep 1.mp4". trim only
        // removes spaces at the ends.
        val fullName = "$fileName.$extension".trim()

        // Type 1 goes under "series", and every other value goes under "movies", both inside
        // filesDir.
        val dir = if (vionItem.vionItemType == 1) {
            File(this.filesDir, "series")
        } else {
            File(this.filesDir, "movies")
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val requestFile = File(dir, fullName)

        val downloadInfo: DownloadInfo = DownloadInfo.Builder()
            .setId(url)
            .setUrl(url)
            .setPath(requestFile.absolutePath)
            .setVionItemType(vionItem.vionItemType)
            .setThumb(vionItem.thumb)
            .setCover(vionItem.cover)
            .setGenre("Todo Genre")
            .setShowName("Show Name")
            .setQuality("todo Quality")
            .build()
        findAllDownloading { list ->
            if (!list.contains(downloadInfo)) {
                downloadManager.download(downloadInfo)
                // Restarts the notification loop, which ends whenever the queue empties.
                handler?.removeCallbacks(notificationUpdater)
                handler?.postDelayed(notificationUpdater, 1000)
            }
        }

    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        return super.onStartCommand(intent, flags, startId)

    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    inner class VideoBinder : Binder() {
        /**
         * The binder hands back the service object itself, so only clients in the same process can
         * call its methods.
         */
        fun getService(): QueueService {
            return this@QueueService
        }
    }

    /**
     * The callback runs synchronously on the caller's thread before this method returns.
     */
    fun findAllDownloading(onResult: (List<DownloadInfo>) -> Unit) {
        onResult(downloadManager.findAllDownloading())
    }
}
