/*
 * Implements Dagger's MembersInjector for AvensPlayer2Activity, filling eight dependency fields on
 * an activity object that already exists. One Provider per dependency is stored at construction,
 * either directly or through create. Nothing is resolved until injectMembers runs, which calls get
 * on each provider once and hands the value to the matching static inject method. Each static
 * inject method only assigns one field, so it can also be used on its own to set a single
 * dependency.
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

public final class AvensPlayer2Activity_MembersInjector implements MembersInjector<AvensPlayer2Activity> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DownloadPageInitializer> downloadPageInitializerProvider;

  private final Provider<HomePageInitializer> homePageInitializerProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * Has the same type as mainSchedulerProvider, so the two are told apart only by their position
   * in the constructor and create parameter lists; swapping those arguments would silently
   * exchange the main and disk schedulers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> diskSchedulerProvider;

  private final Provider<TabsManager> tabsManagerProvider;

  private final Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

  /**
   * Only keeps the providers; no provider is called here, so the objects they supply are not
   * obtained until injectMembers runs.
   */
  public AvensPlayer2Activity_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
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
   * Static factory that takes the providers in the same order as the constructor and returns a new
   * injector around them.
   */
  public static MembersInjector<AvensPlayer2Activity> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DownloadPageInitializer> downloadPageInitializerProvider,
      Provider<HomePageInitializer> homePageInitializerProvider,
      Provider<Handler> mainHandlerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> diskSchedulerProvider, Provider<TabsManager> tabsManagerProvider,
      Provider<BookmarkPageFactory> bookmarkPageFactoryProvider) {
    return new AvensPlayer2Activity_MembersInjector(userPreferencesProvider,
        downloadPageInitializerProvider, homePageInitializerProvider, mainHandlerProvider,
        mainSchedulerProvider, diskSchedulerProvider, tabsManagerProvider,
        bookmarkPageFactoryProvider);
  }

  /**
   * Writes the activity field directly, so that field in AvensPlayer2Activity must stay visible to
   * this class in the same package; making it private would break this assignment at compile time.
   */
  public static void injectBookmarkPageFactory(AvensPlayer2Activity instance,
      BookmarkPageFactory bookmarkPageFactory) {
    instance.bookmarkPageFactory = bookmarkPageFactory;
  }

  public static void injectDiskScheduler(AvensPlayer2Activity instance,
      Scheduler diskScheduler) {
    instance.diskScheduler = diskScheduler;
  }

  public static void injectDownloadPageInitializer(AvensPlayer2Activity instance,
      DownloadPageInitializer downloadPageInitializer) {
    instance.downloadPageInitializer = downloadPageInitializer;
  }

  public static void injectHomePageInitializer(AvensPlayer2Activity instance,
      HomePageInitializer homePageInitializer) {
    instance.homePageInitializer = homePageInitializer;
  }

  public static void injectMainHandler(AvensPlayer2Activity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectMainScheduler(AvensPlayer2Activity instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectTabsManager(AvensPlayer2Activity instance, TabsManager tabsManager) {
    instance.tabsManager = tabsManager;
  }

  public static void injectUserPreferences(AvensPlayer2Activity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Assigns the fields in a fixed order, user preferences first and the bookmark page factory
   * last, calling each provider exactly once per injection. If a provider's get throws, the fields
   * set before it keep their new values and the ones after it are left as they were.
   */
  @Override
  public void injectMembers(AvensPlayer2Activity instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
    injectHomePageInitializer(instance, homePageInitializerProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectDiskScheduler(instance, diskSchedulerProvider.get());
    injectTabsManager(instance, tabsManagerProvider.get());
    injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
  }
}
