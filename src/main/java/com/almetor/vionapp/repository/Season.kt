package com.almetor.vionapp.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Season(
    @SerializedName("id") val id: Int,
    @SerializedName("no") val no: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("cover") val cover: String,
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
    val trailer: String?,
    val rating: String?,
    val series: String?,
    val season: String?,
) : Serializable {
    /**
     * Leaves out thumb, cover, link, backup_img and the nullable fields, so logs show only ids,
     * names, type and flags.
     */
    override fun toString(): String {
        return "id = $id name = $name des = $des type = $type show_id $show_id language $language trending $trending"
    }
}
