/*
 * Shows the detail screen for one movie. Its intent carries only the movie id, and the full Movie
 * is loaded from LocalDb on an IO coroutine; the views are then filled in on the main thread.
 * Until that load finishes `movie` is null, so each button handler that goes through `movie?.let`
 * does nothing. The more, watch and download actions turn the movie into a VionItem and pass it to
 * other screens or MyUtils helpers. A Cast route button is shown or hidden as Cast device
 * availability changes.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.chromecast.CastUtils
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.common.setNoLimits
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityMovieDetailBinding
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieDetailActivity : BaseActivity() {
    lateinit var binding: ActivityMovieDetailBinding
    /**
     * Stays null until the background load finishes, so the click handlers use it as their ready
     * flag.
     */
    var movie: Movie? = null
    var genre: String = ""
    /**
     * Holds -1 only until onCreate reads the intent; if the extra is missing, getIntExtra then
     * gives 0, not -1.
     */
    var movieId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNoLimits()

        movieId = intent.getIntExtra("movieId", 0)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Like the watch and download handlers, a tap here before the movie has loaded is ignored.
        binding.btnMore.setOnClickListener {
            movie?.let {
                MoreSheet(it.toVionItem()).justShow(this)
            }

        }
        binding.btnWatch.setOnClickListener {
            movie?.let {
                MyUtils.watch(this, it.toVionItem())
            }
        }
        // ttype picks where the trailer URL opens: 0 goes to VionPlayerActivity, 1 to
        // YoutubePlayerActivity and 2 to SecretBrowserActivity. Any other value makes the tap do
        // nothing, and a null trailer is passed as an empty URL.
        binding.btnTrailer.setOnClickListener {
            val title = "Trailer | " + movie?.name
            when (movie?.ttype) {
                0 -> {
                    val url = movie?.trailer ?: ""
                    VionPlayerActivity.launch(this, url, title)
                }

                1 -> {
                    val url = movie?.trailer ?: ""

                    YoutubePlayerActivity.launch(this, url, title)
                }

                2 -> {
                    val url = movie?.trailer ?: ""
                    SecretBrowserActivity.launch(this, url, title)
                }
            }
        }
        binding.btnCast.setOnClickListener {


        }
        binding.btnDownload.setOnClickListener { view ->
            movie?.let {
                MyUtils.download(view, it.toVionItem())
            }
        }

        // Load the movie from the local database; close the screen if it is missing.
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.dao(this@MovieDetailActivity)
            // getMovie runs on the IO dispatcher, off the main thread.
            movie = dao.getMovie(movieId)
            if (movie == null) {
                finish()
                return@launch
            }
            // The views may only be touched on the main thread, so the coroutine switches back
            // before filling them in.
            withContext(Dispatchers.Main) {
                genre = movie?.genre ?: ""
                binding.tvName.setText(movie?.name)
                binding.tvDes.setText(movie?.des)

                // Hiding the button for movies whose trailer is not filled in means the trailer
                // handler only runs for movies that have a trailer value.
                if (!MyUtils.isFill(movie?.trailer))
                    binding.btnTrailer.visibility = View.GONE


                // Only movies of type "vion_player" can be downloaded. For any other type the
                // button is disabled and drawn at 30% opacity.
                if (movie?.type != "vion_player") {
                    binding.btnDownload.isEnabled = false
                    binding.btnDownload.alpha = 0.3f
                }
                movie?.let {
                    MyUtils.loadThumb(binding.ivThumb, it)
                    // Uses the same thumbnail helper, with the extra true argument for the cover
                    // image.
                    MyUtils.loadThumb(binding.ivCover, it, true)
                }
            }
        }

        // The callback keeps the cast context in mCastContext and sets the route button's
        // visibility from the cast state at setup time.
        CastUtils.setupCast(this) {
            mCastContext = it
            // Set visibility based on current cast state at the time of creation.
            binding.mediaRouteButton.visibility =
                if (it.castState != CastState.NO_DEVICES_AVAILABLE) View.VISIBLE else View.GONE
            it.addCastStateListener { state ->
                // Hide the button while no Cast devices are available.
                binding.mediaRouteButton.visibility =
                    if (state != CastState.NO_DEVICES_AVAILABLE) View.VISIBLE else View.GONE
            }

            // Binds the media route button to the Cast framework, so a tap opens the device
            // chooser.
            CastButtonFactory.setUpMediaRouteButton(this, binding.mediaRouteButton)
        }

        // Loads a native AdMob ad into adContainer.
        AdsUtils.loadAdmobNative(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",binding.adContainer)


    }

    companion object {
        /**
         * Only the id goes into the intent, and the detail screen reloads the rest from LocalDb.
         * The movie must already be stored there, or the screen finishes straight after its
         * lookup.
         */
        fun launch(context: Context, movie: Movie) {
            val intent = Intent(context, MovieDetailActivity::class.java)
            intent.putExtra("movieId", movie.id)
            context.startActivity(intent)
        }
    }
}
