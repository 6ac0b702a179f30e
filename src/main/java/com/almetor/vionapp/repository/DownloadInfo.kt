/*
 * Records one download as a Room row in downloads, keyed by url_hash. equals and hashCode use only
 * urlHash, so two records with the same hash but a different path or quality count as one in sets
 * and maps.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "downloads")
data class DownloadInfo(
    @PrimaryKey @ColumnInfo(name = "url_hash") val urlHash: Long,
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
        return urlHash.hashCode()
    }
}
