/*
 * Shows a TV code passed in through the launch intent and, for the chosen language, a speak button
 * that plays that language's audio. The companion launch puts the code and language id into the
 * intent. onCreate reads them, wires the buttons and starts an IO coroutine that loads the
 * language from LocalDb and hands it to onLanguage on the main thread. One MediaPlayer belongs to
 * the activity and is reused for every playback; it is paused in onPause and released in
 * onDestroy.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.CONTRACT
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setNoLimits
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityWatchOnTvBinding
import com.almetor.vionapp.repository.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchOnTvActivity : BaseActivity() {
    lateinit var binding: ActivityWatchOnTvBinding
    val mediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchOnTvBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setNoLimits()

        binding.tvCode.text = intent.getStringExtra(CONTRACT.EXTRA_TV_CODE)
        // If the extra is absent, -1 is used and getLanguage is still queried with it.
        val languageId = intent.getIntExtra(CONTRACT.EXTRA_LANGUAGE_ID, -1)

        binding.btnDone.setOnClickListener { finish() }
        binding.btnWatch.setOnClickListener {
            // If settings or base6 is null, an empty video id is passed on.
            val videoId = BrowserApp.settings?.base6 ?: ""
            YoutubePlayerActivity.launch(this, videoId)
        }

        // The database read runs off the main thread; when getLanguage returns null, onLanguage
        // never runs, so the speak button keeps its layout visibility and gets no click listener.
        CoroutineScope(Dispatchers.IO).launch {
            LocalDb.dao(this@WatchOnTvActivity).getLanguage(languageId)?.let { language ->
                withContext(Dispatchers.Main) {
                    // Switches back to Main because onLanguage changes views.
                    onLanguage(language)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps any exception thrown by release from escaping onDestroy.
        runCatching { mediaPlayer.release() }
    }

    fun onLanguage(language: Language) {
        language.apply {
            // The button is only made visible here, when isFill accepts the audio value; it is
            // never hidden again.
            if (MyUtils.isFill(audio)) {
                binding.btnSpeak.visibility = View.VISIBLE
            }

            binding.btnSpeak.setOnClickListener {
                // A tap during playback stops the player; the next tap goes through reset, which
                // returns a stopped player to the idle state where setDataSource is allowed again.
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                } else {
                    mediaPlayer.reset()
                    // If setDataSource or prepareAsync throws, the error is swallowed and nothing
                    // plays.
                    runCatching {
                        mediaPlayer.setDataSource(audio)
                        mediaPlayer.prepareAsync()
                    }
                    // Preparation finishes asynchronously, so playback starts in this callback
                    // rather than right after prepareAsync.
                    mediaPlayer.setOnPreparedListener {
                        it.start()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            // pause throws when the player is idle or stopped, for example before the first tap,
            // so the exception is swallowed.
            mediaPlayer.pause()
        }
    }


    companion object {
        fun launch(context: Context, tvCode: String, languageId: Int) {
            val intent = Intent(context, WatchOnTvActivity::class.java)
            intent.putExtra(CONTRACT.EXTRA_TV_CODE, tvCode)
            intent.putExtra(CONTRACT.EXTRA_LANGUAGE_ID, languageId)
            context.startActivity(intent)
        }
    }
}
