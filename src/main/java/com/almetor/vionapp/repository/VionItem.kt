/*
 * Holds one media entry whose fields Gson fills from the JSON keys named in each annotation, and
 * offers factories that build a minimal item from a single link, a direct link or a local file
 * path, leaving the other fields empty or zero. Items move between screens by being serialized to
 * JSON and stored in a Bundle under the "src" key, then read back by fromBundle. toMediaInfo turns
 * an item into a Cast MediaInfo, and toTVCode builds a short code that toShareLink appends to a
 * store URL.
 */
package com.almetor.vionapp.repository

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.common.MyUtils

/**
 * As a data class, its equality, hashCode and copy cover every constructor field; link and
 * extractedLink are var, so they can be changed after construction, and extractedLink defaults to
 * an empty string when a caller omits it.
 */
data class  VionItem(
    @SerializedName("parent_id")
    val parent_id : Int,
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("thumb")
    val thumb : String,
    @SerializedName("cover")
    val cover : String,
    @SerializedName("des")
    val des : String,
    @SerializedName("type")
    val type : String,
    @SerializedName("link")
    var link : String,
    @SerializedName("basic")
    val basic : String,
    @SerializedName("sd")
    val sd : String,
    @SerializedName("hd")
    val hd : String,
    @SerializedName("fhd")
    val fhd : String,
    @SerializedName("show_id")
    val show_id : Int,
    @SerializedName("language")
    val language : Int,
    @SerializedName("premium")
    val premium : Int,
    @SerializedName("wfeathers")
    val watch_feathers : Int,
    @SerializedName("bfeathers")
    val basic_feathers : Int,
    @SerializedName("sfeathers")
    val sd_feathers : Int,
    @SerializedName("block_ads")
    val block_ads : Int,
    @SerializedName("trending")
    val trending : Int,
    @SerializedName("vionItemType")
    val vionItemType : Int,
    @SerializedName("backup_img")
    val backup_img : String,
    @SerializedName("eplay")
    val eplay : String,
    @SerializedName("extracted_link")
    var extractedLink : String = ""
) {

    companion object{
        /**
         * Stores the given link in basic, not link, and leaves vionItemType at 0; a null name
         * becomes an empty string.
         */
        fun fromSingleLink(link: String, name: String ?= null) = VionItem(
            id = 0,
            parent_id = 0 ,
            backup_img = "",
            name = name ?: "",
            thumb = "",
            cover = "",
            des = "",
            type = "",
            link = "",
            basic = link,
            sd = "",
            hd = "",
            fhd = "",
            show_id = 0,
            language = 0,
            premium = 0,
            watch_feathers = 0,
            basic_feathers = 0,
            sd_feathers = 0,
            block_ads = 0,
            trending = 0,
            vionItemType = 0,
            eplay = ""
        )

        /**
         * Unlike fromSingleLink, this puts the URL in link, leaves basic empty and sets
         * vionItemType to 4.
         */
        fun fromDirectLink(link: String, name: String? = null) = VionItem(
            id = 0,
            parent_id = 0 ,
            backup_img = "",
            name = name ?: "",
            thumb = "",
            cover = "",
            des = "",
            type = "",
            link = link,
            basic = "",
            sd = "",
            hd = "",
            fhd = "",
            show_id = 0,
            language = 0,
            premium = 0,
            watch_feathers = 0,
            basic_feathers = 0,
            sd_feathers = 0,
            block_ads = 0,
            trending = 0,
            vionItemType = 4,
            eplay = ""
        )

        /**
         * The path goes into basic, as in fromSingleLink, but vionItemType is 3.
         */
        fun fromLocalFilePath(filePath: String, name: String? = null) = VionItem(
            id = 0,
            parent_id = 0 ,
            backup_img = "",
            name = name ?: "",
            thumb = "",
            cover = "",
            des = "",
            type = "",
            link = "",
            basic = filePath,
            sd = "",
            hd = "",
            fhd = "",
            show_id = 0,
            language = 0,
            premium = 0,
            watch_feathers = 0,
            basic_feathers = 0,
            sd_feathers = 0,
            block_ads = 0,
            trending = 0,
            vionItemType = 3,
            eplay = ""
        )

        /**
         * Returns null when the bundle is null or has no "src" string, because "-1" is the default
         * that marks a missing key; otherwise it parses the JSON written by toBundle.
         */
        fun fromBundle(bundle: Bundle?): VionItem? {
            if (bundle != null){
                val itemString = bundle.getString("src", "-1")
                if (itemString != "-1"){
                    // The anonymous TypeToken subclass captures VionItem as the target type for
                    // Gson.
                    val itemType = object : TypeToken<VionItem>() {}.type
                    return Gson().fromJson(itemString, itemType)
                }
                else return null
            }
            else return null
        }
    }

    /**
     * Serializes every field, including extractedLink, so fromBundle can rebuild an equal item.
     */
    fun toBundle(): Bundle{
        val gson = Gson()
        val itemString= gson.toJson(this)
        return Bundle().apply {
            putString ("src",itemString)
        }
    }


    /**
     * The content URL comes from MyUtils.getLinkForChromeCast(relativeOrFull), and the poster
     * image from MyUtils.getIconForChromecast; the stream is always declared buffered with content
     * type video/mp4, whatever the source.
     */
    fun toMediaInfo(relativeOrFull : String): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, this@VionItem.name)
            addImage(WebImage(Uri.parse(MyUtils.getIconForChromecast(this@VionItem, true))))
        }

        return MediaInfo.Builder(MyUtils.getLinkForChromeCast(relativeOrFull))
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(movieMetadata)
            .build()

    }


    fun toShareLink(): String {
        return "https://play.google.com/store/apps/details?id=com.almetor.vionapp&vi=" + toTVCode()
    }

    /**
     * A vionItemType of 1 gives the prefix "e", and any other value gives "m"; for example, type 1
     * with id 42 gives "e42", and type 0 with id 7 gives "m7".
     */
    fun toTVCode(): String {
        return (if (vionItemType == 1) "e" else "m") + id
    }

}
