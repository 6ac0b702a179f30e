/*
 * Plays one YouTube video full screen under a custom overlay controller and remembers how far it
 * was watched. The companion launch writes intent extras from either a plain string or a VionItem,
 * and onCreate reads them back, initializes the player view and wires the buttons. Player listener
 * callbacks post the state, duration and current second into three LiveData fields. Observers of
 * those fields then drive the seek bar, curtain, title hider, controller auto-hide and resume
 * logic on the main thread. The lock flag blocks the back button and tap-to-show while it is set.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.toQualityString
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityYoutubePlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YoutubePlayerActivity : BaseActivity(), YouTubePlayerListener {

    /**
     * Set when the player reports ENDED, so the toggle button restarts from zero instead of
     * toggling pause.
     */
    var ended = false
    var notAboutToEnd = false
    /**
     * Only the first scheduled title-hider hide uses the longer 3 s delay.
     */
    var firstTime = true
    var isLocked = false
    var name = ""
    /**
     * Guards against queuing more than one 4 s controller hide; showController clears it again.
     */
    var assingedControllerHiding = false
    /**
     * Guards the title-hider hide so it is scheduled once per showing; showTitleHider clears it.
     */
    var assingedTitleHiderHiding = false
    var videoId = ""
    var cover = ""
    var itemId = -1
    var itemType = -1
    /**
     * Stays false until the first positive position. The saved percent is then restored once, and
     * from then on progress is saved on every tick.
     */
    var resumed = false
    lateinit var binding: ActivityYoutubePlayerBinding
    lateinit var handler: Handler
    /**
     * Fed with postValue from the listener callbacks. State starts as PAUSED, and length and
     * position start at 0 seconds.
     */
    val state: MutableLiveData<PlayerConstants.PlayerState> = MutableLiveData(PlayerConstants.PlayerState.PAUSED)
    val length: MutableLiveData<Float> = MutableLiveData(0f)
    val position: MutableLiveData<Float> = MutableLiveData(0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        handler = Handler(mainLooper)
        // Keys match those written by launch; "secret_url" holds the video id later handed to
        // loadOrCueVideo.
        name = intent.getStringExtra("name").orEmpty()
        videoId = intent.getStringExtra("secret_url").orEmpty()
        cover = intent.getStringExtra("cover").orEmpty()
        itemId = intent.getIntExtra("itemId", -1)
        itemType = intent.getIntExtra("itemType", -1)

        // loading cover
        MyUtils.loadThumb(binding.ivCover, cover)

        // setting name in controller
        binding.inclController.tvName.text = name

        // initializing youtube player
        lifecycle.addObserver(binding.youtubePlayerView)
        // controls(0) turns off the player's own controls, so playback is driven only through the
        // overlay buttons and seek bar.
        val customOptions = IFramePlayerOptions.Builder()
            .rel(0)
            .ccLoadPolicy(0)
            .ivLoadPolicy(3)
            .controls(0).build()
        // Registers this activity as the listener. player stays null until onReady, so every
        // button handler uses safe calls and does nothing before then.
        binding.youtubePlayerView.initialize(this, customOptions)

        binding.inclController.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.clickSink.setOnClickListener {
            if (!isLocked) {
                showController()
            }
        }
        binding.inclController.customController.setOnClickListener { hideController() }
        binding.inclController.btnForward.setOnClickListener {
            // Positions are in seconds, as reported by onCurrentSecond, so this jumps 10 s from
            // the last reported second.
            position.value?.plus(10)?.let { player?.seekTo(it) }
        }
        binding.inclController.btnRewind.setOnClickListener {
            position.value?.minus(10)?.let { player?.seekTo(it) }
        }
        binding.inclController.btnToggle.setOnClickListener {
            // After ENDED, play alone would not restart, so it seeks to 0 first.
            if (ended) {
                ended = false
                player?.seekTo(0f)
                player?.play()
            } else if (state.value == PlayerConstants.PlayerState.PLAYING) {
                // Pausing brings up the curtain and title hider at once and drops any pending
                // hide. Resuming hides the title hider after 0.5 s.
                binding.curtain.visibility = View.VISIBLE
                binding.titleHider.handler?.removeCallbacksAndMessages(null)
                showTitleHider()
                player?.pause()
            } else {
                player?.play()
                binding.titleHider.handler?.removeCallbacksAndMessages(null)
                binding.titleHider.handler?.postDelayed({ hideTitleHider() }, 500)
            }
        }
        position.observe(this) { position ->
            val watched = position / (length.value ?: 0f)
            // Progress is a percentage. For example, second 30 of a 120 s video gives 0.25 and
            // progress 25.
            binding.inclController.seekBar.progress = (watched * 100).toInt()
            binding.inclController.tvPosition.text = MyUtils.formatMillis((position * 1000f).toLong())

            if (position > 0 && (length.value ?: 0f) > 0) {
                // Within the last 2 s, e.g. from second 118 of 120, the curtain and title hider
                // are shown again.
                if (position + 2 >= (length.value ?: 0f)) {
                    notAboutToEnd = true
                    showTitleHider()
                    binding.curtain.visibility = View.VISIBLE
                }
            }

            if (binding.titleHider.visibility == View.VISIBLE && position > 0 && !assingedTitleHiderHiding) {
                binding.titleHider.handler?.removeCallbacksAndMessages(null)
                assingedTitleHiderHiding = true
                // On first start the title hider stays up for 3 s, and later for 0.7 s.
                if (firstTime) {
                    firstTime = false
                    binding.titleHider.handler?.postDelayed({ hideTitleHider() }, 3000)
                } else {
                    binding.titleHider.handler?.postDelayed({ hideTitleHider() }, 700)
                }
            }

            // Called on every tick, but it only schedules a hide when none is pending.
            hideControllerAfterTimeout()
            // Saving comes before the resume check, so the first tick cannot overwrite the stored
            // fraction before it is read.
            if (resumed) Prefs.putPercent(this, videoId, watched)
            // resuming once the video has started
            if (position > 0 && !resumed) {
                val resumePos = Prefs.getPercent(this, videoId)
                val resumeTime = (length.value ?: 0f) * resumePos
                // Resumes only between 50% and 99%. For example, a saved 0.6 of 120 s seeks to 72
                // s.
                if (resumePos > 0.5f && resumePos < .99f) {
                    player?.seekTo(resumeTime)
                    MyUtils.showToast(this, "Resumed ${MyUtils.formatMillis((resumeTime * 1000f).toLong())}")
                }
                resumed = true
            }
        }
        binding.inclController.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Maps the 0..100 progress back to seconds. For example, 40 on a 200 s video seeks
                // to 80 s.
                val progress = seekBar?.progress?.div(100f) ?: 0f
                val toSeek = (length.value ?: 0f) * progress
                player?.seekTo(toSeek)
            }
        })
        length.observe(this) { length ->
            binding.inclController.tvDuration.text = MyUtils.formatMillis((length * 1000).toLong())
        }
        // ENDED only sets the flag and leaves the curtain and toggle icon as they were.
        state.observe(this) { state ->
            when (state) {
                PlayerConstants.PlayerState.BUFFERING -> showBuffering()
                PlayerConstants.PlayerState.PLAYING -> {
                    ended = false
                    hideBuffering()
                    binding.curtain.visibility = View.GONE
                    binding.inclController.btnToggle.setImageResource(R.drawable.vp_ic_playing)
                }
                PlayerConstants.PlayerState.PAUSED -> {
                    hideBuffering()
                    binding.curtain.visibility = View.VISIBLE
                    binding.inclController.btnToggle.setImageResource(R.drawable.vp_ic_paused)
                }
                PlayerConstants.PlayerState.ENDED -> {
                    ended = true
                }
                else -> binding.curtain.visibility = View.VISIBLE
            }
        }
        binding.inclController.btnLock.setOnClickListener { lock() }
        binding.btnUnlock.setOnClickListener { unlock() }
        // This copies the lock button's coordinates once layout has placed it.
        binding.inclController.btnLock.post {
            // Puts the unlock button exactly where the lock button sits, so unlocking is done by
            // tapping the same spot.
            binding.btnUnlock.x = binding.inclController.btnLock.x
            binding.btnUnlock.y = binding.inclController.btnLock.y
        }

        val db = LocalDb.dao(this)

        // setting show name (1 = episode, 2 = movie)
        if (itemType == 1) {
            // The label is built on the IO thread and only set on the main thread. Show "Name",
            // season 2 and episode 5 give "Name  S2 E5".
            val builder = StringBuilder()
            CoroutineScope(Dispatchers.IO).launch {
                val episode = db.getEpisode(itemId)
                val season = episode?.let { db.getSeason(it.season_id) }
                val showId = season?.show_id
                if (showId != null) {
                    val show = db.getShow(showId)
                    builder.append((show?.name ?: "") + " ")
                }
                // A missing season or episode leaves its number out of the label.
                builder.append(" S" + (season?.no ?: ""))
                builder.append(" E" + (episode?.no ?: ""))
                withContext(Dispatchers.Main) {
                    binding.inclController.tvShow.text = builder.toString()
                }
            }
        } else if(itemType == 2){
            CoroutineScope(Dispatchers.IO).launch {
                // For a movie, the label is the name of the show it points to through show_id.
                val movie = db.getMovie(itemId)
                val show = movie?.let { db.getShow(it.show_id) }
                withContext(Dispatchers.Main){
                    binding.inclController.tvShow.text = show?.name
                }
            }
        }

        MyUtils.showToast(this, "Loading Please wait")
    }

    override fun onBackPressed() {
        // While locked, back only shows a toast, so the lock must be released through btnUnlock
        // first.
        if (!isLocked) {
            super.onBackPressed()
        } else {
            MyUtils.showToast(this, "Locked")
        }
    }

    private fun hideTitleHider() {
        // length always holds a value because it starts at 0f. Until a duration over 2 s arrives,
        // the title hider stays up.
        if (length.value!! > 2f) {
            binding.titleHider?.visibility = View.GONE
        }
    }

    private fun showTitleHider() {
        assingedTitleHiderHiding = false
        binding.titleHider?.visibility = View.VISIBLE
    }

    private fun hideControllerAfterTimeout() {
        if (!assingedControllerHiding) {
            assingedControllerHiding = true
            // The hide fires 4 s after the first tick that follows the last showController.
            handler.postDelayed({ hideController() }, 4000)
        }
    }

    private fun hideBuffering() {
        binding.pbBuffering.visibility = View.GONE
    }

    private fun hideController() {
        binding.inclController.customController.visibility = View.GONE
    }

    private fun lock() {
        // While locked, taps on clickSink are ignored, so the controller cannot come back until
        // unlock.
        isLocked = true
        binding.btnUnlock.visibility = View.VISIBLE
        hideController()
    }

    private fun unlock() {
        isLocked = false
        binding.btnUnlock.visibility = View.INVISIBLE
    }

    private fun showBuffering() {
        binding.pbBuffering.visibility = View.VISIBLE
    }

    private fun showController() {
        binding.inclController.customController.visibility = View.VISIBLE
        // Cancels the pending 4 s hide and clears the flag, so the next position tick schedules a
        // fresh one.
        handler.removeCallbacksAndMessages(null)
        assingedControllerHiding = false
    }

    /* --------------------------- [YouTubePlayerListener] -------------------------- */

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // postValue hands the value to the main-thread observers whatever thread the player calls
        // from.
        position.postValue(second)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Any player error ends the activity after a toast.
        MyUtils.showToast(this, R.string.error)
        finish()
    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality,
    ) {
        binding.inclController.tvRes.text = playbackQuality.toQualityString()
    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate,
    ) {
    }

    var player: YouTubePlayer? = null
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Kept so the buttons and resume logic can seek and play.
        player = youTubePlayer
        // With the lifecycle given, the library loads and plays the video if the activity is
        // resumed, and otherwise only cues it.
        youTubePlayer.loadOrCueVideo(
            lifecycle,
            videoId,
            0f
        )
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // The observers, not this callback, update the UI.
        this.state.postValue(state)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // Duration is in seconds; position observers divide by it and the resume step multiplies
        // by it.
        length.postValue(duration)
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    companion object{
        /**
         * A String item is taken as the video id, with an optional name. A VionItem supplies its
         * name, link, id and type, with its cover falling back to the thumb when empty. Any other
         * type starts the player with empty strings and -1 for id and type.
         */
        fun launch(context: Context,item: Any, name: String? = null) {
            MyUtils.log("launching youtube for $item")
            Intent(context, YoutubePlayerActivity::class.java).apply {
                var link = ""
                var cover = ""
                var itemName = ""
                var id = -1
                var vtype = -1
                when(item){
                    is String -> {
                        link = item
                        if(name != null) itemName = name
                    }
                    is VionItem -> {
                        itemName = item.name
                        link = item.link
                        cover = if(item.cover.isNotEmpty()) item.cover else item.thumb
                        id = item.id
                        vtype = item.vionItemType
                    }
                }
                putExtra("name", itemName)
                putExtra("cover", cover)
                putExtra("secret_url", link)
                putExtra("itemId", id)
                putExtra("itemType", vtype)
            }.run(context::startActivity)
        }
    }
}
