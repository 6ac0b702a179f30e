package com.almetor.vionapp.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ad(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("type") val type: String,
    @SerializedName("link") val link: String,
    @SerializedName("language") val language: Int,
) : Serializable {
    override fun toString(): String {
        return "id = $id name = $name type = $type  link = $link  language $language"
    }
}
