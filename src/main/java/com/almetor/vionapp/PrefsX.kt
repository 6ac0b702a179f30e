/*
 * Stores per-URL download ids and playback progress in the app's default shared preferences, using
 * the raw URL as the id key and "played_" plus the URL as the progress key.
 */
package com.almetor.vionapp

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class PrefsX(context: Context) {
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Returns -1 when no id has been saved for this URL.
     */
    fun downloadId(url: String): Long = preferences.getLong(url, -1L)

    fun downloadId(url: String, id: Long) {
        preferences.edit().putLong(url, id).apply()
    }

    /**
     * Returns 0 when no progress has been saved for this URL.
     */
    fun playedProgress(url: String): Float = preferences.getFloat("played_$url", 0f)

    fun playedProgress(url: String, progress: Float) {
        preferences.edit().putFloat("played_$url", progress).apply()
    }
}
