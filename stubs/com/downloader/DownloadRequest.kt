// Stand-in for PRDownloader's DownloadRequest: start() copies the URL to the file on a background thread (HttpURLConnection); listeners hear on the main thread.
package com.downloader

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    private var onStart: OnStartOrResumeListener? = null
    private var onProgress: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener) = apply { onStart = listener }
    /** The stand-in never pauses. */
    fun setOnPauseListener(listener: OnPauseListener) = this
    fun setOnProgressListener(listener: OnProgressListener) = apply { onProgress = listener }

    /**
     * Returns nothing, unlike PRDownloader, whose start returns the download id.
     */
    fun start(listener: OnDownloadListener) {
        val main = Handler(Looper.getMainLooper())
        main.post { onStart?.onStartOrResume() }
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val total = connection.contentLengthLong
                File(dirPath).mkdirs()
                connection.inputStream.use { input ->
                    File(dirPath, fileName).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val progress = Progress(done, total)
                            onProgress?.let { main.post { it.onProgress(progress) } }
                        }
                    }
                }
                main.post { listener.onDownloadComplete() }
            } catch (e: Exception) {
                main.post { listener.onError(Error(e)) }
            }
        }.start()
    }
}

fun interface OnStartOrResumeListener {
    fun onStartOrResume()
}

fun interface OnPauseListener {
    fun onPause()
}

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

class Progress(val currentBytes: Long, val totalBytes: Long)
