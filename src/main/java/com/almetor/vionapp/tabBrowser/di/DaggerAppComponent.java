/*
 * Builds and holds the app's object graph with the Dagger library. A builder takes the Application
 * and a BuildInfo, creates a new AppModule, and hands all three to a component that wires its
 * providers once, at construction. Providers wrapped in DoubleCheck return one shared instance for
 * the component's life. SingleCheck ones cache an instance but may build a second under a race,
 * and bare factories produce a value on each get. Activities, fragments, views and web clients
 * call an inject overload, which reads the providers and writes the values into their fields
 * through the matching members-injector; two methods hand out the ad blockers directly.
 */
package com.almetor.vionapp.tabBrowser.di;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.almetor.vionapp.BrowserApp;
import com.almetor.vionapp.BrowserApp_MembersInjector;
import com.almetor.vionapp.common.StartActivity;
import com.almetor.vionapp.tabBrowser.adblock.BloomFilterAdBlocker;
import com.almetor.vionapp.tabBrowser.adblock.BloomFilterAdBlocker_Factory;
import com.almetor.vionapp.tabBrowser.adblock.NoOpAdBlocker;
import com.almetor.vionapp.tabBrowser.adblock.NoOpAdBlocker_Factory;
import com.almetor.vionapp.tabBrowser.adblock.allowlist.SessionAllowListModel;
import com.almetor.vionapp.tabBrowser.adblock.allowlist.SessionAllowListModel_Factory;
import com.almetor.vionapp.tabBrowser.adblock.source.PreferencesHostsDataSourceProvider;
import com.almetor.vionapp.tabBrowser.adblock.source.PreferencesHostsDataSourceProvider_Factory;
import com.almetor.vionapp.tabBrowser.bookmark.LegacyBookmarkImporter;
import com.almetor.vionapp.tabBrowser.bookmark.NetscapeBookmarkFormatImporter;
import com.almetor.vionapp.tabBrowser.browser.SearchBoxModel;
import com.almetor.vionapp.tabBrowser.browser.SearchBoxModel_Factory;
import com.almetor.vionapp.tabBrowser.browser.TabsManager;
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity;
import com.almetor.vionapp.tabBrowser.browser.activity.BrowserActivity_MembersInjector;
import com.almetor.vionapp.tabBrowser.browser.activity.ThemableBrowserActivity;
import com.almetor.vionapp.tabBrowser.browser.activity.ThemableBrowserActivity_MembersInjector;
import com.almetor.vionapp.tabBrowser.browser.bookmarks.BookmarksDrawerView;
import com.almetor.vionapp.tabBrowser.browser.bookmarks.BookmarksDrawerView_MembersInjector;
import com.almetor.vionapp.tabBrowser.browser.cleanup.BasicIncognitoExitCleanup;
import com.almetor.vionapp.tabBrowser.browser.cleanup.DelegatingExitCleanup;
import com.almetor.vionapp.tabBrowser.browser.cleanup.EnhancedIncognitoExitCleanup;
import com.almetor.vionapp.tabBrowser.browser.cleanup.NormalExitCleanup;
import com.almetor.vionapp.tabBrowser.database.adblock.HostsDatabase;
import com.almetor.vionapp.tabBrowser.database.adblock.HostsDatabase_Factory;
import com.almetor.vionapp.tabBrowser.database.adblock.HostsRepositoryInfo;
import com.almetor.vionapp.tabBrowser.database.adblock.HostsRepositoryInfo_Factory;
import com.almetor.vionapp.tabBrowser.database.allowlist.AdBlockAllowListDatabase;
import com.almetor.vionapp.tabBrowser.database.allowlist.AdBlockAllowListDatabase_Factory;
import com.almetor.vionapp.tabBrowser.database.bookmark.BookmarkDatabase;
import com.almetor.vionapp.tabBrowser.database.bookmark.BookmarkDatabase_Factory;
import com.almetor.vionapp.tabBrowser.database.downloads.DownloadsDatabase;
import com.almetor.vionapp.tabBrowser.database.downloads.DownloadsDatabase_Factory;
import com.almetor.vionapp.tabBrowser.database.history.HistoryDatabase;
import com.almetor.vionapp.tabBrowser.database.history.HistoryDatabase_Factory;
import com.almetor.vionapp.tabBrowser.device.BuildInfo;
import com.almetor.vionapp.tabBrowser.device.ScreenSize;
import com.almetor.vionapp.tabBrowser.device.ScreenSize_Factory;
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder;
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder_Factory;
import com.almetor.vionapp.tabBrowser.download.DownloadHandler;
import com.almetor.vionapp.tabBrowser.download.DownloadHandler_Factory;
import com.almetor.vionapp.tabBrowser.download.LightningDownloadListener;
import com.almetor.vionapp.tabBrowser.download.LightningDownloadListener_MembersInjector;
import com.almetor.vionapp.tabBrowser.favicon.FaviconModel;
import com.almetor.vionapp.tabBrowser.favicon.FaviconModel_Factory;
import com.almetor.vionapp.tabBrowser.html.ListPageReader;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory_Factory;
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageReader;
import com.almetor.vionapp.tabBrowser.html.download.DownloadPageFactory;
import com.almetor.vionapp.tabBrowser.html.download.DownloadPageFactory_Factory;
import com.almetor.vionapp.tabBrowser.html.history.HistoryPageFactory;
import com.almetor.vionapp.tabBrowser.html.history.HistoryPageFactory_Factory;
import com.almetor.vionapp.tabBrowser.html.homepage.HomePageFactory;
import com.almetor.vionapp.tabBrowser.html.homepage.HomePageFactory_Factory;
import com.almetor.vionapp.tabBrowser.html.homepage.HomePageReader;
import com.almetor.vionapp.tabBrowser.log.Logger;
import com.almetor.vionapp.tabBrowser.network.NetworkConnectivityModel;
import com.almetor.vionapp.tabBrowser.network.NetworkConnectivityModel_Factory;
import com.almetor.vionapp.tabBrowser.preference.DeveloperPreferences;
import com.almetor.vionapp.tabBrowser.preference.DeveloperPreferences_Factory;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences;
import com.almetor.vionapp.tabBrowser.preference.UserPreferences_Factory;
import com.almetor.vionapp.tabBrowser.reading.activity.ReadingActivity;
import com.almetor.vionapp.tabBrowser.reading.activity.ReadingActivity_MembersInjector;
import com.almetor.vionapp.tabBrowser.search.SearchEngineProvider;
import com.almetor.vionapp.tabBrowser.search.SearchEngineProvider_Factory;
import com.almetor.vionapp.tabBrowser.search.SuggestionsAdapter;
import com.almetor.vionapp.tabBrowser.search.SuggestionsAdapter_MembersInjector;
import com.almetor.vionapp.tabBrowser.search.suggestions.RequestFactory;
import com.almetor.vionapp.tabBrowser.settings.activity.SettingsActivity;
import com.almetor.vionapp.tabBrowser.settings.activity.SettingsActivity_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.activity.ThemableSettingsActivity;
import com.almetor.vionapp.tabBrowser.settings.activity.ThemableSettingsActivity_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.AdBlockSettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.AdBlockSettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.AdvancedSettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.AdvancedSettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.BookmarkSettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.BookmarkSettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.DebugSettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.DebugSettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.DisplaySettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.DisplaySettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.GeneralSettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.GeneralSettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.settings.fragment.PrivacySettingsFragment;
import com.almetor.vionapp.tabBrowser.settings.fragment.PrivacySettingsFragment_MembersInjector;
import com.almetor.vionapp.tabBrowser.ssl.SessionSslWarningPreferences;
import com.almetor.vionapp.tabBrowser.ssl.SessionSslWarningPreferences_Factory;
import com.almetor.vionapp.tabBrowser.utils.ProxyUtils;
import com.almetor.vionapp.tabBrowser.utils.ProxyUtils_Factory;
import com.almetor.vionapp.tabBrowser.view.BookmarkPageInitializer;
import com.almetor.vionapp.tabBrowser.view.BookmarkPageInitializer_Factory;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer;
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer_Factory;
import com.almetor.vionapp.tabBrowser.view.HistoryPageInitializer;
import com.almetor.vionapp.tabBrowser.view.HistoryPageInitializer_Factory;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer;
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer_Factory;
import com.almetor.vionapp.tabBrowser.view.LightningChromeClient;
import com.almetor.vionapp.tabBrowser.view.LightningChromeClient_MembersInjector;
import com.almetor.vionapp.tabBrowser.view.LightningView;
import com.almetor.vionapp.tabBrowser.view.LightningView_MembersInjector;
import com.almetor.vionapp.tabBrowser.view.LightningWebClient;
import com.almetor.vionapp.tabBrowser.view.LightningWebClient_MembersInjector;
import com.almetor.vionapp.tabBrowser.view.StartPageInitializer;
import com.almetor.vionapp.tabBrowser.view.StartPageInitializer_Factory;
import com.almetor.vionapp.tabBrowser.view.webrtc.WebRtcPermissionsModel;
import com.almetor.vionapp.tabBrowser.view.webrtc.WebRtcPermissionsModel_Factory;
import com.almetor.vionapp.tabGames.GameBrowserActivity;
import com.almetor.vionapp.tabGames.GameBrowserActivity_MembersInjector;
import com.almetor.vionapp.tabVision.SecretBrowserActivity;
import com.almetor.vionapp.tabVision.SecretBrowserActivity_MembersInjector;
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity;
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity_MembersInjector;
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity;
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Provider;

