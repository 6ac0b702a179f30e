package com.almetor.vionapp.tabBrowser.browser

import com.almetor.vionapp.tabBrowser.view.LightningView

/**
 * Each web screen gets its own; the screen's foreground LightningView registers itself as the
 * current tab.
 */
class TabsManager {
    /**
     * Null until a LightningView registers itself, so readers must handle null.
     */
    var currentTab: LightningView? = null
}
