package com.almetor.vionapp.tabGames;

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
 * Dagger members injector for GameBrowserActivity. It fills eight fields on an activity that the
 * platform has already created, because Dagger cannot call an activity's constructor.
 */
public final class GameBrowserActivity_MembersInjector implements MembersInjector<com.almetor.vionapp.tabGames.GameBrowserActivity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<TabsManager> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Holds providers rather than instances. Each injectMembers call asks every provider again, and
   * the provider's binding decides whether that returns a shared or a new object.
   */
  public GameBrowserActivity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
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
   * Takes the same arguments in the same order as the constructor. Both Scheduler arguments have
   * type Provider<Scheduler>, so swapping them still compiles but puts each scheduler in the
   * other's field.
   */
  public static MembersInjector<com.almetor.vionapp.tabGames.GameBrowserActivity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider, Provider<TabsManager> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new GameBrowserActivity_MembersInjector(userPreferencesProvider, downloadPageInitializerProvider, homePageInitializerProvider, mainHandlerProvider, mainSchedulerProvider, diskSchedulerProvider, tabsManagerProvider, bookmarkPageFactoryProvider);
  }

  /**
   * Sets the fields in declaration order. It must run before any code reads them, usually at the
   * start of onCreate.
   */
  @Override
  public void injectMembers(com.almetor.vionapp.tabGames.GameBrowserActivity instance) {
    // Every get() happens here, once per call. Injecting the same instance a second time replaces
    // all eight fields.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
    injectHomePageInitializer(instance, homePageInitializerProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    // mainScheduler and diskScheduler share one type, so only the setter called keeps them apart.
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectDiskScheduler(instance, diskSchedulerProvider.get());
    injectTabsManager(instance, tabsManagerProvider.get());
    injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
  }

  /**
   * Public static setters let a test or another injector set a single field without supplying all
   * eight providers. They write the field directly, so it must stay visible to this package.
   */
  public static void injectUserPreferences(com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDownloadPageInitializer(
      com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(
      com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectDiskScheduler(com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectTabsManager(com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      TabsManager tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectBookmarkPageFactory(
      com.almetor.vionapp.tabGames.GameBrowserActivity instance,
      BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }
}
