package com.almetor.vionapp.tabBrowser

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * Opens the URL of the intent's data in a plain WebView, in the separate task the web screens
 * start it in on Nougat and below.
 */
class IncognitoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // Without intent data the WebView stays blank.
        intent.dataString?.let { webView.loadUrl(it) }
    }
}
