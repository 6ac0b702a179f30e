/*
 * Decides which screen the app opens first, then finishes itself. onCreate builds userPreferences,
 * calls Auth.refreshActivation, starts MobileAds only for non-premium users and clears all
 * notifications. If the intent carries any of the show, season, episode or movie extras, it looks
 * those ids up in LocalDb on the IO dispatcher and opens a detail screen on the main dispatcher.
 * Otherwise, or when no record is found, launchDefault opens a tab chosen from launch_tab or the
 * stored default. userPreferences is lateinit, so it must be assigned before launchDefault runs.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.almetor.vionapp.auth.Auth
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.ShowDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartActivity : AppCompatActivity() {
    private lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this)
        val screenSize = ScreenSize(this)
        this.userPreferences = UserPreferences(sharedPreferences, screenSize)

        Auth.refreshActivation(applicationContext)
        if (!Premium[this].status) {
            MobileAds.initialize(this.applicationContext)
        }

        NotificationManagerCompat.from(this).cancelAll()

        // A missing extra becomes "0", which launchDefault treats as no explicit tab request.
        val startTab = intent.getStringExtra("launch_tab") ?: "0"

        var show: Show? = null
        var season: Season? = null
        var episode: Episode? = null
        var movie: Movie? = null

        val showReq = intent.getStringExtra("show")
        val seasonReq = intent.getStringExtra("season")
        val episodeReq = intent.getStringExtra("episode")
        val movieReq = intent.getStringExtra("movie")

        if (MyUtils.isFill(showReq) || MyUtils.isFill(seasonReq) || MyUtils.isFill(episodeReq) || MyUtils.isFill(movieReq)) {
            CoroutineScope(Dispatchers.IO).launch {
                LocalDb.getInstance(this@StartActivity).getDAO().run getDAO@{
                    // An extra that does not parse as an Int is skipped, so its variable stays
                    // null; for example "12" looks up show 12, while "abc" does no lookup.
                    showReq?.toIntOrNull()?.run { show = this@getDAO.getShow(this) }
                    seasonReq?.toIntOrNull()?.run { season = this@getDAO.getSeason(this) }
                    episodeReq?.toIntOrNull()?.run { episode = this@getDAO.getEpisode(this) }
                    movieReq?.toIntOrNull()?.run { movie = this@getDAO.getMovie(this) }
                }

                withContext(Dispatchers.Main) {
                    // Branch order sets priority: episode, then movie, then season, then show. If
                    // both season and episode resolve, the episode is opened.
                    when {
                        episode != null -> {
                            SeasonDetailActivity.launch(this@StartActivity, episode!!)
                            finish()
                        }
                        movie != null -> {
                            MovieDetailActivity.launch(this@StartActivity, movie!!)
                            finish()
                        }
                        season != null -> {
                            SeasonDetailActivity.launch(this@StartActivity, season!!)
                            finish()
                        }
                        show != null -> {
                            ShowDetailActivity.launch(this@StartActivity, show!!)
                            finish()
                        }
                        else -> launchDefault(startTab)
                    }
                }
            }
        } else {
            launchDefault(startTab)
        }
    }

    fun launchDefault(launchTab: String = "0") {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // getInt returns -1 only when the key has never been written.
        if (preferences.getInt("energy", -1) == -1) { // first time launching
            Energy.add(this, 20)
        }
        // explicit tab extra
        if (MyUtils.isFill(launchTab) && launchTab != "0") {
            val tab = launchTab.toInt()
            // Only 1 to 4 are saved, and the saved value also applies to later launches. For
            // example, "3" stores 3 and opens Saved, while "7" leaves the stored default
            // unchanged.
            if (tab in 1..4) {
                userPreferences.setDefaultTab(tab)
            }
        }
        // launch the default tab
        when (userPreferences.getDefaultTab()) {
            1 -> LaunchUtils.launchVision(this)
            2 -> LaunchUtils.launchGames(this)
            3 -> LaunchUtils.launchSaved(this)
            4 -> LaunchUtils.launchProfile(this)
            else -> LaunchUtils.launchVision(this)
        }
        // Removes this activity so it does not stay behind the screen that was just opened.
        finish()
    }
}
