/*
 * Builds LightningDialogBuilder objects for Dagger from eight providers covering the bookmark,
 * download and history repositories, user preferences, the download handler, the clipboard and two
 * schedulers. The constructor and create only store the providers. Each get() call fetches one
 * value from every provider and passes them to newInstance, which calls the constructor, so every
 * call returns a new builder. newInstance can also be called with ready values, bypassing the
 * providers.
 */
package com.almetor.vionapp.tabBrowser.dialog;

import android.content.ClipboardManager;

import com.almetor.vionapp.tabBrowser.database.bookmark.BookmarkRepository;
import com.almetor.vionapp.tabBrowser.database.downloads.DownloadsRepository;
import com.almetor.vionapp.tabBrowser.database.history.HistoryRepository;
import com.almetor.vionapp.tabBrowser.download.DownloadHandler;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LightningDialogBuilder_Factory implements Factory<LightningDialogBuilder> {
  private final Provider<BookmarkRepository> bookmarkManagerProvider;

  private final Provider<DownloadsRepository> downloadsModelProvider;

  private final Provider<HistoryRepository> historyModelProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * The database and main scheduler providers have the same type, so they are told apart only by
   * position; passing them in the wrong order still compiles but runs work on the wrong scheduler.
   */
  private final Provider<Scheduler> databaseSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores the providers without calling them, so no repository, handler or clipboard object is
   * obtained until get() runs.
   */
  public LightningDialogBuilder_Factory(Provider<BookmarkRepository> bookmarkManagerProvider,
      Provider<DownloadsRepository> downloadsModelProvider,
      Provider<HistoryRepository> historyModelProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.downloadsModelProvider = downloadsModelProvider;
    this.historyModelProvider = historyModelProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.databaseSchedulerProvider = databaseSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Asks all eight providers for a value on each call, in parameter order, and builds a fresh
   * LightningDialogBuilder from them; two calls give two distinct builders even if the providers
   * return shared objects.
   */
  @Override
  public LightningDialogBuilder get() {
    return newInstance(bookmarkManagerProvider.get(), downloadsModelProvider.get(), historyModelProvider.get(), userPreferencesProvider.get(), downloadHandlerProvider.get(), clipboardManagerProvider.get(), databaseSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; the argument order must match the
   * constructor's, above all for the two Scheduler providers.
   */
  public static LightningDialogBuilder_Factory create(
      Provider<BookmarkRepository> bookmarkManagerProvider,
      Provider<DownloadsRepository> downloadsModelProvider,
      Provider<HistoryRepository> historyModelProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new LightningDialogBuilder_Factory(bookmarkManagerProvider, downloadsModelProvider, historyModelProvider, userPreferencesProvider, downloadHandlerProvider, clipboardManagerProvider, databaseSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Builds a LightningDialogBuilder from values already in hand; the argument order is passed
   * straight to the constructor, with the database scheduler before the main one.
   */
  public static LightningDialogBuilder newInstance(BookmarkRepository bookmarkManager,
      DownloadsRepository downloadsModel, HistoryRepository historyModel,
      UserPreferences userPreferences, DownloadHandler downloadHandler,
      ClipboardManager clipboardManager, Scheduler databaseScheduler, Scheduler mainScheduler) {
    return new LightningDialogBuilder(bookmarkManager, downloadsModel, historyModel, userPreferences, downloadHandler, clipboardManager, databaseScheduler, mainScheduler);
  }
}
