package com.almetor.vionapp.tabBrowser.database

/**
 * A bookmark; the web screens only name it in their empty bookmark callbacks.
 */
sealed class Bookmark {
    /**
     * Entry is the only subclass, so a when over Bookmark needs no else branch.
     */
    class Entry : Bookmark()
}
