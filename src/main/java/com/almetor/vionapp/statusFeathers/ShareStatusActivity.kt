/*
 * Shows a status video from the settings link in a looping LibVLC player and offers four share
 * buttons. Each button downloads the same link to status.mp4 in the app's external files directory
 * with PRDownloader. It then shares a FileProvider URI, either through a general chooser or a
 * chooser limited to one app's activities. Player events are pushed into LiveData fields whose
 * observers, registered in onCreate, drive the progress bar, time labels and pause icon. Both
 * share paths use SHARE_REQUEST, and a RESULT_OK return grants the Feathers reward when
 * Status.shouldShow allows it. The player is created in onCreate, gets its views attached in
 * onResume, is paused in onStop and is released in onDestroy.
 */
package com.almetor.vionapp.statusFeathers

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Status
import com.almetor.vionapp.common.confirm
import com.almetor.vionapp.common.showToast
import com.almetor.vionapp.databinding.ActivityShareStatusBinding
import com.almetor.vionapp.vionPlayer.PlayerUtils
import java.io.File
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class ShareStatusActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityShareStatusBinding
    /**
     * A new dialog is created on every download call; it is shown only once the download starts or
     * resumes.
     */
    var loading: ProgressDialog? = null
    /**
     * Set in onCreate and released last in onDestroy, after the MediaPlayer built on it.
     */
    private lateinit var libVLC: LibVLC
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Player state mirrored into LiveData so the observers in onCreate can update the views.
     */
    private val duration = MutableLiveData(0L)
    private val position = MutableLiveData(0L)
    private val isPlaying = MutableLiveData(true)
    private val isBuffering = MutableLiveData(true)



    /**
     * Wraps a URI string in a LibVLC Media tied to libVLC, adding the network-caching option.
     */
    private fun getMedia(uri: String): Media{
        val media = Media(libVLC, Uri.parse(uri))
        media.addOption(":network-caching")
        return media
    }

    /**
     * id is the clicked button's view id, carried through to shareNow to pick the share target
     * after the file arrives.
     */
    fun download(id:Int) {
        loading = ProgressDialog(this).apply {
            setCancelable(false)
        }
        loading?.setMessage("Please Wait...")
        val file = File(getExternalFilesDir(null), "status.mp4")
        // Any earlier copy is deleted, so each share sends a freshly downloaded file.
        if (file.exists()) {
            file.delete()
        }

        PRDownloader.download(link, file.parent, file.name)
            .build()
            .setOnStartOrResumeListener {
                loading?.show()
            }.setOnPauseListener {

            }.setOnProgressListener {

            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    loading?.dismiss()
                    // The FileProvider authority passed here is the app's package name.
                    shareNow(id, FileProvider.getUriForFile(applicationContext, packageName, file))
                }

                override fun onError(error: com.downloader.Error) {
                    loading?.dismiss()
                    MyUtils.showToast(this@ShareStatusActivity, "Error Occurred :(")
                }

            })
    }

    /**
     * One request code for both the general chooser and the per-app chooser, so onActivityResult
     * handles them alike.
     */
    val SHARE_REQUEST = 43438

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code falls to the "Sharing cancelled" toast.
        if (requestCode == SHARE_REQUEST && resultCode == RESULT_OK){
            if (Status.shouldShow(this)){
                // The reward is 0 when settings or the field is null. clickedNow then records the
                // claim, so Status.shouldShow can judge the next share.
                val reward = BrowserApp.settings?.feathers_pop_reward?:0
                Feathers.add(this, reward)
                Status.clickedNow(this)
            }
            else confirm(
                "",
                "You have already earned today's reward Premium Feathers. Come back tommorrow for more"
            ) {}
        }
        else {
            MyUtils.showToast(this, "Sharing cancelled")
        }
    }

    override fun onClick(v: View?) {
        // A null view or id means nothing is downloaded.
        v?.id?.let { download(it) }
    }

    /**
     * Assigned in onCreate from settings, or an empty string when settings are absent; download()
     * reads it.
     */
    lateinit var link: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any button triggers download().
        PRDownloader.initialize(applicationContext)
        libVLC = LibVLC(this)
        mediaPlayer = MediaPlayer(libVLC)
        link = BrowserApp.settings?.status_link?:""
        val media = getMedia(link)
        mediaPlayer?.media = media
        // The local Media reference is released once the player has been given it.
        media.release()
        mediaPlayer?.play()
        isPlaying.observe(this) {
            binding.btnPaused?.visibility = if (!it) View.VISIBLE else View.GONE
        }
        position.observe(this) {
            binding.tvPosition?.text = PlayerUtils.formatMillis(it)
            binding.seekBar?.progress = it.toInt()
        }
        duration.observe(this) {
            binding.tvDuration?.text = PlayerUtils.formatMillis(it)
            binding.seekBar?.max = it.toInt()
        }
        // Translates player events into LiveData updates; the observers above and below turn these
        // into view changes.
        mediaPlayer?.setEventListener {
            when (it.type) {
                MediaPlayer.Event.Buffering -> {
                    isBuffering.postValue(true)
                }
                MediaPlayer.Event.LengthChanged -> {
                    duration.postValue(mediaPlayer?.length)
                }
                MediaPlayer.Event.Playing -> {
                    isPlaying.postValue(true)
                    duration.postValue(mediaPlayer?.length)
                }
                MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> {
                    isPlaying.postValue(false)
                }
                MediaPlayer.Event.EndReached -> {
                    // Reload the current media to loop playback
                    isBuffering.postValue(false)
                    // Set directly, unlike the postValue calls around it, so the change is applied
                    // immediately.
                    isPlaying.value = false
                    val media = mediaPlayer?.media
                    mediaPlayer?.media = media
                    media?.release()
                    mediaPlayer?.play()
                }
                MediaPlayer.Event.EncounteredError -> {
                    // A playback error closes the screen.
                    this.finish()
                }
                MediaPlayer.Event.TimeChanged -> {
                    // A time update means playback is progressing, so the spinner is hidden and
                    // the position feeds the seek bar and label.
                    isBuffering.postValue(false)
                    position.postValue(mediaPlayer?.time)
                }
            }
        }
        isBuffering.observe(this){
            binding.pb.visibility = if (it) View.VISIBLE else View.GONE
        }


        binding.btnBack.setOnClickListener {
            finish()
        }
        // Tapping the video toggles between play and pause.
        binding.videoLayout.setOnClickListener {
            if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
            else mediaPlayer?.play()
        }

        // All four buttons route through onClick to download(), each passing its own view id.
        binding.btnShare.setOnClickListener(this)
        binding.btnWa.setOnClickListener(this)
        binding.btnInsta.setOnClickListener(this)
        binding.btnYt.setOnClickListener(this)
    }

    override fun onDestroy() {
        try {
            // Stop and detach views before releasing the player, then release libVLC. Any
            // exception is swallowed so super.onDestroy still runs.
            mediaPlayer?.stop()
            mediaPlayer?.detachViews()
            mediaPlayer?.release()
            libVLC.release()
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Views are reattached on every resume; onStop only pauses, so playback can continue
            // on the same surface.
            mediaPlayer?.attachViews(binding.videoLayout, null, true, false)
        } catch (e: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.pause()
    }

    fun shareNow(id: Int, uri: Uri){
        // An id other than these four buttons downloads the file but starts no share.
        when (id) {
            R.id.btn_share -> {
                val builder = ShareCompat.IntentBuilder.from(this)
                builder.setType("video/image/*")
                builder.addStream(uri)
                val intent = builder.intent
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(Intent.createChooser(intent, "Share via..."), SHARE_REQUEST)
            }
            R.id.btn_wa -> {
                shareVia("WhatsApp", "com.whatsapp", uri)
            }
            R.id.btn_insta -> {
                shareVia("Instagram", "com.instagram", uri)
            }
            R.id.btn_yt -> {
                shareVia("YouTube", "com.google.android.youtube", uri)
            }
        }
    }

    /**
     * Lists every activity that accepts the share intent and keeps those whose package name
     * contains packagePrefix. If none match, it shows a toast. Otherwise it opens a chooser built
     * from the matching intents.
     */
    fun shareVia(appName: String, packagePrefix:String, uri: Uri){
        val intents = arrayListOf<Intent>()
        val builder = ShareCompat.IntentBuilder.from(this)
        builder.setType("video/image/*")
        builder.addStream(uri)
        val intent = builder.intent
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val resolveInfos = packageManager.queryIntentActivities(intent, 0)
        for (info in resolveInfos) {
            var packageName = info.activityInfo.packageName
            val name = info.activityInfo.name
            // contains, not startsWith, so a package with the prefix anywhere in its name also
            // matches.
            if (packageName.contains(packagePrefix)) {
                // builder.intent returns the same intent each time, so each entry gets its own copy
                // before the component is set.
                val appIntent = Intent(builder.intent)
                appIntent.component = ComponentName(packageName, name)
                intents.add(appIntent)
            }
        }
        if (intents.isEmpty()){
            showToast("$appName is not installed")
        }
        else {
            // The first match becomes the chooser's main target and the rest are offered as
            // initial intents. For example, with two Instagram activities, one is wrapped by
            // createChooser and the other goes into EXTRA_INITIAL_INTENTS.
            val finalIntent = Intent.createChooser(intents.removeAt(0), "")
            finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            startActivityForResult(finalIntent, SHARE_REQUEST)
        }
    }
}
