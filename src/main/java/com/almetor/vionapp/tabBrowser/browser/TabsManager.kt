package com.almetor.vionapp.tabBrowser.browser

import com.almetor.vionapp.tabBrowser.view.LightningView

/**
 * The web screens hold their one LightningView themselves and add no tab here, so there is no
 * current tab.
 */
class TabsManager {
    val currentTab: LightningView? = null
}
