/*
 * Enqueues a system download for every episode that has a URL for the chosen quality, skipping
 * those already recorded in the local database and present on disk. Each started download is
 * stored as a DownloadInfo keyed by the hash of its final URL, with the show name, artwork and
 * quality. After the loop it switches to the main dispatcher to show one confirmation toast,
 * whether or not anything was queued.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Episode
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadAllEpisodes(
    activity: Activity,
    list: List<Episode>,
    qualityKey: String,
    quality: String,
) {
    val dao = LocalDb.dao(activity)
    list.forEach { episode ->
        val url = MyUtils.getQualityUrl(qualityKey, episode) ?: ""
        if (MyUtils.isFill(url)) {
            val show = dao.getShow(episode.show_id)
            val network_show = show?.name ?: ""
            // Slashes would act as path separators in the destination, so they become spaces; e.g.
            // "Part 1/2" with quality "720p" gives "Part 1 2 720p".
            val nameString =
                "${episode.name} $quality".replace("/", " ").trim()

            // relative URLs are resolved against the configured base
            val urlDownload = (if (
                url.startsWith("http://", true) ||
                url.startsWith("https://", true)
            ) {
                url
            } else {
                BrowserApp.settings!!.base1 + url
            }).trim()
            // The key is String.hashCode of the trimmed absolute URL, so the same episode always
            // maps to the same row, though distinct URLs can still collide.
            val hash = urlDownload.hashCode()
            val download_info = dao.getDownloadInfo(hash.toLong())
            val dirFiles = activity.getExternalFilesDir("downloads")?.listFiles()
            val fileExist = dirFiles?.indexOfFirst { it.name.contains(nameString) }
            // Downloads again unless both the row and a matching file exist, so a deleted file or
            // a file without a row triggers a fresh download.
            if (download_info == null || fileExist == null || fileExist == -1) {
                val request = Uri.parse(urlDownload).let { uri ->
                    DownloadManager.Request(uri)
                        .setTitle(nameString)
                        .setDescription(activity.getString(R.string.downloading))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalFilesDir(activity, "downloads", nameString)
                }
                val downloadId =
                    (activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
                        ?.enqueue(request)
                val path =
                    File(activity.getExternalFilesDir("downloads"), nameString).absolutePath
                downloadId?.let {
                    val downloadInfo = DownloadInfo(
                        hash.toLong(),
                        it,
                        1,
                        episode.thumb,
                        episode.cover,
                        network_show,
                        quality,
                        path
                    )
                    dao.insert(downloadInfo)
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        downloadsStarted(activity)
    }
}
