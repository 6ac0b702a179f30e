package com.almetor.vionapp.common

import android.content.Context
import com.almetor.vionapp.vionPlayer.Prefs
import com.google.gson.Gson

/**
 * Premium status kept on the device. Only Auth changes it, from the backend's login answer.
 */
data class Premium(
    val status: Boolean,
    val orderId: String?,
    val productId: String?,
    val purchaseToken: String?,
    val purchaseTime: String?,
    val packageName: String?,
    val signature: String?
) {
    companion object {
        /**
         * With no stored key, fromJson(null) returns null, so a non-premium default is returned.
         * Malformed stored JSON throws.
         */
        operator fun get(context: Context): Premium =
            Gson().fromJson(Prefs.getPrefs(context).getString("premium", null), Premium::class.java)
                ?: Premium(false, null, null, null, null, null, null)

        fun put(context: Context, premium: Premium) {
            // commit writes synchronously, so a following get sees the new value.
            Prefs.getPrefs(context).edit().putString("premium", Gson().toJson(premium)).commit()
        }

        fun clear(context: Context) {
            Prefs.getPrefs(context).edit().remove("premium").commit()
        }
    }
}
