/*
 * Describes one episode as read from the server's JSON and stored as a Room row in episodes. Its
 * id, name, cover and link are kept in the columns episode_id, repo_name, cover_pic and file.
 * uncropped_name and deleted_at carry no @SerializedName, so Gson matches them by their property
 * names, and both may be null.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "episodes")
data class Episode(
    @PrimaryKey @ColumnInfo(name = "episode_id") @SerializedName("id") val id: Int,
    @SerializedName("no") val no: Int,
    @ColumnInfo(name = "repo_name") @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @ColumnInfo(name = "cover_pic") @SerializedName("cover") val cover: String,
    @SerializedName("des") val des: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("type") val type: String,
    @ColumnInfo(name = "file") @SerializedName("link") val link: String,
    @SerializedName("basic") val basic: String,
    @SerializedName("sd") val sd: String,
    @SerializedName("hd") val hd: String,
    @SerializedName("fhd") val fhd: String,
    @SerializedName("season_id") val season_id: Int,
    @SerializedName("show_id") val show_id: Int,
    @SerializedName("language") val language: Int,
    @SerializedName("premium") val premium: Int,
    @SerializedName("wfeathers") val watch_feathers: Int,
    @SerializedName("bfeathers") val basic_feathers: Int,
    @SerializedName("sfeathers") val sd_feathers: Int,
    @SerializedName("block_ads") val block_ads: Int,
    @SerializedName("trending") val trending: Int,
    @SerializedName("backup_img") val backup_img: String,
    @SerializedName("eplay") val eplay: String,
    val uncropped_name: String? = null,
    val deleted_at: String? = null
) : Serializable{
    /**
     * Leaves out links, thumbnails and feather counts, so two printed episodes can look alike
     * while differing in those fields.
     */
    override fun toString(): String {
        return "id = $id name = $name des = $des type = $type season_id $season_id, show_id $show_id language $language premium $premium trending $trending"
    }

    /**
     * Arguments are positional, so their order must follow VionItem's constructor. The literal 1
     * is passed after trending, and uncropped_name and deleted_at are not carried over.
     */
    fun toVionItem() = VionItem(season_id, id, name, thumb, cover, des, type, link, basic, sd, hd, fhd, show_id, language, premium, watch_feathers, basic_feathers, sd_feathers, block_ads, trending, 1, backup_img, eplay)
}
