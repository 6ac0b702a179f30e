package com.almetor.vionapp.tabBrowser.di

import android.content.Context
import com.almetor.vionapp.BrowserApp

/**
 * The AppComponent that BrowserApp creates.
 */
val Context.injector: AppComponent
    get() = (applicationContext as BrowserApp).appComponent

/**
 * Lets callers that cannot use the Context extension reach the same AppComponent.
 */
object Injector {

    /**
     * Throws ClassCastException when the application is not BrowserApp.
     */
    fun getInjector(context: Context) = context.injector
}
