package com.almetor.vionapp.tabBrowser.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.CustomViewCallback;

import com.almetor.vionapp.tabBrowser.browser.TabsManager;
import com.almetor.vionapp.tabBrowser.database.Bookmark;
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder;
import com.almetor.vionapp.tabBrowser.view.LightningView;

/**
 * The screen around a LightningView, which hands it the page's events.
 */
public interface UIController {

    /**
     * The screen's TabsManager; its currentTab may be null.
     */
    TabsManager getTabModel();

    int getUiColor();

    boolean isColorMode();

    void changeToolbarBackground(Bitmap favicon, Drawable tabBackground);

    void updateUrl(String url, boolean isLoading);

    void updateProgress(int progress);

    void updateHistory(String title, String url);

    /**
     * Single-file form; the callback gets one Uri, or null on cancel.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg);

    /**
     * The callback must be answered, with null on cancel, or WebView will not offer the chooser
     * again.
     */
    void showFileChooser(ValueCallback<Uri[]> filePathCallback);

    void onShowCustomView(View view, CustomViewCallback callback, int requestedOrientation);

    void onHideCustomView();

    /**
     * resultMsg carries the transport for the new window's WebView and is sent once that is set.
     */
    void onCreateWindow(Message resultMsg);

    void onCloseWindow(LightningView tab);

    void hideActionBar();

    void showActionBar();

    /**
     * Position is the tab's index in the screen's tab list.
     */
    void showCloseDialog(int position);

    void newTabButtonClicked();

    void newTabButtonLongClicked();

    void tabClicked(int position);

    void tabCloseClicked(int position);

    void tabChanged(LightningView tab);

    void setBackButtonEnabled(boolean enabled);

    void setForwardButtonEnabled(boolean enabled);

    void onBackButtonPressed();

    void onForwardButtonPressed();

    void onHomeButtonPressed();

    void bookmarkButtonClicked();

    void bookmarkItemClicked(Bookmark.Entry entry);

    void handleBookmarkDeleted(Bookmark bookmark);

    void handleBookmarksChange();

    void handleDownloadDeleted();

    void handleHistoryChange();

    void handleNewTab(LightningDialogBuilder.NewTab newTabType, String url);
}
