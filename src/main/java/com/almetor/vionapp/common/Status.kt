/*
 * Remembers whether the status item was clicked today. clickedNow stores today's date, formatted
 * with format, under "status_clicked_day". shouldShow compares that stored string with today's.
 * The item is hidden for the rest of the day and reappears once the formatted date changes.
 */
package com.almetor.vionapp.common

import android.content.Context
import androidx.preference.PreferenceManager

class Status {

    companion object {
        const val format = "dd-MM-yyyy"

        fun shouldShow(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val currentDay = MyUtils.getDate(System.currentTimeMillis(), format)
            return !(currentDay == sharedPreferences.getString("status_clicked_day", ""))
        }

        fun clickedNow(context: Context) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val currentDay = MyUtils.getDate(System.currentTimeMillis(), format)
            sharedPreferences.edit().putString("status_clicked_day", currentDay).apply()
        }

    }

}
