package com.almetor.vionapp.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Game(@SerializedName("id")
                val id:Int,@SerializedName("no")
                val no:Int, @SerializedName("name")val name: String,
                @SerializedName("thumb")val thumb: String,
                @SerializedName("cover")val cover: String,
               @SerializedName("link")
                val link:String,
                @SerializedName("screen")
                val screen:Int,
               @SerializedName("reward")
                val reward:Int,
                @SerializedName("reward_countdown")
                val reward_countdown:Int, @SerializedName("trending")
                val trending:Int, @SerializedName("special")
                val special:Int): Serializable
