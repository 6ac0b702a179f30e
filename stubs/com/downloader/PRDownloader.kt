// Stand-in for PRDownloader: download(url, dirPath, fileName).build() gives a DownloadRequest that fetches the URL into the file.
package com.downloader

import android.content.Context

object PRDownloader {
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)
}

class DownloadRequestBuilder internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}
