/*
 * Describes a movie both as a Room row in the movies table and as a JSON object parsed by Gson,
 * and converts it to a VionItem through toVionItem.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Five properties use other column names (id as movie_id, name as repo_name, cover as cover_pic,
 * show_id as repo_id, special as on_sale), and the feathers counts read the JSON keys wfeathers,
 * bfeathers and sfeathers; year, release and deleted_at have no JSON name and default to 0 or
 * null.
 */
@Entity(tableName = "movies")
data class Movie(
        @PrimaryKey @ColumnInfo(name = "movie_id") @SerializedName("id")
        val id: Int,
        @SerializedName("no")
        val no: Int,
        @SerializedName("name")
        @ColumnInfo(name = "repo_name") val name: String,
        @SerializedName("thumb")
        val thumb: String
        , @SerializedName("cover")
        @ColumnInfo(name = "cover_pic") val cover: String, @SerializedName("genre")
        val genre: String, @SerializedName("des")
        val des: String, @SerializedName("tags")
        val tags: String, @SerializedName("type")
        val type: String, @SerializedName("link")
        val link: String, @SerializedName("trailer")
        val trailer: String, @SerializedName("ttype")
        val ttype: Int, @SerializedName("basic")
        val basic: String, @SerializedName("sd")
        val sd: String, @SerializedName("hd")
        val hd: String, @SerializedName("fhd")
        val fhd: String, @SerializedName("show_id")
        @ColumnInfo(name = "repo_id") val show_id: Int, @SerializedName("language")
        val language: Int, @SerializedName("premium")
        val premium: Int, @SerializedName("wfeathers")
        val watch_feathers: Int, @SerializedName("bfeathers")
        val basic_feathers: Int, @SerializedName("sfeathers")
        val sd_feathers: Int, @SerializedName("block_ads")
        val block_ads: Int, @SerializedName("trending")
        val trending: Int, @SerializedName("special")
        @ColumnInfo(name = "on_sale") val special: Int, @SerializedName("backup_img")
        val backup_img: String, @SerializedName("eplay")
        val eplay: String,
        val year: Int = 0,
        val release: String? = null,
        val deleted_at: String? = null):Serializable {

    // Prints only a subset of fields, leaving out links, image fields and the feathers counts.
    override fun toString(): String {
        return "id = ${id} name = ${name} des = ${des} type = ${type}  show_id ${show_id} language ${language} premium ${premium} trending ${trending}"
    }

    // Passes show_id twice, as the first and thirteenth arguments, and a fixed 2 as the
    // twenty-first; genre, tags, trailer, ttype, no, special, year, release and deleted_at are not
    // carried over.
    fun toVionItem() =
            VionItem(show_id, id, name, thumb, cover, des, type, link, basic, sd, hd, fhd, show_id, language, premium, watch_feathers, basic_feathers, sd_feathers, block_ads, trending, 2, backup_img, eplay)
}
