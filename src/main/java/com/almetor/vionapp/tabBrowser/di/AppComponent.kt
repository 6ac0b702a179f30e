package com.almetor.vionapp.tabBrowser.di

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.almetor.vionapp.tabBrowser.browser.TabsManager
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer
import com.almetor.vionapp.tabGames.GameBrowserActivity
import com.almetor.vionapp.tabGames.GameBrowserActivity_MembersInjector
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity_MembersInjector
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity_MembersInjector
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity_MembersInjector
import dagger.MembersInjector
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Provider

/**
 * Builds the objects the web screens share once, and fills each screen through its own
 * MembersInjector.
 */
class AppComponent(app: Application) {
    /**
     * Public because LightningView reads it through the injector.
     */
    val userPreferences = UserPreferences(PreferenceManager.getDefaultSharedPreferences(app), ScreenSize(app))
    private val mainHandler = Handler(Looper.getMainLooper())
    private val mainScheduler = AndroidSchedulers.mainThread()
    /**
     * One thread, so disk work handed to this scheduler runs one task at a time, in order.
     */
    private val diskScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val homePageInitializer = HomePageInitializer()
    private val downloadPageInitializer = DownloadPageInitializer()
    private val bookmarkPageFactory = BookmarkPageFactory()

    /**
     * Every screen gets the same shared instances below, except TabsManager.
     */
    fun inject(activity: SecretBrowserActivity) = fill(SecretBrowserActivity_MembersInjector::create, activity)

    fun inject(activity: GameBrowserActivity) = fill(GameBrowserActivity_MembersInjector::create, activity)

    fun inject(activity: AvensPlayerActivity) = fill(AvensPlayerActivity_MembersInjector::create, activity)

    fun inject(activity: AvensPlayer2Activity) = fill(AvensPlayer2Activity_MembersInjector::create, activity)

    /**
     * create takes its providers by position. Both Scheduler slots share a type, so swapping main
     * and disk would still compile but hand each screen the wrong threads.
     */
    private fun <T> fill(
        create: (
            Provider<UserPreferences>, Provider<DownloadPageInitializer>, Provider<HomePageInitializer>,
            Provider<Handler>, Provider<Scheduler>, Provider<Scheduler>, Provider<TabsManager>,
            Provider<BookmarkPageFactory>
        ) -> MembersInjector<T>,
        activity: T
    ) = create(
        Provider { userPreferences }, Provider { downloadPageInitializer }, Provider { homePageInitializer },
        Provider { mainHandler }, Provider { mainScheduler }, Provider { diskScheduler }, Provider { TabsManager() },
        Provider { bookmarkPageFactory }
    ).injectMembers(activity)
}
