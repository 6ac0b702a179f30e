/*
 * Holds one row of the "settings" table, filled from JSON through Gson's SerializedName keys and
 * stored by Room under the same names, since Room takes column names from the property names.
 * Being Serializable, a whole Settings object can be passed through Java serialization.
 */
package com.almetor.vionapp.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Needs all twenty values when built in Kotlin, because every property is a non-null val with no
 * default. As a data class, two Settings are equal only when all twenty fields match.
 */
@Entity(tableName = "settings")
data class Settings(
    @PrimaryKey @SerializedName("id")
    val id: Int,

    @SerializedName("fire_type")
    val fire_type: Int,

    @SerializedName("fire_link")
    val fire_link: String,

    @SerializedName("status_link")
    val status_link: String,

    @SerializedName("energy_for_game")
    val energy_for_game: Int,

    @SerializedName("feathers_pop_reward")
    val feathers_pop_reward: Int,

    @SerializedName("energy_pop_reward")
    val energy_pop_reward: Int,

    @SerializedName("bg")
    val bg: String,

    @SerializedName("htoboost")
    val htoboost: String,

    @SerializedName("tbase")
    val tbase:  String,

    @SerializedName("base1")
    val base1:  String,

    @SerializedName("base2")
    val base2:  String,

    @SerializedName("base3")
    val base3:  String,

    @SerializedName("base4")
    val base4:  String,

    @SerializedName("base5")
    val base5:  String,

    @SerializedName("base6")
    val base6:  String,

    @SerializedName("exfeathers")
    val exfeathers: Int,

    @SerializedName("subdiscount")
    val subdiscount: Int,

    @SerializedName("usd_price")
    val usd_price: Int,

    @SerializedName("use_backup_image_urls")
    val use_backup_image_urls: Int

): Serializable{

}
