/*
 * Screen that lists the episodes of one season from the local database and can scroll to and blink
 * one chosen episode. The season id and name, plus an optional target episode id, arrive as intent
 * extras set by the two launch functions. Episodes load on an IO coroutine and are handed to the
 * adapter on the main thread. Each onResume schedules one interstitial attempt 800 ms later on the
 * main-looper handler.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySpecialMoviesBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonDetailActivityBkp : BaseActivity() {
    lateinit var binding: ActivitySpecialMoviesBinding
    lateinit var handler: Handler
    var seasonId = -1
    var seasonName = ""
    val episodesAdapter = EpisodesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives season id 0, not the field's -1.
        seasonId = intent.getIntExtra("seasonId", 0)
        seasonName = intent.getStringExtra("seasonName") ?: ""
        // -1 means no episode to highlight.
        val scrollToEpisodeId = intent.getIntExtra("scrollToEpisodeId", -1)
        LaunchUtils.setToolbar(this, binding.inclToolbar.layoutToolbar)
        findViewById<TextView>(R.id.tv_title).text = seasonName
        binding.rv.adapter = episodesAdapter
        // The database query runs off the main thread; the adapter and RecyclerView are only
        // touched back on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val episodes = LocalDb.dao(this@SeasonDetailActivityBkp).getEpisodes(seasonId)
            withContext(Dispatchers.Main) {
                episodesAdapter.changeList(episodes)
                if (scrollToEpisodeId != -1) {
                    var i = episodes.indexOfFirst {
                        it.id == scrollToEpisodeId
                    }
                    if (i != -1 && i < episodes.size) {
                        // The first post waits until the new list has been laid out before
                        // scrolling; for example, a target found at index 5 scrolls to row 5.
                        binding.rv.post {
                            binding.rv.scrollToPosition(i)
                            // The second post waits until the scrolled-to row has a view, so
                            // findViewByPosition can return it; if it is still null, no blink
                            // runs.
                            binding.rv.post {
                                val child = binding.rv.layoutManager?.findViewByPosition(i)
                                child?.startAnimation(
                                    AnimationUtils.loadAnimation(
                                        child.context, R.anim.blink
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Created in onCreate, which runs before every onResume that uses it.
        handler = Handler(mainLooper)
    }

    override fun onResume() {
        super.onResume()
        // Dropping any pending callback keeps repeated resumes from stacking ad attempts; only the
        // latest resume's attempt survives.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            AdsUtils.tryToShowEpisodesInter(this)
        }, 800)
    }

    companion object {
        fun launch(context: Context, season: Season) {
            val intent = Intent(context, SeasonDetailActivityBkp::class.java)
            intent.putExtra("seasonId", season.id)
            intent.putExtra("seasonName", season.name)
            context.startActivity(intent)
        }

        /**
         * The season name is looked up on IO before starting; if getSeason returns null, no name
         * extra is set and the title shows an empty string.
         */
        fun launch(context: Context, episode: Episode) {
            val intent = Intent(context, SeasonDetailActivityBkp::class.java)
            intent.putExtra("seasonId", episode.season_id)
            intent.putExtra("scrollToEpisodeId", episode.id)
            CoroutineScope(Dispatchers.IO).launch {
                LocalDb.getInstance(context).getDAO().getSeason(episode.season_id)?.let {
                    intent.putExtra("seasonName", it.name)
                }
                context.startActivity(intent)
            }
        }
    }
}
