package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.content.Context
import com.almetor.vionapp.database.LocalDb
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownloadManagerHelper {

    /**
     * Removes the system download, its file, and the stored info keyed by the remote URI's hash.
     */
    fun deleteDownload(context: Context, id: Long, path: String, remoteUri: String) {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).remove(id)
        // The stored info is removed on an IO coroutine, so it may still exist when this returns.
        File(path).delete()
        CoroutineScope(Dispatchers.IO).launch {
            // The key is the String hashCode of the remote URI widened to Long; saving must derive
            // it the same way.
            LocalDb.dao(context).deleteDownloadInfo(remoteUri.hashCode().toLong())
        }
    }
}
