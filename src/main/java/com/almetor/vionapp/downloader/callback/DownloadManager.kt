package com.almetor.vionapp.downloader.callback

import com.almetor.vionapp.downloader.domain.DownloadInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Keeps the downloads of this process and copies each URL into its path on a background thread.
 */
class DownloadManager internal constructor() {
    /**
     * Guarded by this object's lock; readers get new lists, so they can iterate while downloads
     * change.
     */
    private val records = ArrayList<DownloadInfo>()

    @Synchronized
    fun findAllRecords(): List<DownloadInfo> = records.toList()

    @Synchronized
    fun findAllDownloading(): List<DownloadInfo> = records.filter { !it.isDone }

    /**
     * Works on the stored record equal to info; a finished or running download is not started
     * again.
     */
    @Synchronized
    fun download(info: DownloadInfo) {
        // Equality is by id, so a new info with a known id resolves to the stored record and that
        // record's url and path.
        val record = records.find { it == info } ?: info.also { records.add(it) }
        record.isPause = false
        // isRunning is set under the lock before the thread starts, so two quick calls start at
        // most one thread per record.
        if (record.isDone || record.isRunning) return
        record.isRunning = true
        thread { fetch(record) }
    }

    fun pause(info: DownloadInfo) {
        info.isPause = true
    }

    fun resume(info: DownloadInfo) = download(info)

    /**
     * Stops early when paused; a failed download is left paused so it can be resumed.
     */
    private fun fetch(info: DownloadInfo) {
        try {
            val file = File(info.path)
            // With ranges, the bytes already on disk are the resume offset; a 5000-byte file
            // requests "bytes=5000-".
            val from = if (info.ranges) file.length() else 0L
            val con = URL(info.url).openConnection() as HttpURLConnection
            if (from > 0) con.setRequestProperty("Range", "bytes=$from-")
            // Appends only on a 206 answer; a 200 sends the whole body, so the file is rewritten
            // from the start.
            val append = from > 0 && con.responseCode == HttpURLConnection.HTTP_PARTIAL
            con.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(8192)
                    // Pause is checked between 8 KB reads, so it takes effect once the current
                    // read returns.
                    while (!info.isPause) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            info.isDone = true
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            info.isPause = true
        }
        info.isRunning = false
    }
}
