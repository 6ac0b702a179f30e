/*
 * Plays a random episode of one show with libVLC, and moves to another random episode when one
 * ends or fails to play. onCreate wires the side sheets, the player, the LiveData observers and
 * the click handlers, then calls chooseRandom. chooseRandom loads an episode from the local
 * database on the IO dispatcher, stores it as vionItem and calls setup, which fills the title
 * labels, shows the available quality rows and posts the lowest-quality path into link. The link
 * observer builds the media and starts playback. Player events are posted into LiveData; their
 * observers update the controls, seek once per stream to the saved point and save progress to
 * Prefs under getKey.
 */
package com.almetor.vionapp.vionTV

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.MyUtils.Companion.isFill
import com.almetor.vionapp.common.MyUtils.Companion.log
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.enterFullScreen
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityLivetvPlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.PlayerUtils
import com.almetor.vionapp.vionPlayer.Prefs
import com.almetor.vionapp.vionPlayer.TracksAdapter
import eu.okatrych.rightsheet.RightSheetBehavior
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

/**
 * Each click on the video, the controller buttons and the lock button goes through onClick, which
 * does nothing while the screen is locked.
 */
class LiveTvPlayerActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Both are created in onCreate and stay null if construction throws; every later call on them
     * uses safe calls and then does nothing.
     */
    private var libVLC: LibVLC? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These are updated with postValue from the player event listener; their observers run on the
     * main thread and drive the controls.
     */
    private val isBuffering = MutableLiveData(true)
    private val isPlaying = MutableLiveData(false)
    private val duration = MutableLiveData<Long>(0)
    private val position = MutableLiveData<Long>(0)
    /**
     * While true, the controller stays hidden and onClick returns early. btnUnlock and onResume
     * are the only places that set it back to false.
     */
    private var isLocked = MutableLiveData(false)
    private var vionItem: VionItem? = null
    private var tried = 1
    /**
     * Holds the last state reported by the sheet callback or by hideSheets. onClick uses it to
     * decide whether a tap closes the sheets or toggles the controller.
     */
    private var sheetState = RightSheetBehavior.STATE_HIDDEN
    /**
     * Holds the stream path that base1 is prefixed to. Every posted value rebuilds the media, even
     * when it equals the current one, so the quality handlers compare before posting.
     */
    private var link = MutableLiveData<String>()
    private var audioSheet: RightSheetBehavior<ViewGroup>? = null
    private var subtitleSheet: RightSheetBehavior<ViewGroup>? = null
    private var settingSheet: RightSheetBehavior<ViewGroup>? = null
    private var lastSaveTime = 0L
    /**
     * Both are read from the launch extras and are -1 when the extra is absent; showId selects the
     * pool of random episodes.
     */
    private var languageId = -1
    private var showId = -1
    /**
     * While false, the next Playing state tries the resume seek, and progress saves are blocked.
     * This stops position 0 from overwriting the stored point before the seek happens. It is reset
     * for each new episode and each quality change.
     */
    private var hasCheckedForResume=false
    private var hasUpdatedAspectRatio = false
    /**
     * Reset on every new link. The first TimeChanged that reports a nonzero video width and height
     * applies the aspect ratio once.
     */
    private var resolutionSet = false
    private var hasPlayedOnce: Boolean = false
    /**
     * TimeChanged fires many times a second, so this flag keeps at most one delayed hide pending.
     */
    private var hidingAssigned: Boolean = false
    lateinit var binding: ActivityLivetvPlayerBinding
    companion object{
        /**
         * The extra keys must match the ones read in onCreate.
         */
        fun launch(context: Context, languageId: Int, showId: Int){
            val intent = Intent(context,LiveTvPlayerActivity::class.java)
            intent.putExtra("language_id",languageId)
            intent.putExtra("show_id",showId)
            context.startActivity(intent)
        }
    }
    /**
     * The path is appended to base1 to form the full URL.
     */
    private fun getMedia(path: String): Media {
        val url = BrowserApp.settings?.base1 + path
        log("url   $url")

        val media = Media(libVLC, Uri.parse(url))
        media.addOption(":network-caching")
        return media
    }

    private fun getMediaOffline(path: String): Media {
        return Media(libVLC, path)
    }

    /**
     * The delta is in milliseconds, so the default moves 50 s back; seek stops at 0.
     */
    private fun rewind(change: Long = -50000) {
        seek(change)
    }

    private fun forward(change: Long = 50000) {
        seek(change)
    }
    /**
     * After 10 s the callback hides the controller, re-enters full screen and clears the flag. The
     * next TimeChanged schedules another hide, so during playback the controller is hidden again
     * about every 10 s.
     */
    private fun hideControllerOnTimeout(){
        if (!hidingAssigned){
            Handler(mainLooper).postDelayed({
                binding.inclController.customController?.visibility=View.GONE
                hidingAssigned=false
                enterFullScreen(binding.videoLayout)
            },10000)
            hidingAssigned=true
        }

    }

    /**
     * If the query returns null, nothing changes: the current item and its playback stay as they
     * are. The view work is done on Main because setup touches views. The same episode can be
     * picked again.
     */
    fun chooseRandom() {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getInstance(this@LiveTvPlayerActivity).getDAO()

            val episode = dao.getRandomEpisodeForTV(showId)
            episode?.let {
                withContext(Dispatchers.Main){
                    vionItem = it.toVionItem()
                    // The new episode resumes from its own saved point.
                    hasCheckedForResume = false
                    setup()
                }
            }
        }
    }

    /**
     * Must be called on the main thread because the quality rows are changed directly. The title
     * lookup runs in the background and returns early if the item, the episode or its language is
     * missing, which leaves the old labels in place. Only rows whose link passes isFill are shown.
     */
    fun setup() {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.dao(this@LiveTvPlayerActivity)

            val episode = dao.getEpisode(vionItem?.id ?: return@launch) ?: return@launch
            val language = dao.getLanguage(episode.language) ?: return@launch
            withContext(Dispatchers.Main){
                binding.inclController.tvName.text = episode.name
                binding.inclController.tvShow.text = language.name
            }

        }
        binding.conBasic.visibility = if (isFill(vionItem?.basic)) VISIBLE else GONE
        binding.conSd.visibility = if (isFill(vionItem?.sd)) VISIBLE else GONE
        binding.conHd.visibility = if (isFill(vionItem?.hd)) VISIBLE else GONE
        binding.conFhd.visibility = if (isFill(vionItem?.fhd)) VISIBLE else GONE
        vionItem?.let { link.postValue(MyUtils.getLowest(it)) }


    }

    /**
     * Shared by all three sheets. An offset of 0 or less is treated as hidden, so the controller
     * comes back as soon as a sheet has fully slid out.
     */
    val sheetListener = object : RightSheetBehavior.RightSheetCallback() {
        override fun onStateChanged(rightSheet: View, newState: Int) {
            sheetState(newState)
        }

        override fun onSlide(rightSheet: View, slideOffset: Float) {
            if (slideOffset <= 0) {
                sheetState(RightSheetBehavior.STATE_HIDDEN)
            }
        }
    }

    /**
     * The order matters: the extras are read and all observers and the event listener are
     * registered before the final chooseRandom, because that call posts the first link and needs
     * showId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLivetvPlayerBinding.inflate(LayoutInflater.from(this))
        audioSheet = RightSheetBehavior.from(binding.audioSheet)
        audioSheet?.isHideable = true
        audioSheet?.addRightSheetCallback(sheetListener)

        subtitleSheet = RightSheetBehavior.from(binding.subtitleSheet)
        subtitleSheet?.addRightSheetCallback(sheetListener)
        subtitleSheet?.isHideable = true

        settingSheet = RightSheetBehavior.from(binding.settingsSheet)
        settingSheet?.addRightSheetCallback(sheetListener)
        settingSheet?.isHideable = true

        // Starts gone; the settings button and an expanded sheet state make it visible.
        binding.settingsSheet.visibility=GONE

        setContentView(binding.root)
        languageId = intent.getIntExtra("language_id",-1)
        showId = intent.getIntExtra("show_id",-1)


        binding.progressBar.visibility = View.VISIBLE

        // On failure the activity is finished, but the rest of onCreate still runs with a null
        // player.
        try {
            val options = ArrayList<String>()
            options.add("--no-gnutls-system-trust")
            libVLC = LibVLC(this)
            mediaPlayer = MediaPlayer(libVLC)
        } catch (t: Throwable) { finish()
        }
        binding.inclController.btnBack.setOnClickListener(View.OnClickListener { onBackPressed() })

        binding.videoLayout.setOnClickListener(this)
        binding. inclController.centerContainer.setOnClickListener(this)
        binding.inclController.btnDisplaySetting.setOnClickListener(this)
        binding.inclController.btnLock.setOnClickListener(this)
        binding.inclController.btnToggle.setOnClickListener(this)
        binding. inclController.btnLock.setOnClickListener(this)
        // Marks the matching quality row and resets resolutionSet so the new stream gets its
        // aspect ratio applied again.
        link.observe(this) {
            val media = getMedia(it)
            mediaPlayer?.media = media
            media.release()
            mediaPlayer?.play()
            checkOnly(getCheckedId(it))
            resolutionSet = false
        }

        // Prefs holds seconds. The seek is done only if the saved point plus 30 s falls before the
        // length. For example, a saved value of 100 with a length of 120000 ms gives 130000 <
        // 120000, which is false, so playback starts from the beginning. With no player the
        // fallback makes the check true. The flag is set whether or not a seek happened.
        isPlaying.observe(this) {
            binding.inclController.btnToggle.setImageResource(if (it) R.drawable.vp_ic_playing else R.drawable.vp_ic_paused)
            if (it && !hasCheckedForResume){
                val currentProgress = Prefs.get(this,getKey())
                if ((currentProgress * 1000L + 30000)<(mediaPlayer?.length ?: (currentProgress * 1000L + 40000))){
                    mediaPlayer?.setTime(currentProgress * 1000)
                }
                hasCheckedForResume=true
            }
        }
        // Stores seconds and a whole percent. For example, a position of 90000 ms in a 600000 ms
        // stream stores 90 and 15. If the length is null, the observer returns before stamping
        // lastSaveTime, so the next update tries again.
        position.observe(this){
            if (!hasCheckedForResume)return@observe
            val currentTime = System.currentTimeMillis()
            // Saves are throttled to one per 2 s. lastSaveTime is only stamped here and serves
            // as the time of the last save.
            if( currentTime - lastSaveTime > 2000)
            {
                try {
                    Prefs.put(this,getKey(), it / 1000)
                    val percent = it.toDouble() / (mediaPlayer?.length ?:  return@observe) * 100
                    Prefs.put(this,"${getKey()}_percent", percent.toLong())
                }catch (_:Throwable){}
                lastSaveTime=currentTime
            }

        }

        isBuffering.observe(this) {
            if(it){
                binding.progressBar.visibility = View.VISIBLE
            }else{
                binding.progressBar.visibility = View.INVISIBLE
            }
        }

        // Locking hides the controller and shows only the unlock button.
        isLocked.observe(this) {
            binding.btnUnlock.visibility = if (it) View.VISIBLE else View.GONE
            if (it)binding.inclController.customController.visibility= GONE
            else binding.inclController.customController.visibility=VISIBLE

        }

        mediaPlayer?.setEventListener { event ->
            when (event.type) {
                // The current media is set on the player again, then chooseRandom posts the next
                // episode's link, which replaces it.
                MediaPlayer.Event.EndReached -> {
                    isBuffering.postValue(false)
                    isPlaying.postValue(false)
                    val media = mediaPlayer?.media
                    mediaPlayer?.media = media
                    media?.release()
                    chooseRandom()
                }
                // A failed stream is skipped by loading another random episode.
                MediaPlayer.Event.EncounteredError->{
                    chooseRandom()
                }
                // Each time update clears the buffering spinner, publishes the position for saving
                // and keeps the hide timer running.
                MediaPlayer.Event.TimeChanged -> {
                    isBuffering.postValue(false)
                    position.postValue(mediaPlayer?.time)
                    hideControllerOnTimeout()
                    if (!resolutionSet){
                        val width = mediaPlayer?.currentVideoTrack?.width
                        val height = mediaPlayer?.currentVideoTrack?.height
                        if(width != null && width != 0 && height != null && height != 0) {
                            PlayerUtils.updateAspectRatio(this,mediaPlayer,binding.inclController.btnDisplaySetting)
                            resolutionSet = true
                        }
                    }

                }
                // Duration is captured here and again on LengthChanged, because the length may not
                // be known at first.
                MediaPlayer.Event.Playing -> {
                    isPlaying.postValue(true)
                    duration.postValue(mediaPlayer?.length)
                }
                MediaPlayer.Event.LengthChanged -> {
                    duration.postValue(mediaPlayer?.length)
                }
                MediaPlayer.Event.Buffering -> {
                    isBuffering.postValue(true)
                }
                MediaPlayer.Event.Paused -> {
                    isPlaying.postValue(false)

                }
                MediaPlayer.Event.Stopped -> {
                    isPlaying.postValue(false)
                }
            }
        }

        binding.btnUnlock.setOnClickListener{
            isLocked.postValue(false)
        }

        enterFullScreen(binding.videoLayout)

        // A fresh adapter is built on each open. The selection is -2 when there is no player, and
        // the list stays empty when the player reports no tracks.
        binding.inclController.btnAudioTrack.setOnClickListener {
            val adapter =TracksAdapter(){
                mediaPlayer?.setAudioTrack(it)
            }
            adapter.selected = mediaPlayer?.audioTrack ?: -2
            binding.rvAudios.adapter = adapter
            mediaPlayer?.audioTracks.let {
                if (it!=null)adapter.changeList(it)
            }
            audioSheet?.setState(RightSheetBehavior.STATE_EXPANDED)
        }
        binding.inclController.btnSubtitleTrack.setOnClickListener {
            val adapter =TracksAdapter(){
                mediaPlayer?.setSpuTrack(it)
            }
            adapter.selected = mediaPlayer?.spuTrack ?: -2
            binding.rvSubtitles.adapter = adapter
            mediaPlayer?.spuTracks.let {
                if (it!=null)adapter.changeList(it)
            }
            subtitleSheet?.setState(RightSheetBehavior.STATE_EXPANDED)
        }

        binding.inclController.btnSettings.setOnClickListener {
            binding.settingsSheet.visibility = VISIBLE
            settingSheet?.setState(RightSheetBehavior.STATE_EXPANDED)
        }

        // Read once here, so a later change in status is not seen by the quality handlers below.
        val premium = Premium.get(this)

        // The basic and SD rows switch freely, while HD and FHD need premium.status. Each switch
        // clears hasCheckedForResume so the new stream seeks to the saved point.
        binding.conBasic.setOnClickListener {
            if (link.value!=vionItem?.basic){
                link.postValue(vionItem?.basic)
                hasCheckedForResume=false
            }

        }
        binding.conSd.setOnClickListener {
            if (link.value!=vionItem?.sd){
                link.postValue(vionItem?.sd)
                hasCheckedForResume=false
            }

        }
        binding.conHd.setOnClickListener {
            if (link.value!=vionItem?.hd) {
                if (premium.status) {
                    link.postValue(vionItem?.hd)
                    hasCheckedForResume=false
                } else {
                    showToast("Vip Only")
                }
            }
        }
        binding.conFhd.setOnClickListener {
            if (link.value!=vionItem?.fhd){
                if (premium.status) {
                    link.postValue(vionItem?.fhd)
                    hasCheckedForResume=false
                }
                else showToast("Vip Only")
            }

        }
        // Starts the first episode once everything above is wired.
        chooseRandom()

    }

    /**
     * Only the expanded and hidden states change what is visible; other states such as dragging
     * are just recorded.
     */
    fun sheetState(newState: Int) {
        sheetState = newState
        when (newState) {
            RightSheetBehavior.STATE_EXPANDED -> {
                binding.inclController.customController?.visibility = View.GONE
                binding.settingsSheet.visibility = VISIBLE
            }
            RightSheetBehavior.STATE_HIDDEN -> {
                binding.inclController.customController?.visibility = View.VISIBLE
            }
        }
    }
    /**
     * The key is shared by the resume read and the progress saves. For example, type 1 with id 42
     * gives episode_42, and other types fall back to the trimmed basic link.
     */
    fun getKey(): String {
        return when(vionItem?.vionItemType){
            1-> "episode_${vionItem?.id}"
            2-> "movie_${vionItem?.id}"
            else -> "oth_${vionItem?.basic?.trim()}"
        }
    }

    fun isEmpty(text: String?): Boolean = TextUtils.isEmpty(text)

    /**
     * The first match wins, so if two tiers share one link, the lower tier is marked. The result
     * is 0 when nothing matches.
     */
    fun getCheckedId( selectedLink: String): Int =
        when {
            selectedLink == vionItem?.basic -> R.id.rb_basic
            selectedLink == vionItem?.sd -> R.id.rb_sd
            selectedLink == vionItem?.hd -> R.id.rb_hd
            selectedLink == vionItem?.fhd -> R.id.rb_fhd
            else -> 0
        }

    override fun onClick(v: View?) {
        if (isLocked.value==true){
            return
        }
        when (v?.id) {
            R.id.btn_toggle -> {
                if (isPlaying.value == true) mediaPlayer?.pause()
                else mediaPlayer?.play()
            }
            R.id.btn_lock -> {
                isLocked.postValue(true)
            }
            R.id.btn_display_setting -> {
                PlayerUtils.changeAspect(this,mediaPlayer,binding.inclController.btnDisplaySetting)
            }
            // When a sheet is expanded, a tap closes all sheets instead of toggling the
            // controller.
            R.id.video_layout,R.id.center_container->{
                if (sheetState!=RightSheetBehavior.STATE_EXPANDED) {
                    if (binding.inclController.customController.visibility == View.VISIBLE) binding.inclController.customController.visibility =
                        View.GONE
                    else binding.inclController.customController.visibility = View.VISIBLE
                }else{
                    hideSheets()
                }

            }


            else -> {
            }
        }
    }

    /**
     * The player is stopped, detached and released before the LibVLC instance it was created from;
     * any exception is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
        try {
            mediaPlayer?.stop()
            mediaPlayer?.detachViews()
            mediaPlayer?.release()
            libVLC?.release()
        } catch (_: Throwable) {}
    }

    /**
     * The video output is attached again on every resume. Playback itself is not restarted after
     * onStop paused it.
     */
    override fun onResume() {
        super.onResume()
        if (isLocked.value == true)
            isLocked.postValue(false)
        try {
            mediaPlayer?.attachViews(binding.videoLayout, null, true, false)
        } catch (_: Throwable) {}
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            binding.inclController.customController?.visibility = View.VISIBLE
            enterFullScreen(binding.videoLayout)
        } else {
            binding.inclController.customController?.visibility = View.GONE
        }
    }

    /**
     * Only the lower bound is clamped. For example, a time of 30000 with a delta of -50000 gives
     * -20000, which becomes 0.
     */
    fun seek(delta: Long) {
        var currentPos = mediaPlayer?.getTime() ?: 0L
        currentPos += delta
        if (currentPos < 0) currentPos = 0
        try {
            mediaPlayer?.setTime(currentPos)
        }catch (t:Throwable){
            log("errrr ${t.message}")
        }
    }

    /**
     * sheetState is set directly, so the next tap toggles the controller even before the sheet
     * callbacks arrive.
     */
    fun hideSheets() {
        sheetState=RightSheetBehavior.STATE_HIDDEN
        audioSheet?.setState(RightSheetBehavior.STATE_HIDDEN)
        subtitleSheet?.setState(RightSheetBehavior.STATE_HIDDEN)
        settingSheet?.setState(RightSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Keeps exactly one row checked and activated and sets the resolution label. For 0, activation
     * and the label are cleared, but the checked flags are left as they were.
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
                binding.inclController.tvRes.text = "240p"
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
                binding.inclController.tvRes.text = "480p"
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
                binding.inclController.tvRes.text = "720p"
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
                binding.inclController.tvRes.text = "1080p"
            }
            0 -> {
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = false
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = false
                binding.inclController.tvRes.text = ""
            }
        }
    }


}
