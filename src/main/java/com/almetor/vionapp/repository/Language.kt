/*
 * Describes a language with a name and an audio string, stored in the languages Room table and
 * parsed from JSON by Gson.
 */
package com.almetor.vionapp.repository

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "languages")
data class Language(@PrimaryKey @SerializedName("id")val id:Int, @SerializedName("name")val name:String,@SerializedName("audio")val audio:String):Serializable
{
    // Two languages are considered equal when their ids match
    override fun equals(other: Any?): Boolean {

        if(other is Language) {
            return this.id == other.id
        }
        else
            return false

    }

    // Returns the id itself so hashing agrees with the id-only equals; two languages with one id
    // but different names hash alike and dedupe in sets.
    override fun hashCode(): Int {


        return id
    }

    override fun toString(): String {
        return "Language(id=$id, name=$name, audio=$audio)"
    }
}
