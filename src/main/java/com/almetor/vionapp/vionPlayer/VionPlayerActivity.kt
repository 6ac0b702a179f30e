/*
 * Plays one video with LibVLC in a full-screen activity, taking its content from a VionItem passed
 * as JSON in the launching intent. VLC events are turned into LiveData posts for playing,
 * buffering, time, length and errors, and observers registered in onCreate redraw the controller,
 * seek bar and spinner from them. Posting a stream path to link is the one way playback starts or
 * changes quality. The isPlaying observer then seeks once to a saved resume point, and the
 * position observer writes progress back under a key built from the item. Items with no quality
 * links, and failing items of type 1 or 2 that carry a link, are handed to AvensPlayerActivity
 * instead.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.PrefsX
import com.almetor.vionapp.R
import com.almetor.vionapp.common.enterFullScreen
import com.almetor.vionapp.common.justShow
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.common.sinkClicks
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityVionPlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabVision.OfflineSheet
import eu.okatrych.rightsheet.RightSheetBehavior
import eu.okatrych.rightsheet.RightSheetBehavior.STATE_EXPANDED
import eu.okatrych.rightsheet.RightSheetBehavior.STATE_HIDDEN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

/**
 * Serves as the click listener for the controller buttons and the video surface; onClick
 * dispatches on the view id.
 */
class VionPlayerActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityVionPlayerBinding
    /**
     * Player state carried from VLC callbacks to the UI, mostly written with postValue in the
     * event listener and read by the observers set up in onCreate.
     */
    private val isFailed = MutableLiveData(false)
    private val isBuffering = MutableLiveData(true)
    private val isPlaying = MutableLiveData(false)
    private val duration = MutableLiveData(0L)
    private val position = MutableLiveData(0L)
    /**
     * When true, the controller is hidden and taps on the video only reveal the unlock button;
     * onResume resets it to false.
     */
    private var isLocked = MutableLiveData(false)
    private var countDownTimer: CountDownTimer? = null
    private var tried = 1
    lateinit var name: String
    /**
     * Last state reported by any of the four right sheets; onClick checks it for STATE_EXPANDED to
     * decide whether a tap closes the sheets or toggles the controller.
     */
    private var sheetState = STATE_HIDDEN

    /**
     * Path of the selected stream; its observer builds the Media and restarts playback, and
     * getCheckedId matches it against the item's quality fields.
     */
    private var link = MutableLiveData<String>()
    lateinit var vionItem: VionItem
    var hasPlayedOnce: Boolean = false

    private lateinit var speedSheet: RightSheetBehavior<LinearLayout>
    private lateinit var audioSheet: RightSheetBehavior<ViewGroup>
    private lateinit var subtitleSheet: RightSheetBehavior<ViewGroup>
    private lateinit var settingSheet: RightSheetBehavior<ViewGroup>
    /**
     * True while a delayed hide from hideControllerOnTimeout is pending, so repeated TimeChanged
     * events queue at most one.
     */
    private var hidingAssigned = false
    val offlineSheet = OfflineSheet()

    /**
     * Shared by all four sheets. A slide offset of zero or less counts as hidden before the state
     * callback arrives, so the controller comes back as soon as a sheet is dragged fully out.
     */
    val sheetListener = object : RightSheetBehavior.RightSheetCallback() {
        override fun onSlide(rightSheet: View, slideOffset: Float) {
            if (slideOffset <= 0) {
                sheetState(STATE_HIDDEN)
            }
        }

        override fun onStateChanged(
            rightSheet: View,
            @RightSheetBehavior.State newState: Int
        ) {
            sheetState(newState)
        }
    }

    var bufferingStart: Long = 0

    private lateinit var libVLC: LibVLC
    var mediaPlayer: MediaPlayer? = null
    private var hasUpdatedAspectRatio = false
    private var explicit: Boolean = false
    /**
     * The default jumps are 50 seconds each way, but onClick passes 10-second deltas instead.
     */
    private fun forward(change: Long = 50000) {
        seek(change)
    }

    private fun rewind(change: Long = -50000) {
        seek(change)
    }


    /**
     * Joins the base1 setting and the path by plain string concatenation, so the path must carry
     * any separator the base lacks; the resulting URI is wrapped in a Media with a network-caching
     * option.
     */
    private fun getMedia(path: String): Media {
        val url = BrowserApp.settings?.base1 + path
        MyUtils.log("url   " + url)
        val media = Media(libVLC, Uri.parse(url))
        media.addOption(":network-caching")
        return media
    }

    /**
     * Local files are opened by filesystem path rather than URI, with no extra options.
     */
    private fun getMediaOffline(path: String): Media {
        return Media(libVLC, path)
    }

    companion object {
        /**
         * Each launcher serializes the item to JSON under "vion_item" and copies its name. Only
         * this overload sets "explicit", which lets an item with no quality links still play here
         * and skips the loading overlay.
         */
        fun launch(context: Context, item: VionItem, explicit: Boolean = false) {
            val intent = Intent(context, VionPlayerActivity::class.java)
            intent.putExtra("name", item.name)
            intent.putExtra("explicit", explicit)
            intent.putExtra("vion_item", Gson().toJson(item))
            context.startActivity(intent)
        }

        /**
         * Wraps a single URL in a VionItem; explicit stays false.
         */
        fun launch(context: Context, url: String, _name: String? = null) {
            val item = VionItem.fromSingleLink(url, _name)
            val intent = Intent(context, VionPlayerActivity::class.java)
            intent.putExtra("name", item.name)
            intent.putExtra("vion_item", Gson().toJson(item))
            context.startActivity(intent)
        }

        /**
         * Wraps a file path in a VionItem built by fromLocalFilePath; explicit is not set.
         */
        fun launchForLocal(context: Context, filePath: String, _name: String? = null) {
            val item = VionItem.fromLocalFilePath(filePath, _name)
            val intent = Intent(context, VionPlayerActivity::class.java)
            intent.putExtra("name", item.name)
            intent.putExtra("vion_item", Gson().toJson(item))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVionPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing name becomes an empty title.
        name = intent.getStringExtra("name") ?: ""
        val vionItemString = intent.getStringExtra("vion_item")
        // The whole item travels as JSON and is rebuilt here with Gson.
        vionItem = Gson().fromJson(vionItemString, object : TypeToken<VionItem?>() {}.type)
        explicit = intent.getBooleanExtra("explicit", false)
        // With none of the four quality links filled and no explicit flag, playback goes to the
        // Avens player. onCreate returns before the sheets, LibVLC or any observer are set up.
        if (
            !MyUtils.isFill(vionItem.basic) &&
            !MyUtils.isFill(vionItem.sd) &&
            !MyUtils.isFill(vionItem.hd) &&
            !MyUtils.isFill(vionItem.fhd) &&
            !explicit
        ) {
            switchToAvens()
            return
        }
        // Each sheet shares sheetListener and is made hideable so that hideSheets can close it.
        speedSheet = RightSheetBehavior.from(binding.speedSheet)
        speedSheet.addRightSheetCallback(sheetListener)
        speedSheet.isHideable = true
        audioSheet = RightSheetBehavior.from(binding.audioSheet)
        audioSheet.isHideable = true
        audioSheet.addRightSheetCallback(sheetListener)
        subtitleSheet = RightSheetBehavior.from(binding.subtitleSheet)
        subtitleSheet.addRightSheetCallback(sheetListener)
        subtitleSheet.isHideable = true
        settingSheet = RightSheetBehavior.from(binding.settingsSheet)
        settingSheet.addRightSheetCallback(sheetListener)
        settingSheet.isHideable = true

        binding.progressBar.visibility = View.VISIBLE
        binding.inlcController.tvName.text = name

        // If LibVLC or its player can't be created, the activity is finished.
        try {

            val argv = ArrayList<String>()
            argv.add("--no-gnutls-system-trust")
            libVLC = LibVLC(this)
            mediaPlayer = MediaPlayer(libVLC)
        } catch (e: Throwable) {
            finish()
        }
        binding.videoLayout.setOnClickListener(this)
        binding.inlcController.centerContainer.setOnClickListener(this)
        binding.inlcController.btnDisplaySetting.setOnClickListener(this)
        binding.inlcController.btnBack.setOnClickListener(this)
        binding.inlcController.btnToggle.setOnClickListener(this)
        binding.inlcController.btnRewind.setOnClickListener(this)
        binding.inlcController.btnForward.setOnClickListener(this)
        binding.inlcController.btnLock.setOnClickListener(this)
        // Each new path replaces the player's media and starts playing, and the local Media
        // reference is released once it has been handed over. The quality marks follow the path,
        // and resolutionSet is cleared so that TimeChanged recomputes the aspect ratio for the new
        // stream.
        link.observe(this) { selectedLink: String ->
            // type 3 plays a local file
            val media: Media = if (vionItem.vionItemType == 3) getMediaOffline(selectedLink) else getMedia(selectedLink)
            mediaPlayer?.setMedia(media)
            media.release()
            mediaPlayer?.play()
            checkOnly(getCheckedId(selectedLink))
            resolutionSet = false
        }
        // Playback starts with whichever link MyUtils.getLowest picks from the item.
        link.postValue(MyUtils.getLowest(vionItem))
        // Besides swapping the toggle icon, the first Playing event after a stream is chosen seeks
        // to the saved second count, unless that point lies within 30 s of the end.
        isPlaying.observe(this) {
            binding.inlcController.btnToggle.setImageResource(if (it) R.drawable.vp_ic_playing else R.drawable.vp_ic_paused)
            if (it) {
                if (!hasCheckedForResume) {
                    val seconds = Prefs.get(this, key)
                    // Times are in ms. With 100 s saved on a 600000 ms video, 130000 < 600000, so
                    // it seeks to 100000. With 590 s saved, 620000 is not below 600000, so
                    // playback starts from zero. While the length is unknown the right side
                    // becomes saved time plus 40 s, which always passes.
                    if (seconds * 1000L + (30 * 1000) < (mediaPlayer?.length?.takeIf { it > 0 } ?: (seconds * 1000L + 40 * 1000))) {
                        mediaPlayer?.time = seconds * 1000
                    }
                    // The flag is set even when no seek happens, and setting it also enables
                    // progress saving in the position observer.
                    hasCheckedForResume = true
                }
            }
        }
        // Seek bar progress and max both use milliseconds, so the position maps straight onto the
        // bar.
        position.observe(this) {
            binding.inlcController.tvPosition.text = PlayerUtils.formatMillis(it)
            binding.inlcController.seekBar.progress = it.toInt()
            // The first nonzero position marks playback as started, removes the loading overlay
            // and stops its timer.
            if (binding.inlcController.seekBar.progress > 0) {
                hasPlayedOnce = true
                binding.loadingCon.visibility = View.GONE
                countDownTimer?.cancel()
            }
            // Progress isn't saved until the resume check has run, so the early zero positions of
            // a fresh stream can't overwrite the stored resume point.
            if (!hasCheckedForResume) {
                return@observe
            }
            val currentTime = System.currentTimeMillis()
            // Writes at most once every two seconds: whole seconds under key, and the percent
            // under key plus "_percent". For position 30000 and length 120000, it stores 30 and
            // 25.
            if (currentTime - lastSaveTime > 2000) {
                try {
                    Prefs.put(this, key, it / 1000)
                    val total = mediaPlayer?.length ?: return@observe
                    val percent = (it.toDouble() / total) * 100
                    Prefs.put(this, key + "_percent", percent.toLong())
                    // Local items of type 3 also record their percent in PrefsX, keyed by the
                    // trimmed basic path.
                    if (vionItem.vionItemType == 3) PrefsX(this).playedProgress(vionItem.basic.trim(), percent.toFloat())
                } catch (_: Throwable) {
                }
                // The timestamp advances even when a write threw, so the next attempt waits
                // another two seconds.
                lastSaveTime = currentTime
            }
        }
        duration.observe(this) {
            binding.inlcController.tvDuration.text = PlayerUtils.formatMillis(it)
            binding.inlcController.seekBar.max = it.toInt()
        }
        // The spinner shows only while buffering and only if no error has been reported.
        isBuffering.observe(this) {
            if (it && isFailed.value != true) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.INVISIBLE
            }
        }

        // Locking hides the controller and shows the unlock button; unlocking brings the
        // controller back.
        isLocked.observe(this) {
            binding.inlcControllerLocked.btnUnlock.isVisible = it
            if (it) {
                hideControllerNow()
            } else {
                showController()
            }
        }
        // Only user drags seek. Progress set by the position observer has fromUser false, so it
        // does not loop back into the player. Buffering is flagged so that the spinner shows until
        // the next TimeChanged clears it.
        binding.inlcController.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    try {
                        isBuffering.postValue(true)
                        mediaPlayer?.time = progress.toLong()
                    } catch (_: Throwable) {
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mediaPlayer?.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> {
                    isPlaying.postValue(true)
                    duration.postValue(mediaPlayer?.length)
                }

                MediaPlayer.Event.Paused -> {
                    isPlaying.postValue(false)
                }

                MediaPlayer.Event.Stopped -> {
                    isPlaying.postValue(false)
                }

                // At the end, the player's current media is assigned back to it, the fetched
                // reference is released and the toggle shows a replay icon. Because isPlaying is
                // false, tapping the toggle calls play().
                MediaPlayer.Event.EndReached -> {
                    isBuffering.postValue(false)
                    isPlaying.value = false
                    mediaPlayer?.let { val media = it.media; it.media = media; media?.release() }
                    binding.inlcController.btnToggle.setImageResource(R.drawable.ic_replay)
                }

                MediaPlayer.Event.EncounteredError -> {
                    isFailed.postValue(true)
                }

                // Each time tick ends buffering, publishes the position and schedules the
                // auto-hide of the controller.
                MediaPlayer.Event.TimeChanged -> {
                    isBuffering.postValue(false)
                    position.postValue(mediaPlayer?.time)
                    hideControllerOnTimeout()
                    // Update the aspect ratio once the video size is known
                    if (!resolutionSet) {
                        val width = mediaPlayer?.currentVideoTrack?.width
                        val height = mediaPlayer?.currentVideoTrack?.height
                        // A zero or missing width or height means the track size isn't known yet,
                        // so the check repeats on the next tick.
                        if (width != null && width != 0 && height != null && height != 0) {
                            PlayerUtils.updateAspectRatio(this, mediaPlayer, binding.inlcController.btnDisplaySetting)
                            resolutionSet = true
                        }
                    }
                }

                MediaPlayer.Event.LengthChanged -> {
                    duration.postValue(mediaPlayer?.length)
                }

                MediaPlayer.Event.Buffering -> {
                    isBuffering.postValue(true)
                }

                else -> {}
            }
        }
        binding.inlcControllerLocked.btnUnlock.setOnClickListener { isLocked.postValue(false) }
        enterFullScreen(binding.videoLayout)

        // Each track button hides the player switcher, fills a fresh TracksAdapter from VLC's
        // current track list and opens its sheet; picking a row passes that track id to
        // setAudioTrack or setSpuTrack. When the player is null, -2 is used as the selected value.
        binding.inlcController.btnAudioTrack.setOnClickListener {
            binding.inlcController.rgPlayers.clearAnimation()
            binding.inlcController.rgPlayers.visibility = View.GONE
            val adapter = TracksAdapter { mediaPlayer?.setAudioTrack(it) }
            adapter.selected = mediaPlayer?.audioTrack ?: -2
            binding.rvAudios.adapter = adapter
            (mediaPlayer?.audioTracks)?.let { adapter.changeList(it) }
            audioSheet.state = STATE_EXPANDED
        }
        binding.inlcController.btnSubtitleTrack.setOnClickListener {
            binding.inlcController.rgPlayers.clearAnimation()
            binding.inlcController.rgPlayers.visibility = View.GONE
            val adapter = TracksAdapter { mediaPlayer?.setSpuTrack(it) }
            adapter.selected = mediaPlayer?.spuTrack ?: -2
            binding.rvSubtitles.adapter = adapter
            (mediaPlayer?.spuTracks)?.let { adapter.changeList(it) }
            subtitleSheet.state = STATE_EXPANDED
        }
        binding.inlcController.btnSettings.setOnClickListener {
            binding.inlcController.rgPlayers.clearAnimation()
            binding.inlcController.rgPlayers.visibility = View.GONE
            settingSheet.state = STATE_EXPANDED
        }
        binding.inlcController.btnSpeed.setOnClickListener {
            binding.inlcController.rgPlayers.clearAnimation()
            binding.inlcController.rgPlayers.visibility = View.GONE
            speedSheet.state = STATE_EXPANDED
        }

        // Each quality row is shown only if the item has that link.
        binding.conBasic.visibility = if (MyUtils.isFill(vionItem.basic)) View.VISIBLE else View.GONE
        binding.conSd.visibility     = if (MyUtils.isFill(vionItem.sd))    View.VISIBLE else View.GONE
        binding.conHd.visibility     = if (MyUtils.isFill(vionItem.hd))    View.VISIBLE else View.GONE
        binding.conFhd.visibility    = if (MyUtils.isFill(vionItem.fhd))   View.VISIBLE else View.GONE
        // Premium is fetched once here, and its status is read on every HD or FHD tap.
        val premium = Premium.get(this)
        // Picking another quality posts the new path and clears hasCheckedForResume, so the new
        // stream resumes from the saved position instead of starting over. Tapping the current
        // quality does nothing.
        binding.conBasic.setOnClickListener {
            if (link.value != vionItem.basic) {
                link.postValue(vionItem.basic)
                hasCheckedForResume = false
            }
        }
        binding.conSd.setOnClickListener {
            if (link.value != vionItem.sd) {
                link.postValue(vionItem.sd)
                hasCheckedForResume = false
            }
        }
        // HD and FHD need premium status; otherwise a toast is shown and the current stream keeps
        // playing.
        binding.conHd.setOnClickListener {
            if (link.value != vionItem.hd) {
                if (premium.status) {
                    link.postValue(vionItem.hd)
                    hasCheckedForResume = false
                } else {
                    showToast("Vip Only")
                }
            }
        }
        binding.conFhd.setOnClickListener {
            if (link.value != vionItem.fhd) {
                if (premium.status) {
                    link.postValue(vionItem.fhd)
                    hasCheckedForResume = false
                } else {
                    showToast("Vip Only")
                }
            }
        }
        // Each speed row sets the player rate and marks only its own row and label as active.
        binding.con05x.setOnClickListener {
            speedSheet.isHideable = false
            mediaPlayer?.rate = 0.5f
            binding.con05x.isActivated = true
            binding.con1x.isActivated = false
            binding.con15x.isActivated = false
            binding.con2x.isActivated = false
            binding.tv05x.isActivated = true
            binding.tv1x.isActivated = false
            binding.tv15x.isActivated = false
            binding.tv2x.isActivated = false
            speedSheet.isHideable = true
        }
        binding.con1x.setOnClickListener {
            speedSheet.isHideable = false
            mediaPlayer?.rate = 1f
            binding.con05x.isActivated = false
            binding.con1x.isActivated = true
            binding.con15x.isActivated = false
            binding.con2x.isActivated = false
            binding.tv05x.isActivated = false
            binding.tv1x.isActivated = true
            binding.tv15x.isActivated = false
            binding.tv2x.isActivated = false
            speedSheet.isHideable = true
        }
        binding.con15x.setOnClickListener {
            mediaPlayer?.rate = 1.5f
            binding.con05x.isActivated = false
            binding.con1x.isActivated = false
            binding.con15x.isActivated = true
            binding.con2x.isActivated = false
            binding.tv05x.isActivated = false
            binding.tv1x.isActivated = false
            binding.tv15x.isActivated = true
            binding.tv2x.isActivated = false
        }
        binding.con2x.setOnClickListener {
            mediaPlayer?.rate = 2f
            binding.con05x.isActivated = false
            binding.con1x.isActivated = false
            binding.con15x.isActivated = false
            binding.con2x.isActivated = true
            binding.tv05x.isActivated = false
            binding.tv1x.isActivated = false
            binding.tv15x.isActivated = false
            binding.tv2x.isActivated = true
        }
        // Types 0 and 3 get only the speed sheet and no loading overlay. Other types get the
        // settings sheet and a title loaded off the main thread. When such an item has a link and
        // explicit is false, they also get a loading overlay that swallows clicks while a
        // 16-second timer ticks every 100 ms.
        if (vionItem.vionItemType == 0 || vionItem.vionItemType == 3) {
            binding.inlcController.rgPlayers.visibility = View.GONE
            binding.inlcController.btnSettings.visibility = View.GONE
            binding.inlcController.btnSpeed.visibility = View.VISIBLE
            binding.settingsSheet.visibility = View.GONE
            binding.loadingCon.visibility = View.GONE
        } else {
            binding.inlcController.btnSettings.visibility = View.VISIBLE
            binding.inlcController.btnSpeed.visibility = View.GONE
            binding.speedSheet.visibility = View.GONE
            val episodeTitle = StringBuilder()
            val id = vionItem.parent_id
            val dao = LocalDb.dao(this)
            // Type 1 builds an episode title and type 2 a movie title from the parent id, both on
            // the IO dispatcher.
            if (vionItem.vionItemType == 1) {
                CoroutineScope(Dispatchers.IO).launch {
                    appendEpisodeName(dao, id, episodeTitle)
                }
            } else if (vionItem.vionItemType == 2) {
                CoroutineScope(Dispatchers.IO).launch {
                    updateTitle(dao, id)
                }

            }
            if (MyUtils.isFill(vionItem.link)) {
                if (!explicit) {
                    binding.loadingCon.sinkClicks()
                    countDownTimer = LoadingCountDownTimer(16000, 100L, this)
                    countDownTimer?.start()
                } else {
                    binding.loadingCon.visibility = View.GONE
                }
            } else {
                binding.inlcController.rgPlayers.visibility = View.GONE
            }
        }

        // The second Avens option appears only when the item has an eplay value.
        binding.inlcController.rbAvensPlayer2.visibility = if (TextUtils.isEmpty(vionItem.eplay)) View.GONE else View.VISIBLE
        binding.inlcController.rbAvensPlayer.setOnClickListener { switchToAvens() }
        binding.inlcController.rbAvensPlayer2.setOnClickListener { switchToAvens2() }
        // A player error for type 1 or 2 moves the item to the Avens player when it has a link;
        // other types stay on this screen.
        isFailed.observe(this) {
            if (it) {
                if (vionItem.vionItemType == 1 || vionItem.vionItemType == 2) {
                    if (MyUtils.isFill(vionItem.link)) {
                        switchToAvens()
                    }
                }
            }
        }
        // Losing the connection shows a non-cancelable offline sheet for types 1 and 2, and
        // regaining it dismisses the sheet.
        BrowserApp.hasInternet.observe(this, { isConnected ->
            if (isConnected) {
                if (offlineSheet.isAdded) {
                    offlineSheet.dismiss()
                }
            } else {
                if (vionItem.vionItemType == 1 || vionItem.vionItemType == 2) {
                    offlineSheet.isCancelable = false
                    if (!offlineSheet.isAdded) {
                        offlineSheet.justShow(this@VionPlayerActivity)
                    }
                }
            }
        })
        // 1x is marked as the initial active speed, matching VLC's default rate.
        binding.con1x.isActivated = true
        binding.tv1x.isActivated = true
    }

    /**
     * Closes all four sheets and records the hidden state at once, without waiting for the
     * callbacks.
     */
    fun hideSheets() {
        sheetState = STATE_HIDDEN
        audioSheet.state = STATE_HIDDEN
        subtitleSheet.state = STATE_HIDDEN
        settingSheet.state = STATE_HIDDEN
        speedSheet.state = STATE_HIDDEN
    }

    fun isEmpty(text: String?): Boolean {
        return TextUtils.isEmpty(text)
    }

    /**
     * While locked, taps on the video or the center area only reveal the unlock button; other ids
     * fall through to the normal dispatch.
     */
    override fun onClick(v: View?) {
        if (isLocked.value == true) {
            if (v?.id == R.id.video_layout || v?.id == R.id.center_container) {
                binding.inlcControllerLocked.btnUnlock.visibility = View.VISIBLE
                return
            }
        }
        when (v?.id) {
            R.id.btn_lock -> isLocked.postValue(true)
            R.id.btn_rewind -> rewind(-10000)
            R.id.btn_forward -> forward(10000)
            R.id.btn_toggle -> if (isPlaying.value == true) {
                mediaPlayer?.pause()
            } else {
                mediaPlayer?.play()
            }

            R.id.btn_back -> onBackPressed()
            R.id.btn_display_setting -> PlayerUtils.changeAspect(this, mediaPlayer, binding.inlcController.btnDisplaySetting)
            // Taps on the video toggle the controller, but while a sheet is expanded they close
            // the sheets instead.
            R.id.video_layout, R.id.center_container -> {
                if (sheetState != STATE_EXPANDED) {
                    if (binding.inlcController.customController.visibility == View.VISIBLE) {
                        hideControllerNow()
                    } else {
                        showController()
                    }
                } else {
                    hideSheets()
                }
            }
        }
    }
    /**
     * False until the first Playing event of the current stream has run the resume check; quality
     * changes reset it.
     */
    private var hasCheckedForResume = false

    /**
     * Hands the same item to the Avens player and finishes, so back navigation skips this screen.
     */
    fun switchToAvens() {
        AvensPlayerActivity.launch(this, vionItem)
        finish()
    }

    private fun switchToAvens2() {
        AvensPlayer2Activity.launch(this, vionItem)
        finish()
    }

    /**
     * Seeks relative to the current time and clamps at zero; from 5000 ms, a delta of -10000 lands
     * on 0. A null player counts as time 0.
     */
    fun seek(delta: Long) {
        var newPosition = (mediaPlayer?.time ?: 0L) + delta
        if (newPosition < 0) newPosition = 0L

        try {
            mediaPlayer?.time = newPosition
        } catch (e: Throwable) {
            MyUtils.log("errrr " + e.message)
        }
    }


    /**
     * Schedules a single hide 10 s after the first tick that finds none pending. When it fires, it
     * hides the controller and unlock button, returns to full screen and clears the flag, so the
     * next tick schedules another hide.
     */
    private fun hideControllerOnTimeout() {
        if (!hidingAssigned) {
            Handler(mainLooper).postDelayed({
                binding.inlcController.customController.visibility = View.GONE
                binding.inlcControllerLocked.btnUnlock.visibility = View.GONE
                hidingAssigned = false
                enterFullScreen(binding.videoLayout)
            }, 10000)
            hidingAssigned = true
        }
    }


    /**
     * The player switcher appears only for types 1 and 2 that carry a link, the same condition the
     * isFailed observer uses to switch players.
     */
    private fun showController() {
        binding.inlcController.customController.visibility = View.VISIBLE
        binding.inlcController.rgPlayers.visibility =
            if ((vionItem.vionItemType == 1 || vionItem.vionItemType == 2) && MyUtils.isFill(vionItem.link))
                View.VISIBLE
            else
                View.GONE

    }

    private fun hideControllerNow() {
        binding.inlcController.customController.visibility = View.GONE
    }

    private fun invisibleControllerNow() {
        binding.inlcController.customController.visibility = View.INVISIBLE
    }

    /**
     * Cancels the loading timer, then stops, detaches and releases the player before LibVLC;
     * errors during teardown are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        MyUtils.log("onDestroy")
        try {
            mediaPlayer?.stop()
            mediaPlayer?.detachViews()
            mediaPlayer?.release()
            libVLC.release()
        } catch (_: Throwable) {
        }
    }

    /**
     * Clears any lock and reattaches the video surface to videoLayout each time the activity
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isLocked.value == true) {
            isLocked.postValue(false)
        }
        try {
            mediaPlayer?.attachViews(binding.videoLayout, null, true, false)
        } catch (_: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.pause()
    }

    /**
     * Regaining focus brings back the controller and re-enters full screen; losing it hides the
     * controller.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            showController()
            enterFullScreen(binding.videoLayout)
        } else {
            hideControllerNow()
        }
    }

    /**
     * Wall-clock time of the last progress write, used for the two-second throttle.
     */
    private var lastSaveTime = 0L

    /**
     * Only the expanded and hidden states change the controller; dragging and settling leave it as
     * it is.
     */
    fun sheetState(newState: Int) {
        sheetState = newState
        when (newState) {
            STATE_EXPANDED -> {
                hideControllerNow()
            }

            STATE_HIDDEN -> {
                showController()
            }
        }
    }

    /**
     * True once the aspect ratio has been applied for the current media.
     */
    private var resolutionSet: Boolean = false

    /**
     * Ticks exactly one quality row and sets the resolution label. Id 0 clears the highlights and
     * the label but leaves the check marks unchanged, and any other id changes nothing.
     */
    fun checkOnly(id: Int) {
        when (id) {
            R.id.rb_basic -> {
                binding.tvBasic.isChecked = true
                binding.tvSd.isChecked = false
                binding.tvHd.isChecked = false
                binding.tvFhd.isChecked = false
                binding.conBasic.isActivated = true
                binding.conSd.isActivated = false
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = false
                binding.inlcController.tvRes.text = "240p"
            }

            R.id.rb_sd -> {
                binding.tvBasic.isChecked = false
                binding.tvSd.isChecked = true
                binding.tvHd.isChecked = false
                binding.tvFhd.isChecked = false
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = true
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = false
                binding.inlcController.tvRes.text = "480p"
            }

            R.id.rb_hd -> {
                binding.tvBasic.isChecked = false
                binding.tvSd.isChecked = false
                binding.tvHd.isChecked = true
                binding.tvFhd.isChecked = false
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = false
                binding.conHd.isActivated = true
                binding.conFhd.isActivated = false
                binding.inlcController.tvRes.text = "720p"
            }

            R.id.rb_fhd -> {
                binding.tvBasic.isChecked = false
                binding.tvSd.isChecked = false
                binding.tvHd.isChecked = false
                binding.tvFhd.isChecked = true
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = false
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = true
                binding.inlcController.tvRes.text = "1080p"
            }

            0 -> {
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = false
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = false
                binding.inlcController.tvRes.text = ""
            }
        }
    }

    /**
     * Matches the path against basic, sd, hd and fhd in that order, so if two qualities share a
     * path the first one wins; an unmatched path gives 0.
     */
    fun getCheckedId(selectedLink: String): Int {
        return when (selectedLink) {
            vionItem.basic -> {
                R.id.rb_basic
            }

            vionItem.sd -> {
                R.id.rb_sd
            }

            vionItem.hd -> {
                R.id.rb_hd
            }

            vionItem.fhd -> {
                R.id.rb_fhd
            }

            else -> {
                0
            }
        }

    }

    /**
     * Prefs key for resume data: type 1 gives "episode_" plus the id and type 2 gives "movie_"
     * plus the id, so id 42 of type 2 becomes "movie_42". Other types use "oth_" plus the trimmed
     * basic path.
     */
    val key: String
        get() {
            return when (vionItem.vionItemType) {
                1 -> {
                    "episode_" + vionItem.id
                }

                2 -> {
                    "movie_" + vionItem.id
                }

                else -> {
                    "oth_" + vionItem.basic.trim()
                }
            }
        }
}