import net.i2p.android.ui.I2PAndroidHelper;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

/**
 * The private constructor means no instance of this outer class exists; callers reach the graph
 * only through builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, empty builder on each call. Both application and buildInfo must be supplied
   * before build is called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two runtime inputs the graph cannot make itself. The setters reject null at once
   * through checkNotNull, so a null argument fails at the call site instead of later inside a
   * provider. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private BuildInfo buildInfo;

    /**
     * Stores the Application. In the component it becomes applicationProvider, from which the
     * Context, the SharedPreferences, the system services and the databases are derived.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Stores the BuildInfo. The component feeds it to the logger binding and writes it unchanged
     * into BrowserApp and SettingsActivity.
     */
    @Override
    public AppComponent.Builder buildInfo(BuildInfo buildInfo) {
      this.buildInfo = Preconditions.checkNotNull(buildInfo);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either input was never set.
     * Otherwise each call creates a new AppModule and a new, independent component. Per-component
     * singletons such as the databases are therefore shared inside one built component but not
     * between two of them.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(buildInfo, BuildInfo.class);
      return new AppComponentImpl(new AppModule(), application, buildInfo);
    }
  }

  /**
   * Holds the wired graph. The provider fields are assigned once, in initialize during
   * construction, and only read afterwards by the inject helpers. The helper methods that call new
   * or a module method directly build unscoped objects afresh on each call.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept so that helpers can call module methods directly for bindings that have no provider
     * field: the clipboard, input-method and notification managers, the main Handler and the two
     * page scripts given to LightningWebClient.
     */
    private final AppModule appModule;

    /**
     * The builder's instance. It is passed straight to TabsManager, to BookmarkSettingsFragment
     * and to the system-service helpers, without going through applicationProvider.
     */
    private final Application application;

    /**
     * Written directly into BrowserApp and SettingsActivity. The logger reads the same value
     * through a separate InstanceFactory made in initialize.
     */
    private final BuildInfo buildInfo;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Root provider that returns the builder's Application on every get. Most providers below are
     * built on it, so it is the first one assigned in initialize.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ScreenSize> screenSizeProvider;

    /**
     * Has no caching wrapper, so each get goes back to the module. The cached UserPreferences is
     * the consumer of these raw preferences.
     */
    private Provider<SharedPreferences> provideUserPreferencesProvider;

    /**
     * One UserPreferences per component. Nearly every inject helper writes this same object into
     * its target, so all of them share its state.
     */
    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<BookmarkDatabase> bookmarkDatabaseProvider;

    private Provider<HistoryDatabase> historyDatabaseProvider;

    private Provider<SearchBoxModel> searchBoxModelProvider;

    /**
     * Suggestions HTTP client, wrapped in a Single. It has the same type as
     * providesHostsHttpClientProvider, which serves the hosts source, so the compiler would not
     * catch the two being swapped in initialize.
     */
    private Provider<Single<OkHttpClient>> providesSuggestionsHttpClientProvider;

    private Provider<CacheControl> providesSuggestionsCacheControlProvider;

    private Provider<RequestFactory> providesSuggestionsRequestFactoryProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<SearchEngineProvider> searchEngineProvider;

    /**
     * The disk, io and main scheduler providers share the type Provider<Scheduler>. Only the
     * module factory chosen for each in initialize tells them apart, so every field must stay
     * paired with the factory its name matches.
     */
    private Provider<Scheduler> providesDiskThreadProvider;

    private Provider<Scheduler> providesIoThreadProvider;

    private Provider<Scheduler> providesMainThreadProvider;

    private Provider<HomePageReader> providesHomePageReaderProvider;

    private Provider<HomePageFactory> homePageFactoryProvider;

    private Provider<StartPageInitializer> startPageInitializerProvider;

    private Provider<FaviconModel> faviconModelProvider;

    private Provider<BookmarkPageReader> providesBookmarkPageReaderProvider;

    private Provider<BookmarkPageFactory> bookmarkPageFactoryProvider;

    private Provider<BookmarkPageInitializer> bookmarkPageInitializerProvider;

    private Provider<HomePageInitializer> homePageInitializerProvider;

    private Provider<ListPageReader> providesListPageReaderProvider;

    private Provider<HistoryPageFactory> historyPageFactoryProvider;

    private Provider<HistoryPageInitializer> historyPageInitializerProvider;

    private Provider<DownloadsDatabase> downloadsDatabaseProvider;

    private Provider<DownloadPageFactory> downloadPageFactoryProvider;

    private Provider<DownloadPageInitializer> downloadPageInitializerProvider;

    private Provider<SharedPreferences> provideDebugPreferencesProvider;

    private Provider<DeveloperPreferences> developerPreferencesProvider;

    private Provider<I2PAndroidHelper> provideI2PAndroidHelperProvider;

    private Provider<ProxyUtils> proxyUtilsProvider;

    /**
     * Not cached; each get asks the module for the DownloadManager again. The cached
     * DownloadHandler is its consumer.
     */
    private Provider<DownloadManager> providesDownloadManagerProvider;

    /**
     * Fourth Scheduler provider. It goes to the download handler, the bookmarks drawer, the
     * reading screen and the suggestions adapter.
     */
    private Provider<Scheduler> providesNetworkThreadProvider;

    private Provider<DownloadHandler> downloadHandlerProvider;

    private Provider<ClipboardManager> providesClipboardManagerProvider;

    private Provider<LightningDialogBuilder> lightningDialogBuilderProvider;

    private Provider<ConnectivityManager> providesConnectivityManagerProvider;

    private Provider<NetworkConnectivityModel> networkConnectivityModelProvider;

    /**
     * Built with no dependencies and cached for the component. Its state therefore lasts as long
     * as the component and is shared by every LightningWebClient injected.
     */
    private Provider<SessionSslWarningPreferences> sessionSslWarningPreferencesProvider;

    private Provider<AdBlockAllowListDatabase> adBlockAllowListDatabaseProvider;

    /**
     * One allow-list model per component, shared by BookmarksDrawerView and LightningWebClient.
     */
    private Provider<SessionAllowListModel> sessionAllowListModelProvider;

    private Provider<WebRtcPermissionsModel> webRtcPermissionsModelProvider;

    private Provider<AssetManager> providesAssetManagerProvider;

    private Provider<Single<OkHttpClient>> providesHostsHttpClientProvider;

    private Provider<PreferencesHostsDataSourceProvider> preferencesHostsDataSourceProvider;

    private Provider<HostsDatabase> hostsDatabaseProvider;

    private Provider<SharedPreferences> provideAdBlockPreferencesProvider;

    /**
     * Has no caching wrapper, so any get produces a fresh HostsRepositoryInfo from its factory.
     */
    private Provider<HostsRepositoryInfo> hostsRepositoryInfoProvider;

    /**
     * One BloomFilterAdBlocker per component. The same object is injected into
     * AdBlockSettingsFragment and returned by provideBloomFilterAdBlocker.
     */
    private Provider<BloomFilterAdBlocker> bloomFilterAdBlockerProvider;

    /**
     * Built with no dependencies and cached by SingleCheck. provideNoOpAdBlocker is its only
     * reader in this component.
     */
    private Provider<NoOpAdBlocker> noOpAdBlockerProvider;

    /**
     * Stores the three inputs before initialize runs, so the helpers that use appModule,
     * application and buildInfo directly can already read them. No inject call can work before
     * initialize has finished, because the provider fields are null until then.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam,
        BuildInfo buildInfoParam) {
      this.appModule = appModuleParam;
      this.application = applicationParam;
      this.buildInfo = buildInfoParam;

      initialize(appModuleParam, applicationParam, buildInfoParam);

    }

    /**
     * Calls the module method directly with the stored application and caches nothing, so each
     * BrowserActivity injection makes a fresh lookup. providesClipboardManagerProvider wraps the
     * same factory class for LightningDialogBuilder.
     */
    private ClipboardManager clipboardManager() {
      return AppModule_ProvidesClipboardManagerFactory.providesClipboardManager(appModule, application);
    }

    /**
     * Builds a new DelegatingExitCleanup on each call from three new strategy objects.
     * BasicIncognitoExitCleanup takes no inputs, EnhancedIncognitoExitCleanup takes the shared
     * logger, and NormalExitCleanup takes preferences, logger, history database and the io
     * scheduler. Only BrowserActivity receives one.
     */
    private DelegatingExitCleanup delegatingExitCleanup() {
      return new DelegatingExitCleanup(new BasicIncognitoExitCleanup(), enhancedIncognitoExitCleanup(),normalExitCleanup());
    }

    /**
     * A new object on each call; only the logger inside it is shared.
     */
    private EnhancedIncognitoExitCleanup enhancedIncognitoExitCleanup() {
      return new EnhancedIncognitoExitCleanup(provideLoggerProvider.get());
    }

    /**
     * Assigns the providers in dependency order. Each factory keeps the Provider references passed
     * to it at creation, so a provider must be assigned before any later line passes it on; moving
     * a line above a provider it uses would pass null into that factory. The wrapper picks the
     * lifetime: DoubleCheck gives one instance per component with thread-safe creation,
     * SingleCheck a cached instance, none a new value per get.
     */
    private void initialize(final AppModule appModuleParam, final Application applicationParam,
        final BuildInfo buildInfoParam) {
      // Fixed-instance provider. The bindings below use it wherever they need the Application or a
      // Context.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Context is derived from the Application through the module and is not cached. ScreenSize
      // on the next line caches the value it builds from it.
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
      this.screenSizeProvider = SingleCheck.provider(ScreenSize_Factory.create(provideContextProvider));
      this.provideUserPreferencesProvider = AppModule_ProvideUserPreferencesFactory.create(appModuleParam, applicationProvider);
      // UserPreferences needs both the raw SharedPreferences and ScreenSize, which is why both are
      // assigned just above it.
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(provideUserPreferencesProvider, screenSizeProvider));
      this.bookmarkDatabaseProvider = DoubleCheck.provider(BookmarkDatabase_Factory.create(applicationProvider));
      this.historyDatabaseProvider = DoubleCheck.provider(HistoryDatabase_Factory.create(applicationProvider));
      // Reads the shared UserPreferences and the Application. SingleCheck caches the result, and
      // BrowserActivity is its reader.
      this.searchBoxModelProvider = SingleCheck.provider(SearchBoxModel_Factory.create(userPreferencesProvider, applicationProvider));
      this.providesSuggestionsHttpClientProvider = DoubleCheck.provider(AppModule_ProvidesSuggestionsHttpClientFactory.create(appModuleParam, applicationProvider));
      // Built before the request factory on the next line, which takes this cache control as its
      // input.
      this.providesSuggestionsCacheControlProvider = DoubleCheck.provider(AppModule_ProvidesSuggestionsCacheControlFactory.create(appModuleParam));
      this.providesSuggestionsRequestFactoryProvider = DoubleCheck.provider(AppModule_ProvidesSuggestionsRequestFactoryFactory.create(appModuleParam, providesSuggestionsCacheControlProvider));
      // A local, not a field: BuildInfo is needed as a Provider only for the logger, while the
      // inject helpers use the buildInfo field directly.
      Provider<BuildInfo> buildInfoProvider = InstanceFactory.create(buildInfoParam);
      this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam, buildInfoProvider));
      // Combines preferences, the suggestions client, the request factory, the application and the
      // logger, so all five must already be assigned. The home page factory and several inject
      // helpers reuse this cached instance.
      this.searchEngineProvider = SingleCheck.provider(SearchEngineProvider_Factory.create(userPreferencesProvider, providesSuggestionsHttpClientProvider, providesSuggestionsRequestFactoryProvider, applicationProvider, provideLoggerProvider));
      this.providesDiskThreadProvider = DoubleCheck.provider(AppModule_ProvidesDiskThreadFactory.create(appModuleParam));
      this.providesIoThreadProvider = DoubleCheck.provider(AppModule_ProvidesIoThreadFactory.create(appModuleParam));
      this.providesMainThreadProvider = DoubleCheck.provider(AppModule_ProvidesMainThreadFactory.create(appModuleParam));
      // The home, bookmark and list page readers are uncached. Each get returns whatever the
      // module method produces at that moment.
      this.providesHomePageReaderProvider = AppModule_ProvidesHomePageReaderFactory.create(appModuleParam);
      this.homePageFactoryProvider = SingleCheck.provider(HomePageFactory_Factory.create(applicationProvider, searchEngineProvider, providesHomePageReaderProvider));
      // Pairs the home page factory with the disk and main schedulers. The same shape, a page
      // factory followed by the disk and main schedulers, repeats for the bookmark, history and
      // download initializers below.
      this.startPageInitializerProvider = SingleCheck.provider(StartPageInitializer_Factory.create(homePageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      this.faviconModelProvider = DoubleCheck.provider(FaviconModel_Factory.create(applicationProvider, provideLoggerProvider));
      this.providesBookmarkPageReaderProvider = AppModule_ProvidesBookmarkPageReaderFactory.create(appModuleParam);
      // The raw (Provider) cast lets the typed database provider be passed where the factory's
      // parameter has a different type argument, which Java generics would otherwise reject. The
      // same cast appears at several other database and hosts arguments below.
      this.bookmarkPageFactoryProvider = SingleCheck.provider(BookmarkPageFactory_Factory.create(applicationProvider, (Provider) bookmarkDatabaseProvider, faviconModelProvider, providesIoThreadProvider, providesDiskThreadProvider, providesBookmarkPageReaderProvider));
      this.bookmarkPageInitializerProvider = SingleCheck.provider(BookmarkPageInitializer_Factory.create(bookmarkPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // Takes UserPreferences and both the start page and bookmark page initializers, so it must
      // come after both of them.
      this.homePageInitializerProvider = SingleCheck.provider(HomePageInitializer_Factory.create(userPreferencesProvider, startPageInitializerProvider, bookmarkPageInitializerProvider));
      this.providesListPageReaderProvider = AppModule_ProvidesListPageReaderFactory.create(appModuleParam);
      this.historyPageFactoryProvider = SingleCheck.provider(HistoryPageFactory_Factory.create(providesListPageReaderProvider, applicationProvider, (Provider) historyDatabaseProvider));
      this.historyPageInitializerProvider = SingleCheck.provider(HistoryPageInitializer_Factory.create(historyPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // The downloads database is first needed here, by the download page factory. The download
      // handler and the dialog builder later reuse this same instance.
      this.downloadsDatabaseProvider = DoubleCheck.provider(DownloadsDatabase_Factory.create(applicationProvider));
      this.downloadPageFactoryProvider = SingleCheck.provider(DownloadPageFactory_Factory.create(applicationProvider, userPreferencesProvider, downloadsDatabaseProvider, providesListPageReaderProvider));
      this.downloadPageInitializerProvider = SingleCheck.provider(DownloadPageInitializer_Factory.create(downloadPageFactoryProvider, providesDiskThreadProvider, providesMainThreadProvider));
      // The debug SharedPreferences stay uncached. DeveloperPreferences on the next line wraps
      // them and is cached for the component.
      this.provideDebugPreferencesProvider = AppModule_ProvideDebugPreferencesFactory.create(appModuleParam, applicationProvider);
      this.developerPreferencesProvider = DoubleCheck.provider(DeveloperPreferences_Factory.create(provideDebugPreferencesProvider));
      this.provideI2PAndroidHelperProvider = DoubleCheck.provider(AppModule_ProvideI2PAndroidHelperFactory.create(appModuleParam, applicationProvider));
      // Needs the user and developer preferences plus the I2PAndroidHelper, which is why those
      // three are assigned directly above it.
      this.proxyUtilsProvider = DoubleCheck.provider(ProxyUtils_Factory.create(userPreferencesProvider, developerPreferencesProvider, provideI2PAndroidHelperProvider));
      this.providesDownloadManagerProvider = AppModule_ProvidesDownloadManagerFactory.create(appModuleParam, applicationProvider);
      this.providesNetworkThreadProvider = DoubleCheck.provider(AppModule_ProvidesNetworkThreadFactory.create(appModuleParam));
      // Cached for the component. LightningDialogBuilder, assigned next, and every injected
      // LightningDownloadListener share this DownloadHandler.
      this.downloadHandlerProvider = DoubleCheck.provider(DownloadHandler_Factory.create((Provider) downloadsDatabaseProvider, providesDownloadManagerProvider, providesIoThreadProvider, providesNetworkThreadProvider, providesMainThreadProvider, provideLoggerProvider));
      this.providesClipboardManagerProvider = AppModule_ProvidesClipboardManagerFactory.create(appModuleParam, applicationProvider);
      // Takes the most inputs of any binding here: three databases, preferences, the download
      // handler, the clipboard provider and the io and main schedulers. The clipboard arrives as
      // an uncached provider, while BrowserActivity gets its clipboard from a direct module call.
      this.lightningDialogBuilderProvider = SingleCheck.provider(LightningDialogBuilder_Factory.create((Provider) bookmarkDatabaseProvider, (Provider) downloadsDatabaseProvider, (Provider) historyDatabaseProvider, userPreferencesProvider, downloadHandlerProvider, providesClipboardManagerProvider, providesIoThreadProvider, providesMainThreadProvider));
      this.providesConnectivityManagerProvider = AppModule_ProvidesConnectivityManagerFactory.create(appModuleParam, applicationProvider);
      // Built from the uncached connectivity manager and the application. LightningView is its
      // consumer.
      this.networkConnectivityModelProvider = SingleCheck.provider(NetworkConnectivityModel_Factory.create(providesConnectivityManagerProvider, applicationProvider));
      // Has no dependencies, and DoubleCheck keeps one instance per component. The WebRTC
      // permissions model three lines below is made the same way.
      this.sessionSslWarningPreferencesProvider = DoubleCheck.provider(SessionSslWarningPreferences_Factory.create());
      this.adBlockAllowListDatabaseProvider = DoubleCheck.provider(AdBlockAllowListDatabase_Factory.create(applicationProvider));
      // Built from the allow-list database, the io scheduler and the logger, so the database
      // provider is assigned just before it.
      this.sessionAllowListModelProvider = DoubleCheck.provider(SessionAllowListModel_Factory.create(adBlockAllowListDatabaseProvider, providesIoThreadProvider, provideLoggerProvider));
      this.webRtcPermissionsModelProvider = DoubleCheck.provider(WebRtcPermissionsModel_Factory.create());
      this.providesAssetManagerProvider = AppModule_ProvidesAssetManagerFactory.create(appModuleParam, applicationProvider);
      // Cached on its own, apart from the suggestions client, even though both have the type
      // Single<OkHttpClient>.
      this.providesHostsHttpClientProvider = DoubleCheck.provider(AppModule_ProvidesHostsHttpClientFactory.create(appModuleParam, applicationProvider));
      // Combines preferences, the asset manager, the logger, the hosts client and the application.
      // SingleCheck caches the result.
      this.preferencesHostsDataSourceProvider = SingleCheck.provider(PreferencesHostsDataSourceProvider_Factory.create(userPreferencesProvider, providesAssetManagerProvider, provideLoggerProvider, providesHostsHttpClientProvider, applicationProvider));
      this.hostsDatabaseProvider = DoubleCheck.provider(HostsDatabase_Factory.create(applicationProvider));
      this.provideAdBlockPreferencesProvider = AppModule_ProvideAdBlockPreferencesFactory.create(appModuleParam, applicationProvider);
      // Neither this value nor the ad block SharedPreferences under it is cached, so every get
      // builds both afresh.
      this.hostsRepositoryInfoProvider = HostsRepositoryInfo_Factory.create(provideAdBlockPreferencesProvider);
      // Assigned last among the ad blocking bindings because it needs the logger, the hosts data
      // source provider, the hosts database, the repository info, the application and two
      // schedulers.
      this.bloomFilterAdBlockerProvider = DoubleCheck.provider(BloomFilterAdBlocker_Factory.create(provideLoggerProvider, (Provider) preferencesHostsDataSourceProvider, (Provider) hostsDatabaseProvider, hostsRepositoryInfoProvider, applicationProvider, providesIoThreadProvider, providesMainThreadProvider));
      this.noOpAdBlockerProvider = SingleCheck.provider(NoOpAdBlocker_Factory.create());
    }

    /**
     * Writes four members: preferences, the main and disk schedulers, and the cached
     * BloomFilterAdBlocker, the same instance that provideBloomFilterAdBlocker returns.
     */
    private AdBlockSettingsFragment injectAdBlockSettingsFragment(
        AdBlockSettingsFragment instance) {
      AdBlockSettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      AdBlockSettingsFragment_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      AdBlockSettingsFragment_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      AdBlockSettingsFragment_MembersInjector.injectBloomFilterAdBlocker(instance, bloomFilterAdBlockerProvider.get());
      return instance;
    }

    private AdvancedSettingsFragment injectAdvancedSettingsFragment(
        AdvancedSettingsFragment instance) {
      AdvancedSettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    /**
     * Injects the same eight members that AvensPlayerActivity, GameBrowserActivity and
     * SecretBrowserActivity receive. The main handler comes from a direct module call and
     * tabsManager() builds a new TabsManager, so each activity owns its own TabsManager. The page
     * initializers and the bookmark page factory come from cached providers.
     */
    private AvensPlayer2Activity injectAvensPlayer2Activity(AvensPlayer2Activity instance) {
      AvensPlayer2Activity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      AvensPlayer2Activity_MembersInjector.injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
      AvensPlayer2Activity_MembersInjector.injectHomePageInitializer(instance, homePageInitializerProvider.get());
      AvensPlayer2Activity_MembersInjector.injectMainHandler(instance, AppModule_ProvideMainHandlerFactory.provideMainHandler(appModule));
      AvensPlayer2Activity_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      AvensPlayer2Activity_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      AvensPlayer2Activity_MembersInjector.injectTabsManager(instance, tabsManager());
      AvensPlayer2Activity_MembersInjector.injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
      return instance;
    }

    /**
     * Fills the same members as injectAvensPlayer2Activity, from the same sources, through this
     * activity's own members-injector.
     */
    private AvensPlayerActivity injectAvensPlayerActivity(AvensPlayerActivity instance) {
      AvensPlayerActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      AvensPlayerActivity_MembersInjector.injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
      AvensPlayerActivity_MembersInjector.injectHomePageInitializer(instance, homePageInitializerProvider.get());
      AvensPlayerActivity_MembersInjector.injectMainHandler(instance, AppModule_ProvideMainHandlerFactory.provideMainHandler(appModule));
      AvensPlayerActivity_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      AvensPlayerActivity_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      AvensPlayerActivity_MembersInjector.injectTabsManager(instance, tabsManager());
      AvensPlayerActivity_MembersInjector.injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
      return instance;
    }

    /**
     * Each injection creates a new NetscapeBookmarkFormatImporter and a new
     * LegacyBookmarkImporter, while the bookmark database and the logger are the shared ones. The
     * io scheduler is written into the member the injector calls the database scheduler.
     */
    private BookmarkSettingsFragment injectBookmarkSettingsFragment(
        BookmarkSettingsFragment instance) {
      BookmarkSettingsFragment_MembersInjector.injectBookmarkRepository(instance, bookmarkDatabaseProvider.get());
      BookmarkSettingsFragment_MembersInjector.injectApplication(instance, application);
      BookmarkSettingsFragment_MembersInjector.injectNetscapeBookmarkFormatImporter(instance, new NetscapeBookmarkFormatImporter());
      BookmarkSettingsFragment_MembersInjector.injectLegacyBookmarkImporter(instance, new LegacyBookmarkImporter());
      BookmarkSettingsFragment_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      BookmarkSettingsFragment_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      BookmarkSettingsFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Combines the shared bookmark, allow-list, dialog-builder and favicon models with the io,
     * network and main schedulers.
     */
    private BookmarksDrawerView injectBookmarksDrawerView(BookmarksDrawerView instance) {
      BookmarksDrawerView_MembersInjector.injectBookmarkModel(instance, bookmarkDatabaseProvider.get());
      BookmarksDrawerView_MembersInjector.injectAllowListModel(instance, sessionAllowListModelProvider.get());
      BookmarksDrawerView_MembersInjector.injectBookmarksDialogBuilder(instance, lightningDialogBuilderProvider.get());
      BookmarksDrawerView_MembersInjector.injectFaviconModel(instance, faviconModelProvider.get());
      BookmarksDrawerView_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      BookmarksDrawerView_MembersInjector.injectNetworkScheduler(instance, providesNetworkThreadProvider.get());
      BookmarksDrawerView_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      return instance;
    }

    /**
     * The ThemableBrowserActivity injector first sets the superclass preferences member, then the
     * BrowserActivity injector fills the rest. The input method, clipboard and notification
     * managers, the main handler, the TabsManager and the exit cleanup are made new for this call.
     * The remaining members come from providers.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      ThemableBrowserActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      BrowserActivity_MembersInjector.injectBookmarkManager(instance, bookmarkDatabaseProvider.get());
      BrowserActivity_MembersInjector.injectHistoryModel(instance, historyDatabaseProvider.get());
      BrowserActivity_MembersInjector.injectSearchBoxModel(instance, searchBoxModelProvider.get());
      BrowserActivity_MembersInjector.injectSearchEngineProvider(instance, searchEngineProvider.get());
      BrowserActivity_MembersInjector.injectInputMethodManager(instance, inputMethodManager());
      BrowserActivity_MembersInjector.injectClipboardManager(instance, clipboardManager());
      BrowserActivity_MembersInjector.injectNotificationManager(instance, notificationManager());
      BrowserActivity_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      BrowserActivity_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      BrowserActivity_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      BrowserActivity_MembersInjector.injectTabsManager(instance, tabsManager());
      BrowserActivity_MembersInjector.injectHomePageFactory(instance, homePageFactoryProvider.get());
      BrowserActivity_MembersInjector.injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
      BrowserActivity_MembersInjector.injectHistoryPageFactory(instance, historyPageFactoryProvider.get());
      BrowserActivity_MembersInjector.injectHistoryPageInitializer(instance, historyPageInitializerProvider.get());
      BrowserActivity_MembersInjector.injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
      BrowserActivity_MembersInjector.injectHomePageInitializer(instance, homePageInitializerProvider.get());
      BrowserActivity_MembersInjector.injectMainHandler(instance, AppModule_ProvideMainHandlerFactory.provideMainHandler(appModule));
      BrowserActivity_MembersInjector.injectProxyUtils(instance, proxyUtilsProvider.get());
      BrowserActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BrowserActivity_MembersInjector.injectBookmarksDialogBuilder(instance, lightningDialogBuilderProvider.get());
      BrowserActivity_MembersInjector.injectExitCleanup(instance, delegatingExitCleanup());
      return instance;
    }

    /**
     * Receives developer preferences, the bookmark database, the io scheduler, the logger and the
     * BuildInfo the builder was given.
     */
    private BrowserApp injectBrowserApp(BrowserApp instance) {
      BrowserApp_MembersInjector.injectDeveloperPreferences(instance, developerPreferencesProvider.get());
      BrowserApp_MembersInjector.injectBookmarkModel(instance, bookmarkDatabaseProvider.get());
      BrowserApp_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      BrowserApp_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BrowserApp_MembersInjector.injectBuildInfo(instance, buildInfo);
      return instance;
    }

    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
      DebugSettingsFragment_MembersInjector.injectDeveloperPreferences(instance, developerPreferencesProvider.get());
      return instance;
    }

    private DisplaySettingsFragment injectDisplaySettingsFragment(
        DisplaySettingsFragment instance) {
      DisplaySettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    /**
     * Same members and sources as the player activities, including a TabsManager of its own.
     */
    private GameBrowserActivity injectGameBrowserActivity(GameBrowserActivity instance) {
      GameBrowserActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      GameBrowserActivity_MembersInjector.injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
      GameBrowserActivity_MembersInjector.injectHomePageInitializer(instance, homePageInitializerProvider.get());
      GameBrowserActivity_MembersInjector.injectMainHandler(instance, AppModule_ProvideMainHandlerFactory.provideMainHandler(appModule));
      GameBrowserActivity_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      GameBrowserActivity_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      GameBrowserActivity_MembersInjector.injectTabsManager(instance, tabsManager());
      GameBrowserActivity_MembersInjector.injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
      return instance;
    }

    /**
     * The search engine provider injected here is the same cached instance that BrowserActivity
     * and SuggestionsAdapter receive.
     */
    private GeneralSettingsFragment injectGeneralSettingsFragment(
        GeneralSettingsFragment instance) {
      GeneralSettingsFragment_MembersInjector.injectSearchEngineProvider(instance, searchEngineProvider.get());
      GeneralSettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    /**
     * The favicon and WebRTC permissions models come from DoubleCheck providers, so every chrome
     * client of this component shares them.
     */
    private LightningChromeClient injectLightningChromeClient(LightningChromeClient instance) {
      LightningChromeClient_MembersInjector.injectFaviconModel(instance, faviconModelProvider.get());
      LightningChromeClient_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      LightningChromeClient_MembersInjector.injectWebRtcPermissionsModel(instance, webRtcPermissionsModelProvider.get());
      LightningChromeClient_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      return instance;
    }

    /**
     * The download handler and the downloads database are the same instances that the dialog
     * builder holds.
     */
    private LightningDownloadListener injectLightningDownloadListener(
        LightningDownloadListener instance) {
      LightningDownloadListener_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      LightningDownloadListener_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
      LightningDownloadListener_MembersInjector.injectDownloadsRepository(instance, downloadsDatabaseProvider.get());
      LightningDownloadListener_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Receives the cached dialog builder and connectivity model along with ProxyUtils, preferences
     * and the io and main schedulers.
     */
    private LightningView injectLightningView(LightningView instance) {
      LightningView_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      LightningView_MembersInjector.injectDialogBuilder(instance, lightningDialogBuilderProvider.get());
      LightningView_MembersInjector.injectProxyUtils(instance, proxyUtilsProvider.get());
      LightningView_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      LightningView_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      LightningView_MembersInjector.injectNetworkConnectivityModel(instance, networkConnectivityModelProvider.get());
      return instance;
    }

    /**
     * The text-reflow and invert-page scripts come from direct module calls on each injection, not
     * from cached providers. The allow-list model is written through the injector's whitelist
     * setter.
     */
    private LightningWebClient injectLightningWebClient(LightningWebClient instance) {
      LightningWebClient_MembersInjector.injectProxyUtils(instance, proxyUtilsProvider.get());
      LightningWebClient_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      LightningWebClient_MembersInjector.injectSslWarningPreferences(instance, sessionSslWarningPreferencesProvider.get());
      LightningWebClient_MembersInjector.injectWhitelistModel(instance, sessionAllowListModelProvider.get());
      LightningWebClient_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      LightningWebClient_MembersInjector.injectTextReflowJs(instance, AppModule_ProvidesTextReflowFactory.providesTextReflow(appModule));
      LightningWebClient_MembersInjector.injectInvertPageJs(instance, AppModule_ProvidesInvertPageFactory.providesInvertPage(appModule));
      return instance;
    }

    /**
     * The history repository is the shared history database; the io and main schedulers go into
     * the database and main scheduler members.
     */
    private PrivacySettingsFragment injectPrivacySettingsFragment(
        PrivacySettingsFragment instance) {
      PrivacySettingsFragment_MembersInjector.injectHistoryRepository(instance, historyDatabaseProvider.get());
      PrivacySettingsFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      PrivacySettingsFragment_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      PrivacySettingsFragment_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      return instance;
    }

    /**
     * Gets preferences with the network and main schedulers; this screen receives no disk
     * scheduler.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity instance) {
      ReadingActivity_MembersInjector.injectMUserPreferences(instance, userPreferencesProvider.get());
      ReadingActivity_MembersInjector.injectMNetworkScheduler(instance, providesNetworkThreadProvider.get());
      ReadingActivity_MembersInjector.injectMMainScheduler(instance, providesMainThreadProvider.get());
      return instance;
    }

    /**
     * Same members and sources as the player activities, with its own newly built TabsManager.
     */
    private SecretBrowserActivity injectSecretBrowserActivity(SecretBrowserActivity instance) {
      SecretBrowserActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      SecretBrowserActivity_MembersInjector.injectDownloadPageInitializer(instance, downloadPageInitializerProvider.get());
      SecretBrowserActivity_MembersInjector.injectHomePageInitializer(instance, homePageInitializerProvider.get());
      SecretBrowserActivity_MembersInjector.injectMainHandler(instance, AppModule_ProvideMainHandlerFactory.provideMainHandler(appModule));
      SecretBrowserActivity_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      SecretBrowserActivity_MembersInjector.injectDiskScheduler(instance, providesDiskThreadProvider.get());
      SecretBrowserActivity_MembersInjector.injectTabsManager(instance, tabsManager());
      SecretBrowserActivity_MembersInjector.injectBookmarkPageFactory(instance, bookmarkPageFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the superclass preferences member first, then the BuildInfo the component holds.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      ThemableSettingsActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      SettingsActivity_MembersInjector.injectBuildInfo(instance, buildInfo);
      return instance;
    }

    /**
     * Gets both the bookmark and history repositories and three schedulers: io for the databases,
     * network, and main.
     */
    private SuggestionsAdapter injectSuggestionsAdapter(SuggestionsAdapter instance) {
      SuggestionsAdapter_MembersInjector.injectBookmarkRepository(instance, bookmarkDatabaseProvider.get());
      SuggestionsAdapter_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      SuggestionsAdapter_MembersInjector.injectHistoryRepository(instance, historyDatabaseProvider.get());
      SuggestionsAdapter_MembersInjector.injectDatabaseScheduler(instance, providesIoThreadProvider.get());
      SuggestionsAdapter_MembersInjector.injectNetworkScheduler(instance, providesNetworkThreadProvider.get());
      SuggestionsAdapter_MembersInjector.injectMainScheduler(instance, providesMainThreadProvider.get());
      SuggestionsAdapter_MembersInjector.injectSearchEngineProvider(instance, searchEngineProvider.get());
      return instance;
    }

    /**
     * Sets only the preferences member. BrowserActivity's own helper sets this member too, before
     * its subclass members.
     */
    private ThemableBrowserActivity injectThemableBrowserActivity(
        ThemableBrowserActivity instance) {
      ThemableBrowserActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    private ThemableSettingsActivity injectThemableSettingsActivity(
        ThemableSettingsActivity instance) {
      ThemableSettingsActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    /**
     * Direct module call on each use; BrowserActivity gets a fresh lookup per injection.
     */
    private InputMethodManager inputMethodManager() {
      return AppModule_ProvidesInputMethodManagerFactory.providesInputMethodManager(appModule, application);
    }

    /**
     * A new object on each call, built from the shared preferences, logger, history database and
     * io scheduler.
     */
    private NormalExitCleanup normalExitCleanup() {
      return new NormalExitCleanup(userPreferencesProvider.get(), provideLoggerProvider.get(), historyDatabaseProvider.get(), providesIoThreadProvider.get());
    }

    /**
     * Direct module call with the stored application; nothing is cached.
     */
    private NotificationManager notificationManager() {
      return AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule, application);
    }

    /**
     * Builds a new TabsManager on each call from ten positional arguments: application, search
     * engine provider, the io, disk and main schedulers, the home, bookmark, history and download
     * page initializers, and the logger. The three schedulers share a type, so swapping two of
     * them would still compile but give the wrong scheduler to each role. Five activity injectors
     * call this.
     */
    private TabsManager tabsManager() {
      return new TabsManager(application, searchEngineProvider.get(), providesIoThreadProvider.get(), providesDiskThreadProvider.get(), providesMainThreadProvider.get(), homePageInitializerProvider.get(), bookmarkPageInitializerProvider.get(), historyPageInitializerProvider.get(), downloadPageInitializerProvider.get(), provideLoggerProvider.get());
    }

    /**
     * Each public overload forwards to its inject helper, which fills the object's members and
     * returns it; the returned reference is dropped here.
     */
    @Override
    public void inject(BrowserApp app) {
      injectBrowserApp(app);
    }

    /**
     * Empty body: a StartActivity passed here is left unchanged.
     */
    @Override
    public void inject(StartActivity startActivity) {
    }

    /**
     * Empty body: the SearchBoxModel argument is left unchanged.
     */
    @Override
    public void inject(SearchBoxModel searchBoxModel) {
    }

    /**
     * Also fills the ThemableBrowserActivity member, through the helper's first line.
     */
    @Override
    public void inject(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    /**
     * Java picks an overload from the static type. A BrowserActivity held as a
     * ThemableBrowserActivity lands here and gets only the preferences member.
     */
    @Override
    public void inject(ThemableBrowserActivity activity) {
      injectThemableBrowserActivity(activity);
    }

    @Override
    public void inject(BookmarksDrawerView bookmarksView) {
      injectBookmarksDrawerView(bookmarksView);
    }

    /**
     * Empty body: the LightningDialogBuilder argument is left unchanged.
     */
    @Override
    public void inject(LightningDialogBuilder builder) {
    }

    @Override
    public void inject(LightningDownloadListener listener) {
      injectLightningDownloadListener(listener);
    }

    @Override
    public void inject(ReadingActivity activity) {
      injectReadingActivity(activity);
    }

    @Override
    public void inject(SuggestionsAdapter suggestionsAdapter) {
      injectSuggestionsAdapter(suggestionsAdapter);
    }

    /**
     * Also sets the ThemableSettingsActivity preferences member before the BuildInfo.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Like the browser overload, this receives a SettingsActivity held under its superclass type
     * and then sets only preferences.
     */
    @Override
    public void inject(ThemableSettingsActivity activity) {
      injectThemableSettingsActivity(activity);
    }

    @Override
    public void inject(AdBlockSettingsFragment adBlockSettingsFragment) {
      injectAdBlockSettingsFragment(adBlockSettingsFragment);
    }

    @Override
    public void inject(AdvancedSettingsFragment advancedSettingsFragment) {
      injectAdvancedSettingsFragment(advancedSettingsFragment);
    }

    @Override
    public void inject(BookmarkSettingsFragment fragment) {
      injectBookmarkSettingsFragment(fragment);
    }

    @Override
    public void inject(DebugSettingsFragment fragment) {
      injectDebugSettingsFragment(fragment);
    }

    @Override
    public void inject(DisplaySettingsFragment displaySettingsFragment) {
      injectDisplaySettingsFragment(displaySettingsFragment);
    }

    @Override
    public void inject(GeneralSettingsFragment generalSettingsFragment) {
      injectGeneralSettingsFragment(generalSettingsFragment);
    }

    @Override
    public void inject(PrivacySettingsFragment fragment) {
      injectPrivacySettingsFragment(fragment);
    }

    @Override
    public void inject(LightningChromeClient chromeClient) {
      injectLightningChromeClient(chromeClient);
    }

    @Override
    public void inject(LightningView lightningView) {
      injectLightningView(lightningView);
    }

    @Override
    public void inject(LightningWebClient webClient) {
      injectLightningWebClient(webClient);
    }

    @Override
    public void inject(GameBrowserActivity gameBrowserActivity) {
      injectGameBrowserActivity(gameBrowserActivity);
    }

    @Override
    public void inject(SecretBrowserActivity secretBrowserActivity) {
      injectSecretBrowserActivity(secretBrowserActivity);
    }

    @Override
    public void inject(AvensPlayer2Activity avensPlayerActivity) {
      injectAvensPlayer2Activity(avensPlayerActivity);
    }

    @Override
    public void inject(AvensPlayerActivity avensPlayerActivity) {
      injectAvensPlayerActivity(avensPlayerActivity);
    }

    /**
     * Returns the component's single BloomFilterAdBlocker, creating it on the first call.
     */
    @Override
    public BloomFilterAdBlocker provideBloomFilterAdBlocker() {
      return bloomFilterAdBlockerProvider.get();
    }

    /**
     * Returns the cached NoOpAdBlocker; SingleCheck may build a second one only if two threads
     * race on first use.
     */
    @Override
    public NoOpAdBlocker provideNoOpAdBlocker() {
      return noOpAdBlockerProvider.get();
    }
  }
}
