package com.almetor.vionapp.downloader

import android.content.Context
import com.almetor.vionapp.downloader.callback.DownloadManager

object DownloadService {
    /**
     * Created on first use; every call returns this instance, whatever context is passed.
     */
    private val downloadManager by lazy { DownloadManager() }

    /**
     * One manager for the whole process.
     */
    fun getDownloadManager(context: Context): DownloadManager = downloadManager
}
