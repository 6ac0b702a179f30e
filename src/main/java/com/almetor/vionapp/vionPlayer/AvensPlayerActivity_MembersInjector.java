/*
 * Supplies AvensPlayerActivity with eight dependencies through Dagger's MembersInjector interface.
 * Providers are captured by the constructor or by create and left untouched until injectMembers.
 * That method pulls one value from each provider in turn and passes it to a static inject method
 * that sets the corresponding activity field. Any of those static setters may be called by itself
 * to assign just one field.
 */
package com.almetor.vionapp.vionPlayer;

import android.os.Handler;

import com.almetor.vionapp.tabBrowser.browser.TabsManager;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AvensPlayerActivity_MembersInjector implements MembersInjector<AvensPlayerActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * mainSchedulerProvider and diskSchedulerProvider share the Scheduler type, so only argument
   * order in the constructor and in create keeps them apart; passing them reversed compiles but
   * puts the wrong scheduler in each field.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<TabsManager> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Stores the providers as given without invoking them or checking them for null; a null provider
   * only fails once injectMembers calls get on it.
   */
  public AvensPlayerActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider, Provider<TabsManager> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.downloadPageInitializerProvider = downloadPageInitializerProvider;
    this.homePageInitializerProvider = homePageInitializerProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.diskSchedulerProvider = diskSchedulerProvider;
    this.tabsManagerProvider = tabsManagerProvider;
    this.bookmarkPageFactoryProvider = bookmarkPageFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<AvensPlayerActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider, Provider<TabsManager> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new AvensPlayerActivity_MembersInjector(userPreferencesProvider,
        downloadPageInitializerProvider, homePageInitializerProvider, mainHandlerProvider,
        mainSchedulerProvider, diskSchedulerProvider, tabsManagerProvider,
        bookmarkPageFactoryProvider);
  }

  public static void injectBookmarkPageFactory(AvensPlayerActivity instance,
      BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }

  public static void injectDiskScheduler(AvensPlayerActivity instance,
      Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectDownloadPageInitializer(AvensPlayerActivity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(AvensPlayerActivity instance,
      HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  /**
   * Like every inject method here, this assigns the field directly, which requires the activity's
   * field to be accessible from this package rather than private.
   */
  public static void injectMainHandler(AvensPlayerActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(AvensPlayerActivity instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectTabsManager(AvensPlayerActivity instance, TabsManager tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectUserPreferences(AvensPlayerActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Calls get on each provider once, in the order user preferences, download page initializer,
   * home page initializer, main handler, main scheduler, disk scheduler, tabs manager and bookmark
   * page factory. An exception from any get stops the sequence, leaving earlier fields assigned
   * and later ones untouched.
   */
  @Override
  public void injectMembers(AvensPlayerActivity instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
    injectHomePageInitializer(instance, homePageInitializerProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectDiskScheduler(instance, diskSchedulerProvider.get());
    injectTabsManager(instance, tabsManagerProvider.get());
    // The bookmark page factory is set last, so it is still unset whenever any earlier provider
    // fails.
    injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
  }
}
