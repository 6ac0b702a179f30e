package com.almetor.vionapp.tabBrowser.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.almetor.vionapp.tabBrowser.controller.UIController
import com.almetor.vionapp.tabBrowser.di.injector
import com.almetor.vionapp.tabBrowser.log.Logger

/**
 * Holds one WebView for a web screen: applies its settings, loads pages through
 * lightningWebClient and hands progress and full-screen video to the screen's UIController.
 */
class LightningView(
    activity: Activity,
    tabInitializer: TabInitializer,
    isIncognito: Boolean,
    homePageInitializer: HomePageInitializer,
    bookmarkPageInitializer: BookmarkPageInitializer,
    downloadPageInitializer: DownloadPageInitializer,
    logger: Logger,
    isForegroundTab: Boolean
) {
    /**
     * The activity must implement UIController, or construction throws ClassCastException.
     */
    private val uiController = activity as UIController
    val webView = WebView(activity)
    /**
     * activity.injector requires the application to be BrowserApp.
     */
    val lightningWebClient = LightningWebClient(activity, activity.injector.userPreferences, logger)

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = lightningWebClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) =
                uiController.updateProgress(newProgress)

            override fun onShowCustomView(view: View, callback: CustomViewCallback) =
                uiController.onShowCustomView(view, callback, activity.requestedOrientation)

            override fun onHideCustomView() = uiController.onHideCustomView()
        }
        // Only a foreground tab becomes current; background tabs leave it unchanged.
        if (isForegroundTab) uiController.tabModel.currentTab = this
        // Runs last, after both clients are set, so the first load already goes through
        // lightningWebClient. Headers are always empty here.
        tabInitializer.initialize(webView, emptyMap())
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    fun canGoBack() = webView.canGoBack()

    fun goBack() = webView.goBack()

    fun onResume() = webView.onResume()

    fun onPause() = webView.onPause()

    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
