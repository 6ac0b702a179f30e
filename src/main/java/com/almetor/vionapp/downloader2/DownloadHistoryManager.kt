/*
 * Lists the system DownloadManager's downloads that belong to one item type and sums their sizes.
 * Each cursor row is joined with playback progress from PrefsX and the stored record from
 * LocalDb's dao, kept only if that record's vionItemType matches, and wrapped as a DownloadedFile.
 * Rows that fail to read or join are skipped silently.
 */
package com.almetor.vionapp.downloader2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.almetor.vionapp.PrefsX
import com.almetor.vionapp.database.LocalDb

class DownloadHistoryManager(private val context: Context) {

    /**
     * Results come back through onResult, invoked once after every cursor row is read; an empty
     * cursor yields an empty list and a total of 0.
     */
    suspend fun getDownloadHistory(
        vionItemType: Int,
        onResult: (List<DownloadedFile>, Long) -> Unit
    ) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
       val prefs = PrefsX(context)
        val query = DownloadManager.Query()
        // A Query with no filters returns every download the DownloadManager lists for this app,
        // whatever its status.
        val cursor = downloadManager.query(query)
        val historyList = mutableListOf<DownloadedFile>()
        var totalFileSize: Long = 0

        if (cursor.moveToFirst()) {
            do {
                try {
                    val idIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                    val titleIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)
                    val localUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    val downloadedSoFarIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalSizeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    val remoteUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)


                    val id = cursor.getLong(idIndex)
                    val title = cursor.getString(titleIndex)
                    val localUri = cursor.getString(localUriIndex)
                    val status = cursor.getInt(statusIndex)
                    val downloadedSoFar = cursor.getLong(downloadedSoFarIndex)
                    val totalSize = cursor.getLong(totalSizeIndex)
                    val uriRemote = cursor.getString(remoteUriIndex)
                    // Falls back to 1000 when the reason column can't be read
                    val reason = try{
                        // getColumnIndex gives -1 for a missing column, and getInt(-1) throws into
                        // the fallback.
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    }catch (e:Throwable){DownloadManager.ERROR_UNKNOWN}

                    // A local URI that is missing (still downloading) or has no path is looked up as the empty string.
                    val played = prefs.playedProgress(Uri.parse(localUri ?: "").path?:"")
                    val dao = LocalDb.dao(context)
                    // The record is keyed by the remote URI's hashCode widened to Long; a row with
                    // no record fails on !! and the outer catch skips it.
                    val info  = dao.getDownloadInfo(uriRemote.hashCode().toLong())!!
                    if (info.vionItemType!=vionItemType){
                        // In a do-while, continue still runs the moveToNext condition, so the loop
                        // goes on to the next row.
                        continue
                    }

                    // The sum covers only rows of the requested type, e.g. rows of 5000 and 3000
                    // bytes give a total of 8000.
                    totalFileSize = totalFileSize + totalSize
                    val downloadedFile = try{DownloadedFile(id, title, Uri.parse(localUri ?: "").path?:"", status, downloadedSoFar, totalSize, reason, played, uriRemote, vionItemType, info.thumb, info.cover, info.show, info.qualityRes)}catch (e:Throwable){continue}
                    historyList.add(downloadedFile)
                } catch (_: Throwable) {}
            } while (cursor.moveToNext())
        }
        cursor.close()
        onResult(historyList, totalFileSize)
    }


}
