/*
 * Holds one download's DownloadManager row data together with its playback progress and stored
 * item details, as built by DownloadHistoryManager.
 */
package com.almetor.vionapp.downloader2

/**
 * path is empty while no local file exists, and the four trailing strings default to empty when
 * not supplied.
 */
data class DownloadedFile( val id: Long,
                           val title: String?,
                           val path: String,
                           val status: Int,
                           val downloadedSoFar: Long,
                           val totalSize: Long,
                           val reason:Int,
                           val played:Float,
                           val remoteUri:String,
                           val vionItemType:Int,
                           val thumb:String = "",
                           val cover:String = "",
                            val show: String = "",
                           val qualityRes:String = "")
