package com.almetor.vionapp.tabBrowser.preference;

import android.content.SharedPreferences;

import com.almetor.vionapp.tabBrowser.device.ScreenSize;

/**
 * The browser and start settings, kept in the given SharedPreferences.
 */
public class UserPreferences {
    private final SharedPreferences preferences;

    public UserPreferences(SharedPreferences preferences, ScreenSize screenSize) {
        this.preferences = preferences;
    }

    /** Whether the web client blocks requests to the ad hosts. */
    public boolean getAdBlockEnabled() {
        // Off until set.
        return preferences.getBoolean("AdBlock", false);
    }

    public void setAdBlockEnabled(boolean enabled) {
        // apply() writes in the background; later reads in this process see the new value at once.
        preferences.edit().putBoolean("AdBlock", enabled).apply();
    }

    /** The tab the app starts in: 1 Vision, 2 Games, 3 Saved, 4 Profile. */
    public int getDefaultTab() {
        // Falls back to 1 (Vision) when never set; values are not range-checked.
        return preferences.getInt("defaultTab", 1);
    }

    public void setDefaultTab(int tab) {
        preferences.edit().putInt("defaultTab", tab).apply();
    }
}
