package com.almetor.vionapp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.tabBrowser.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrowserApp : Application() {
    /**
     * Assigned first in onCreate, before any other app code runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(this)
        // The settings of the last refresh are used until the next refresh replaces them.
        CoroutineScope(Dispatchers.IO).launch {
            // The load runs on an IO thread, so readers right after start may still see null. A
            // null row keeps the current value.
            LocalDb.dao(this@BrowserApp).getSettings()?.let { settings = it }
        }
    }

    companion object {
        var baseUrl: String = ""
        var apiKey: String = ""
        var settings: Settings? = null
        val hasInternet = MutableLiveData<Boolean>()
        var isPlayStoreVersion = false
    }
}
