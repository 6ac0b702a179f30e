// Stand-in for PRDownloader's OnDownloadListener: told when the download is complete or failed.
package com.downloader

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error)
}
