package com.almetor.vionapp.tabBrowser.view

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.log.Logger
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import java.io.ByteArrayInputStream

/**
 * Answers requests to the ad hosts of assets/hosts.txt (and their subdomains) with an empty page
 * while ad blocking is on. In extract mode it keeps each .m3u8 request the page makes, the latest
 * one winning, as the item's extractedLink.
 */
class LightningWebClient(
    private val context: Context,
    private val userPreferences: UserPreferences,
    private val logger: Logger
) : WebViewClient() {

    var extractM3U8Only = false
    var playerNumber = 0
    private var vionItem: VionItem? = null
    /**
     * Read once, on the first request. Each line must be a whole host, because lines are not
     * trimmed or parsed.
     */
    private val adHosts by lazy { context.assets.open("hosts.txt").bufferedReader().readLines().toSet() }

    fun setVionItem(item: VionItem) {
        vionItem = item
    }

    /**
     * WebView calls this off the main thread, once per resource request.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        val item = vionItem
        // The path is checked, so a query after .m3u8 still matches. It is recorded before the ad
        // check, so a blocked host's playlist is kept too.
        if (extractM3U8Only && item != null && url.path.orEmpty().endsWith(".m3u8")) {
            item.extractedLink = url.toString()
            logger.log("LightningWebClient", "Avens player $playerNumber stream $url")
        }
        // For a host a.b.c this yields a.b.c, then b.c. A last label with no dot is never checked.
        // A null host gives no domains.
        val domains = generateSequence(url.host) { it.substringAfter('.', "").takeIf { '.' in it } }
        // The setting is read on every request, so toggling it applies to the next request.
        if (userPreferences.adBlockEnabled && domains.any { it in adHosts }) {
            return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
        }
        return null
    }
}
