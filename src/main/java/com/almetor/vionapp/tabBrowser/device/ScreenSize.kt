package com.almetor.vionapp.tabBrowser.device

import android.content.Context

/**
 * The device's screen, handed to UserPreferences.
 */
class ScreenSize(context: Context)
