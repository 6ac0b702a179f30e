package com.almetor.vionapp.tabVision;

import android.os.Handler;

import com.almetor.vionapp.tabBrowser.browser.TabsManager;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger members injector for SecretBrowserActivity. It takes the same eight dependencies as the
 * game browser injector and fills the fields after the platform has created the activity.
 */
public final class SecretBrowserActivity_MembersInjector implements MembersInjector<com.almetor.vionapp.tabVision.SecretBrowserActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<TabsManager> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Keeps providers, not values. Each injectMembers call fetches fresh results, and the provider's
   * binding decides whether those are shared or new.
   */
  public SecretBrowserActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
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
   * Arguments must follow the constructor order. The two Provider<Scheduler> parameters can be
   * swapped without a compile error, which would give each field the other scheduler.
   */
  public static MembersInjector<com.almetor.vionapp.tabVision.SecretBrowserActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider, Provider<TabsManager> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new SecretBrowserActivity_MembersInjector(userPreferencesProvider, downloadPageInitializerProvider, homePageInitializerProvider, mainHandlerProvider, mainSchedulerProvider, diskSchedulerProvider, tabsManagerProvider, bookmarkPageFactoryProvider);
  }

  /**
   * Fills the fields in declaration order. Call it before the activity touches any of them,
   * usually at the start of onCreate.
   */
  @Override
  public void injectMembers(com.almetor.vionapp.tabVision.SecretBrowserActivity instance) {
    // Each provider is read once per call, so injecting twice overwrites every field with new
    // results.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
    injectHomePageInitializer(instance, homePageInitializerProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    // mainScheduler and diskScheduler have the same type, so only the setter used tells them
    // apart.
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectDiskScheduler(instance, diskSchedulerProvider.get());
    injectTabsManager(instance, tabsManagerProvider.get());
    injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
  }

  /**
   * Static setters allow one field to be set on its own, for example in tests. They assign
   * directly, so the field cannot be private.
   */
  public static void injectUserPreferences(com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDownloadPageInitializer(
      com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(
      com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(
      com.almetor.vionapp.tabVision.SecretBrowserActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectDiskScheduler(
      com.almetor.vionapp.tabVision.SecretBrowserActivity instance, Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectTabsManager(com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      TabsManager tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectBookmarkPageFactory(
      com.almetor.vionapp.tabVision.SecretBrowserActivity instance,
      BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }
}
