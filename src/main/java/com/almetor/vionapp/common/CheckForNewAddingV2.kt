/*
 * Starts a system download of url into the app's external "downloads" folder and records it in the
 * local database, unless both a database row keyed by urlHash and a file whose name contains name
 * already exist. In that duplicate case feathersCost goes to Feathers.refund instead. The show
 * name is looked up first so the inserted DownloadInfo carries it, and a toast reports the
 * outcome.
 */
package com.almetor.vionapp.common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.almetor.vionapp.R
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.tabSaved.SavedActivity
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun checkForNewAddingV2(
    activity: SavedActivity,
    showId: Int,
    urlHash: Int,
    url: Ref.ObjectRef<String>,
    name: Ref.ObjectRef<String>,
    feathersCost: Int,
    vionItemType: Int,
    thumb: String,
    cover: String,
    quality: String
) {
    // A missing show gives an empty name rather than failing.
    val network_show = LocalDb.dao(activity).getShow(showId)?.name ?: ""
    val download_info = LocalDb.dao(activity).getDownloadInfo(urlHash.toLong())
    val dirFiles = activity.getExternalFilesDir("downloads")?.listFiles()

    // Null when the directory is unavailable and -1 when no file name contains the name; it is a
    // substring match, so "Ep 1" also matches "Ep 10".
    val fileExist = dirFiles?.indexOfFirst { it.name.contains(name.element) }
    if (download_info != null && fileExist != null && fileExist != -1) {
        Feathers.refund(activity, feathersCost)
        MyUtils.showToast(activity, "Record already exits ${name.element}")
    } else {
        val urlDownload = url.element
        val nameDownload = name.element
        val request = Uri.parse(urlDownload).let { uri ->
            DownloadManager.Request(uri)
                .setTitle(nameDownload)
                .setDescription(activity.getString(R.string.downloading))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, "downloads", nameDownload)
        }

        val downloadId = (activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
            ?.enqueue(request)

        val path = File(activity.getExternalFilesDir("downloads"), nameDownload).absolutePath

        downloadId?.let {
            val downloadInfo = DownloadInfo(urlHash.toLong(), it, vionItemType, thumb, cover, network_show, quality, path)
            LocalDb.dao(activity).insert(downloadInfo)
        }
        MyUtils.showToast(activity, "Download added ${name.element}")
    }
}
