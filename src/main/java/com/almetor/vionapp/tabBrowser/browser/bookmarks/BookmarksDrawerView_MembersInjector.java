/*
 * Fills the seven dependency fields of a BookmarksDrawerView from Dagger providers. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs.
 * That method calls get() on each provider and hands the result to a static inject method, which
 * writes it into the matching field of the view. The static inject methods can also be called on
 * their own to set one field directly, without going through any provider.
 */
package com.almetor.vionapp.tabBrowser.browser.bookmarks;

import com.almetor.vionapp.tabBrowser.adblock.allowlist.AllowListModel;
import com.almetor.vionapp.tabBrowser.database.bookmark.BookmarkRepository;
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder;
import com.almetor.vionapp.tabBrowser.favicon.FaviconModel;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BookmarksDrawerView_MembersInjector
    implements MembersInjector<BookmarksDrawerView> {
  private final Provider<BookmarkRepository> bookmarkModelProvider;

  private final Provider<AllowListModel> allowListModelProvider;

  private final Provider<LightningDialogBuilder> bookmarksDialogBuilderProvider;

  private final Provider<FaviconModel> faviconModelProvider;

  /**
   * The three Scheduler providers share one type, so only their position in the constructor and
   * create tells them apart; swapping two of them still compiles but puts the wrong scheduler into
   * the view.
   */
  private final Provider<Scheduler> databaseSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only keeps references to the providers; no provider is asked for a value here, so building the
   * injector has no side effects on the dependencies.
   */
  public BookmarksDrawerView_MembersInjector(Provider<BookmarkRepository> bookmarkModelProvider,
      Provider<AllowListModel> allowListModelProvider,
      Provider<LightningDialogBuilder> bookmarksDialogBuilderProvider,
      Provider<FaviconModel> faviconModelProvider,
      Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.bookmarkModelProvider = bookmarkModelProvider;
    this.allowListModelProvider = allowListModelProvider;
    this.bookmarksDialogBuilderProvider = bookmarksDialogBuilderProvider;
    this.faviconModelProvider = faviconModelProvider;
    this.databaseSchedulerProvider = databaseSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds; the argument order
   * must match the constructor, above all for the three Scheduler providers.
   */
  public static MembersInjector<BookmarksDrawerView> create(
      Provider<BookmarkRepository> bookmarkModelProvider,
      Provider<AllowListModel> allowListModelProvider,
      Provider<LightningDialogBuilder> bookmarksDialogBuilderProvider,
      Provider<FaviconModel> faviconModelProvider,
      Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new BookmarksDrawerView_MembersInjector(bookmarkModelProvider, allowListModelProvider, bookmarksDialogBuilderProvider, faviconModelProvider, databaseSchedulerProvider, networkSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Each call asks every provider for a value once, in field order, so injecting two views calls
   * each provider twice; whether they get shared or separate objects depends on how each provider
   * was bound.
   */
  @Override
  public void injectMembers(BookmarksDrawerView instance) {
    injectBookmarkModel(instance, bookmarkModelProvider.get());
    injectAllowListModel(instance, allowListModelProvider.get());
    injectBookmarksDialogBuilder(instance, bookmarksDialogBuilderProvider.get());
    injectFaviconModel(instance, faviconModelProvider.get());
    injectDatabaseScheduler(instance, databaseSchedulerProvider.get());
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which needs the field on
   * BookmarksDrawerView to be reachable from this package, so it cannot be private.
   */
  public static void injectBookmarkModel(BookmarksDrawerView instance,
      BookmarkRepository bookmarkModel) {
    instance.bookmarkModel = bookmarkModel;
  }

  public static void injectAllowListModel(BookmarksDrawerView instance,
      AllowListModel allowListModel) {
    instance.allowListModel = allowListModel;
  }

  public static void injectBookmarksDialogBuilder(BookmarksDrawerView instance,
      LightningDialogBuilder bookmarksDialogBuilder) {
    instance.bookmarksDialogBuilder = bookmarksDialogBuilder;
  }

  public static void injectFaviconModel(BookmarksDrawerView instance, FaviconModel faviconModel) {
    instance.faviconModel = faviconModel;
  }

  /**
   * Database, network and main schedulers each have their own method, so a caller setting one by
   * hand must pick the method by name, since the types cannot catch a mix-up.
   */
  public static void injectDatabaseScheduler(BookmarksDrawerView instance,
      Scheduler databaseScheduler) {
    instance.databaseScheduler = databaseScheduler;
  }

  public static void injectNetworkScheduler(BookmarksDrawerView instance,
      Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  public static void injectMainScheduler(BookmarksDrawerView instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
