/*
 * Holds one pack both as a Room row in the packs table and as a Gson-mapped JSON record. It moves
 * between Android components by round-tripping through JSON in a Bundle: toBundle writes it under
 * the key "src", and fromBundle reads that key back.
 */
package com.almetor.vionapp.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

@Entity(tableName = "packs")
data class Pack (
    @PrimaryKey @SerializedName("id")
    val id: Int,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("des")
    val des: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("price")
    val price: Float,

    var durationStr: String? = "",
    var priceStr: String? = "",
) : Serializable {
    fun toBundle(): Bundle {
        // Gson writes every non-transient field, including durationStr and priceStr, so the copy
        // that fromBundle returns keeps them.
        val json = Gson().toJson(this)
        val bundle = Bundle()
        bundle.putString("src", json)
        return bundle
    }

    companion object {
        fun fromBundle(bundle: Bundle?): Pack? {
            if (bundle == null)
                return null
            // A missing "src" key gives the default "-1", which the next check turns into a null
            // result; a stored string equal to "-1" is treated the same way.
            val json = bundle.getString("src", "-1")
            if (json == "-1")
                return null
            val type = object : TypeToken<Pack>() {}.type
            return Gson().fromJson<Pack>(json, type)
        }
    }
}
