/*
 * Describes one game both as a Room row in the games table and as a JSON object parsed by Gson,
 * and is Serializable so instances can be passed whole.
 */
package com.almetor.vionapp.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys match the property names, and id is the primary key; cover is stored in the cover_pic
 * column, and type has no explicit JSON name and defaults to null.
 */
@Entity(tableName = "games")
data class Game(@PrimaryKey @SerializedName("id")
                val id:Int,@SerializedName("no")
                val no:Int, @SerializedName("name")val name: String,
                @SerializedName("thumb")val thumb: String,
                @ColumnInfo(name = "cover_pic") @SerializedName("cover")val cover: String,
               @SerializedName("link")
                val link:String,
                @SerializedName("screen")
                val screen:Int,
               @SerializedName("reward")
                val reward:Int,
                @SerializedName("reward_countdown")
                val reward_countdown:Int, @SerializedName("trending")
                val trending:Int, @SerializedName("special")
                val special:Int,
                val type: String? = null): Serializable
