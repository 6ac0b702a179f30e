/*
 * Stores a show as a row of the Room "shows" table and reads it from JSON with Gson. Like
 * Settings, it is Serializable.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key is stored in column "show_id" while the JSON key stays "id", so the SQL names and JSON
 * names differ for this field only.
 */
@Entity(tableName = "shows")
data class Show(
    @PrimaryKey @ColumnInfo(name = "show_id") @SerializedName("id")
    val id: Int,

    @SerializedName("no")
    val no: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumb")
    val thumb: String,

    @SerializedName("cover")
    val cover: String,

    @SerializedName("des")
    val des: String,

    @SerializedName("language")
    val language: Int,

    @SerializedName("backup_img")
    val backup_img:String

): Serializable {
    /**
     * Replaces the data class default and prints only id, name, des and language, leaving out no,
     * thumb, cover and backup_img.
     */
    override fun toString(): String {
        return "id = $id name = $name des = $des  language $language"
    }

}
