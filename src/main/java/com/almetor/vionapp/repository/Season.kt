/*
 * Describes one season as a Room row in the seasons table, filled from JSON by Gson through the
 * SerializedName keys. Several properties are stored under other column names (season_id,
 * repo_name, cover_pic, teaser), so SQL queries must use those names rather than the property
 * names. ttype, trailer, rating, series, season and deleted_at have no SerializedName, so Gson
 * matches them by their own names.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "seasons")
data class Season(
    @PrimaryKey @ColumnInfo(name = "season_id") @SerializedName("id") val id: Int,
    @SerializedName("no") val no: Int,
    @ColumnInfo(name = "repo_name") @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @ColumnInfo(name = "cover_pic") @SerializedName("cover") val cover: String,
    @SerializedName("genre") val genre: String,
    @SerializedName("des") val des: String,
    @SerializedName("type") val type: String,
    @SerializedName("link") val link: String,
    @SerializedName("ongoing") val ongoing: Int,
    @SerializedName("trending") val trending: Int,
    @SerializedName("language") val language: Int,
    @SerializedName("show_id") val show_id: Int,
    @SerializedName("block_ads") val block_ads: Int,
    @SerializedName("backup_img") val backup_img: String,
    val ttype: Int,
    @ColumnInfo(name = "teaser") val trailer: String?,
    val rating: String?,
    val series: String?,
    val season: String?,
    val deleted_at: String? = null,
) : Serializable {
    /**
     * Prints only seven of the properties, replacing the data-class toString that would list all
     * of them.
     */
    override fun toString(): String {
        return "id = $id name = $name des = $des type = $type show_id $show_id language $language trending $trending"
    }
}
