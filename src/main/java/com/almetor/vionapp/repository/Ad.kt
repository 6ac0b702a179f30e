/*
 * Holds one advertisement both as a row of the Room table advertisements and as an item of the
 * JSON list from getAds. The JSON key cover is stored in the column cover_pic, and the other
 * fields keep their names.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "advertisements")
data class Ad(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @ColumnInfo(name = "cover_pic") @SerializedName("cover") val cover: String,
    @SerializedName("type") val type: String,
    @SerializedName("link") val link: String,
    @SerializedName("language") val language: Int,
) : Serializable {
    override fun toString(): String {
        return "id = $id name = $name type = $type  link = $link  language $language"
    }
}
