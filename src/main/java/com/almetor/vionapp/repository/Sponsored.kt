/*
 * Maps JSON into the Room "sponsored" table. Every property is a var with a default, so Kotlin
 * generates a no-argument constructor and fields missing from the JSON stay null or 0.
 */
package com.almetor.vionapp.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The textLanguage column takes the property name, while its JSON key is text_language.
 */
@Entity(tableName = "sponsored")
data class Sponsored(
    @PrimaryKey @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("thumb")
    var thumb: String? = null,

    @SerializedName("rating")
    var rating: String? = null,

    @SerializedName("text_language")
    var textLanguage: String? = null,

    @SerializedName("des")
    var des: String? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("trailer")
    var trailer: String? = null,

    @SerializedName("language")
    var language: Int = 0
)
