package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file "a", apart from the default preferences.
 */
object Prefs {
    /**
     * Private mode: only this app reads file "a".
     */
    fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences("a", Context.MODE_PRIVATE)

    /**
     * An absent key reads as 0. A key written with put(Int) throws ClassCastException here.
     */
    fun get(context: Context, key: String): Long = getPrefs(context).getLong(key, 0)

    fun put(context: Context, key: String, value: Long) = getPrefs(context).edit().putLong(key, value).apply()

    fun put(context: Context, key: String, value: Int) = getPrefs(context).edit().putInt(key, value).apply()

    fun put(context: Context, key: String, value: String) = getPrefs(context).edit().putString(key, value).apply()

    /**
     * A missing or null value reads as "".
     */
    fun getString(context: Context, key: String): String = getPrefs(context).getString(key, "") ?: ""

    fun getPercent(context: Context, key: String): Float = getPrefs(context).getFloat(key, 0f)

    fun putPercent(context: Context, key: String, value: Float) = getPrefs(context).edit().putFloat(key, value).apply()

    fun getAspectRatio(context: Context): String = getPrefs(context).getString("aspect_ratio", "Default") ?: "Default"

    fun putAspectRatio(context: Context, value: String) = getPrefs(context).edit().putString("aspect_ratio", value).apply()

    /**
     * Keys get the "tutorial_" prefix. The answer stays true until tutorialShown is called with
     * the same key.
     */
    fun shouldShowTutorial(context: Context, key: String): Boolean = !getPrefs(context).getBoolean("tutorial_$key", false)

    fun tutorialShown(context: Context, key: String) = getPrefs(context).edit().putBoolean("tutorial_$key", true).apply()
}
