/*
 * Queues a download through the project's DownloadManager unless an equal record already exists,
 * in which case feathersCost goes to Feathers.refund; a toast names the file either way.
 */
package com.almetor.vionapp.common

import com.almetor.vionapp.downloader.callback.DownloadManager
import com.almetor.vionapp.downloader.domain.DownloadInfo
import com.almetor.vionapp.tabSaved.SavedActivity
import java.io.File

suspend fun checkForNewAdding(
    downloadManager: DownloadManager,
    downloadInfo: DownloadInfo,
    savedActivity: SavedActivity,
    file: File,
    feathersCost: Int
) {
    // Duplicate detection rests on DownloadInfo's equals checked against every stored record.
    if ((downloadManager.findAllRecords().contains(downloadInfo)).not()) {
        downloadManager.download(downloadInfo)
        MyUtils.showToast(savedActivity, "Download added ${FilenameUtils.getName(file.absolutePath)}")
    } else {
        Feathers.refund(savedActivity, feathersCost)
        MyUtils.showToast(savedActivity, "Record already exits ${FilenameUtils.getName(file.absolutePath)}")
    }
}
