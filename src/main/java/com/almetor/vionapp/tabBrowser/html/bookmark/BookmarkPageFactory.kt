package com.almetor.vionapp.tabBrowser.html.bookmark

/**
 * Builds the bookmark page; the web screens only pass it to their BookmarkPageInitializer.
 */
class BookmarkPageFactory
