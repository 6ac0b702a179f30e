package com.almetor.vionapp.tabBrowser.view

import android.webkit.WebView
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import io.reactivex.Scheduler

/**
 * Told by a new LightningView about its WebView and the headers its pages are loaded with.
 */
interface TabInitializer {

    /**
     * LightningView calls this once from init, after its clients are set, always with empty
     * headers.
     */
    fun initialize(webView: WebView, headers: Map<String, String>)
}

/**
 * The page initializers a LightningView is built with; the web screens load their own URL and
 * open none of these pages.
 */
class HomePageInitializer

class DownloadPageInitializer

class BookmarkPageInitializer(
    bookmarkPageFactory: BookmarkPageFactory,
    diskScheduler: Scheduler,
    foregroundScheduler: Scheduler
)
