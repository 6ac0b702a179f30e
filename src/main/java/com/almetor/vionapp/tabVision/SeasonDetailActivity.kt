/*
 * Shows one season's episodes and the show's other movies from the local database, with trailer
 * playback, premium-only download-all, and an interstitial ad attempt on each resume. Screens
 * start it through one of two companion launch functions, which pass the season id, the name and
 * optionally an episode id to scroll to. onCreate reads those extras and wires the adapters. It
 * then loads the season data on the IO dispatcher and switches to Main to fill the views.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySeasonInfoBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import com.almetor.vionapp.tabVision.adapters.HomeVAdapter
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonDetailActivity : BaseActivity() {
    lateinit var binding : ActivitySeasonInfoBinding
    val episodesAdapter = EpisodesAdapter()
    val specialMoviesAdapter = HomeVAdapter()
    /**
     * Stays null until the background load in onCreate assigns it, so a download-all tap before
     * then does nothing.
     */
    var episodes : List<Episode>? = null
    var seasonId = -1; var seasonName = ""
    lateinit var handler: Handler

    companion object {
        /**
         * Entry from an episode: adds scrollToEpisodeId so the list scrolls to and blinks that
         * episode, and the activity is started from the IO coroutine after the lookup.
         */
        fun launch(context: Context, episode: Episode){
            val intent = Intent(context, SeasonDetailActivity::class.java)
            intent.putExtra("seasonId", episode.season_id); intent.putExtra("scrollToEpisodeId", episode.id)
            // The season name is looked up from the database before starting the screen
            CoroutineScope(Dispatchers.IO).launch {
                // If no season is found, the name extra is left out, onCreate falls back to an
                // empty title, and the activity still starts.
                LocalDb.getInstance(context).getDAO().getSeason(episode.season_id)?.let {
                    intent.putExtra("seasonName", it.name)
                };context.startActivity(intent)
            }

        }
        /**
         * Entry from a season: the name is already known, so the activity starts at once with no
         * scroll target.
         */
        fun launch(context: Context, season: Season){
            Intent(context, SeasonDetailActivity::class.java).apply {
                putExtra("seasonId", season.id); putExtra("seasonName", season.name)
                context.startActivity(this)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeasonInfoBinding.inflate(layoutInflater).also { setContentView(it.root) }

        seasonId = intent.getIntExtra("seasonId", 0)
        seasonName = intent.getStringExtra("seasonName") ?: ""
        // -1 means no episode needs highlighting.
        val scrollToEpisodeId = intent.getIntExtra("scrollToEpisodeId", -1)
        LaunchUtils.setToolbar(this, binding.inclToolbar.layoutToolbar)
        findViewById<TextView>(R.id.tv_title).text = seasonName

        binding.rv.adapter = episodesAdapter
        binding.rvMore.adapter = specialMoviesAdapter



        binding.btnDownloadAll.setOnClickListener {
            // Copying premium into a local value lets the null check smart-cast before status is
            // read.
            val premium = this.premium;if (premium != null && premium.status)
                DownloadAllSheet { qualityKey, quality-> episodes?.let { MyUtils.downloadAllEpisodes(this, it, qualityKey, quality) } }.justShow(this)
            else MyUtils.showToast(this, "Premium Only")
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Saved to the field as well, so the download-all click handler can use the same list.
            val episodes = LocalDb.dao(this@SeasonDetailActivity).getEpisodes(seasonId); this@SeasonDetailActivity.episodes = episodes
            // When the season is missing, -1 is passed as the show id for both the show and the
            // movies lookups.
            val season = LocalDb.dao(this@SeasonDetailActivity).getSeason(seasonId);val show = LocalDb.dao(this@SeasonDetailActivity).getShow(season?.show_id ?: -1)
            val movies = LocalDb.dao(this@SeasonDetailActivity).getMovies(season?.show_id ?: -1)
            // Index of the first episode that has any download quality, -1 if none
            val anyEpisodeFill = episodes.indexOfFirst {
                MyUtils.isFill(it.basic) || MyUtils.isFill(it.sd) || MyUtils.isFill(it.hd) || MyUtils.isFill(it.fhd)
            }
            withContext(Dispatchers.Main) {
                binding.tvSMore.text = "More from ${show?.name}";
                binding.tvSeason.text = season?.season;binding.tvSeries.text = season?.series;binding.tvRating.text = season?.rating
                // Download-all is hidden when no episode has any of the four qualities filled,
                // that is when anyEpisodeFill is -1.
                if (!MyUtils.isFill(season?.trailer)) binding.btnTrailer.visibility = View.GONE;if (anyEpisodeFill == -1) binding.btnDownloadAll.visibility = View.GONE
                if (season != null) MyUtils.loadThumb(binding.ivThumb, season)

                binding.btnTrailer.setOnClickListener {
                    val tittle = "Trailer | ${season?.name}";val link = season?.trailer ?: ""
                    // ttype picks the player: 0 the in-app player, 1 the YouTube screen, 2 the
                    // browser screen, and any other value ignores the tap.
                    when(season?.ttype){
                        0 -> VionPlayerActivity.launch(this@SeasonDetailActivity, link, tittle)
                        1 -> YoutubePlayerActivity.launch(this@SeasonDetailActivity, link, tittle)
                        2 -> SecretBrowserActivity.launch(this@SeasonDetailActivity, link, tittle)
                        else -> {}
                    }
                }

                if (movies.isNotEmpty())
                    specialMoviesAdapter.changeList(movies)
                else
                    binding.specialMoviesContainer.visibility = View.GONE
                episodesAdapter.changeList(episodes)
                if (scrollToEpisodeId != -1){
                    var index = episodes.indexOfFirst { it.id == scrollToEpisodeId }
                    if (index != -1 && index < episodes.size){
                        // The first post waits until the adapter's new list is laid out before
                        // scrolling. The nested post waits for the scroll, so findViewByPosition
                        // can return the row; if it returns null, no blink is shown.
                        binding.rv.post {
                            binding.rv.scrollToPosition(index)
                            binding.rv.post { binding.rv.layoutManager?.findViewByPosition(index)?.apply {
                                val animation = AnimationUtils.loadAnimation(this.context, R.anim.blink)
                                this.startAnimation(animation)
                            } }
                        }
                    }
                }
            }
        }
        handler = Handler(mainLooper)
    }
    override fun onResume() {
        super.onResume()
        // Clearing pending callbacks keeps repeated resumes within 800 ms from queuing more than
        // one ad attempt.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ AdsUtils.tryToShowEpisodesInter(this) }, 800L)
    }
}
