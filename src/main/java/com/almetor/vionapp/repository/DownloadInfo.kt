package com.almetor.vionapp.repository

import java.io.Serializable

data class DownloadInfo(
    val urlHash: Long,
    val downloadId: Long,
    val vionItemType: Int,
    val thumb: String = "",
    val cover: String = "",
    val show: String = "",
    val qualityRes: String = "",
    val localPath: String = "") : Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other is DownloadInfo) other.urlHash == urlHash else false
    }

    override fun hashCode(): Int {
        var result = urlHash.toInt()
        result = 31 * result + thumb.hashCode()
        result = 31 * result + cover.hashCode()
        return result
    }
}
