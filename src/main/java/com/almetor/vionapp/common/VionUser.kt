/*
 * Persists the signed-in user's name, email and phone as Gson JSON in default shared preferences
 * under "user". put serializes and get deserializes with the same key. When nothing is stored, get
 * returns a placeholder user without saving it. setUserDp shows the profile picture stored as the
 * file "dp" in the app's files directory.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.R
import java.io.File
import java.io.Serializable

class VionUser(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String
) : Serializable {

    companion object {
        operator fun get(context: Context): VionUser {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // "0" is the fallback for a missing key, which selects the placeholder branch.
            val userString = sp.getString("user", "0")
            return if (userString != "0") {
                // The TypeToken supplies the target type that Gson needs to rebuild a VionUser.
                val userType = object : TypeToken<VionUser>() {}.type
                Gson().fromJson(userString, userType)
            } else {
                VionUser("Vion User", "user@mail.example", "+910000000")
            }
        }

        fun put(context: Context, vionUser: VionUser) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // commit writes synchronously, so a get right after put sees the new value.
            sp.edit().putString("user", Gson().toJson(vionUser)).commit()
        }

        fun setUserDp(context: Context, imageView: ImageView?) {
            val dpLocation = File(context.filesDir, "dp")
            // With a null imageView, nothing is loaded.
            imageView?.let {
                // Both disk and memory caching are off, so a replaced dp file is read fresh
                // instead of an older cached image. R.drawable.user shows while loading.
                Glide.with(context).load(dpLocation)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.user)
                    .into(it)
            }
        }

    }


}
