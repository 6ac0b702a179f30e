/*
 * Records the day clickedNow was last called as dd-MM-yyyy text in shared preferences, and
 * shouldShow returns true on any day whose text differs from it.
 */
package com.almetor.vionapp.common

import android.content.Context
import androidx.preference.PreferenceManager

class Fire {

    companion object {

        const val format = "dd-MM-yyyy"

        fun shouldShow(context: Context): Boolean {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val today = MyUtils.getDate(System.currentTimeMillis(), format)
            // The empty default never matches a formatted date, so before the first click this is
            // always true.
            val clickedLastTime = sp.getString("fire_clicked_day", "")

            return today != clickedLastTime
        }

        fun clickedNow(context: Context) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val today = MyUtils.getDate(System.currentTimeMillis(), format)
            sp.edit().putString("fire_clicked_day", today).apply()
        }
    }
}
