// Stand-in for the Cast SDK's MediaMetadata: a media type, string fields and images.
package com.google.android.gms.cast

import com.google.android.gms.common.images.WebImage

class MediaMetadata(val mediaType: Int) {
    private val strings = HashMap<String, String>()
    val images = ArrayList<WebImage>()

    fun putString(key: String, value: String) {
        strings[key] = value
    }

    fun getString(key: String) = strings[key]

    fun addImage(image: WebImage) {
        images.add(image)
    }

    companion object {
        const val MEDIA_TYPE_MOVIE = 1
        /**
         * The Cast SDK's KEY_TITLE is a longer, namespaced string, not "title".
         */
        const val KEY_TITLE = "title"
    }
}
