/*
 * Hosts one game page in an embedded LightningView web view and can grant a timed feather reward
 * for playing it. The game is handed over through a companion-object field that launch sets before
 * starting the activity. onCreate reads the game's link, screen mode, reward and countdown, then
 * either loads the link or finishes when the link is missing. A handler-driven runnable counts the
 * time down and then shows a collect button that adds feathers. The activity also serves as the
 * web view's UI controller: onShowCustomView moves HTML fullscreen content onto the decor view,
 * onHideCustomView puts things back, and orientation changes switch the system bars.
 */
package com.almetor.vionapp.tabGames

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.VideoView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.almetor.vionapp.R
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.confirm
import com.almetor.vionapp.databinding.ActivityGameBrowserBinding
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabBrowser.browser.TabsManager
import com.almetor.vionapp.tabBrowser.controller.UIController
import com.almetor.vionapp.tabBrowser.database.Bookmark
import com.almetor.vionapp.tabBrowser.di.Injector
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder
import com.almetor.vionapp.tabBrowser.html.bookmark.BookmarkPageFactory
import com.almetor.vionapp.tabBrowser.log.Logger
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabBrowser.view.BookmarkPageInitializer
import com.almetor.vionapp.tabBrowser.view.DownloadPageInitializer
import com.almetor.vionapp.tabBrowser.view.HomePageInitializer
import com.almetor.vionapp.tabBrowser.view.LightningView
import com.almetor.vionapp.tabBrowser.view.TabInitializer

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Implements TabInitializer, Logger and UIController so LightningView can call back into it. Most
 * controller callbacks are left empty because this screen has no tab strip, toolbar or bookmarks
 * UI.
 */
class GameBrowserActivity() : BaseActivity(),
    TabInitializer,
    Logger,
    UIController {
    lateinit var binding: ActivityGameBrowserBinding

    private var block_ads = "no"

    private val TAG = "MY_DEBUG_TAG"
    /**
     * Feathers the collect button grants. Zero keeps the countdown and collect UI hidden.
     */
    var reward:Int = 0

    @Inject
    lateinit var tabsManager:TabsManager
    /**
     * True when game.screen == 1. It decides whether the dummy toolbar is hidden once no reward is
     * pending.
     */
    private var isFullScreenGame = false

    var bookmarkPageInitializer: BookmarkPageInitializer? = null

    @Inject
    protected lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var diskScheduler: Scheduler

    @Inject
    lateinit var mainScheduler: Scheduler

    /**
     * Drives countdownRunnable. onDestroy removes its pending posts.
     */
    @Inject
    lateinit var mainHandler: Handler

    @Inject
    lateinit var bookmarkPageFactory: BookmarkPageFactory

    @Inject
    lateinit var downloadPageInitializer: DownloadPageInitializer

    @Inject
    lateinit var homePageInitializer: HomePageInitializer


    private var rotate: RotateAnimation? = null
    private var callback: CustomViewCallback? = null
    /**
     * Remaining countdown in milliseconds, derived from the game's reward_countdown seconds.
     */
    var countDownMillis: Long = 0

    private var btnBack: View? = null

    private var container: FrameLayout? = null
    private var progressBar: ProgressBar? = null

    private var lightningView: LightningView? = null


    /**
     * customView stays non-null while a fullscreen web view element is shown. It is set by
     * onShowCustomView and cleared by onHideCustomView, together with the fields below it.
     */
    private var customView: View? = null
    private var videoView: VideoView? = null
    private var fullscreenContainerView: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Requested orientation saved on entering a custom view and restored when it is hidden.
     */
    private var originalOrientation = 0
    private var showCustom = false
    private var dummyToolbar: View? = null
    private var isImmersiveMode = false
    /**
     * Runs once per second. For reward_countdown 3, countDownMillis starts at 3000 and the runs go
     * 3000→2000, 2000→1000, 1000→0 (showing 00 time), and the fourth run sees 0 < 1000, so the
     * reward appears about four seconds after start.
     */
    val countdownRunnable = object : Runnable {
        override fun run() {
            // Below one second the countdown ends without reposting itself, which stops the chain.
            if (countDownMillis<1000) {
                binding.countdownContainer?.visibility =View.GONE
                if (reward>0) {
                    binding.btnCollectReward?.visibility = View.VISIBLE
                }else{
                    if (isFullScreenGame){
                        dummyToolbar?.visibility = View.GONE
                    }else{
                        dummyToolbar?.visibility = View.VISIBLE
                    }

                }
                // dont execute further;
            }else{
                countDownMillis -=1000
                binding.tvCountdown?.text = MyUtils.formatMillis(countDownMillis)
                // No repost once the activity is finishing, so the runnable does not keep touching
                // views of a closing screen.
                if (!isFinishing) {
                    mainHandler.postDelayed(this, 1000)
                }

            }
        }
    }

    /**
     * With enabled and immersive, it hides both the status and navigation bars with sticky
     * immersive flags. With enabled only, it sets the window fullscreen flag and resets the UI
     * flags. With enabled false, it clears both. isImmersiveMode records the immersive argument
     * even when enabled is false.
     */
    private fun setFullscreen(enabled: Boolean, immersive: Boolean) {
        isImmersiveMode = immersive
        //Hide the status bar
        val decorView = window.decorView
        if (enabled) {
            if (immersive) {
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    override fun bookmarkButtonClicked() {}
    override fun bookmarkItemClicked(entry: Bookmark.Entry) {}
    override fun changeToolbarBackground(favicon: Bitmap?, tabBackground: Drawable?) {}
    override fun getTabModel(): TabsManager {
        return tabsManager
    }

    override fun getUiColor(): Int {
        return Color.CYAN
    }

    override fun handleBookmarkDeleted(bookmark: Bookmark) {}
    override fun handleBookmarksChange() {}
    override fun handleDownloadDeleted() {}
    override fun handleHistoryChange() {}
    override fun handleNewTab(newTabType: LightningDialogBuilder.NewTab, url: String) {}
    override fun hideActionBar() {}
    /**
     * Only logs the headers. Nothing is loaded into the passed WebView here.
     */
    override fun initialize(webView: WebView, headers: Map<String, String>) {
        log("MyTag", "initialized lightening view")

        for (item in headers.entries) {
            log("MyTag", "header " + item)
        }
    }

    override fun isColorMode(): Boolean {
        return true
    }

    override fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    override fun log(tag: String, message: String, throwable: Throwable) {
        android.util.Log.d(tag, message)
    }

    override fun newTabButtonClicked() {}
    override fun newTabButtonLongClicked() {}
    override fun onBackButtonPressed() {}
    /**
     * Web history is consumed first. Only when the page cannot go back does the exit confirmation
     * appear, and only the lambda passed to confirm calls super.onBackPressed, which closes the
     * activity.
     */
    override fun onBackPressed() {
        //check older links first while coming back
        when {
            lightningView != null && lightningView!!.canGoBack() -> lightningView?.goBack()
            else -> confirm(
                "Please Confirm",
                "Are you sure you want to exit?\nYour reward may not be collected"
            ){
                super.onBackPressed()
            }
        }
    }

    override fun onCloseWindow(tab: LightningView) {}
    /**
     * Landscape gets immersive fullscreen and hides the ad container. Portrait leaves fullscreen
     * and shows the ad again. Any other orientation value leaves both unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            setFullscreen(true, true)
            binding.adContainer?.visibility = View.GONE
        } else if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            setFullscreen(false, true)
            binding.adContainer.visibility = View.VISIBLE


        }
    }

    /**
     * The order matters: the content view must be set before getRefs finds views, and injection
     * must run before the injected schedulers and initializers are used to build LightningView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGameBrowserBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
        }
        getRefs()
        Injector.getInjector(this).inject(this)

        // game comes from the static companion field. If it is null, for example after the process
        // was recreated without launch, url is null too and the activity exits below.
        isFullScreenGame = game?.screen == 1

        // The spacer is hidden only for screen mode 2.
        binding.spacer.visibility = if (game?.screen == 2) View.GONE else View.VISIBLE
        val url: String? = game?.link

        bookmarkPageInitializer = BookmarkPageInitializer(
            bookmarkPageFactory,
            diskScheduler,
            mainScheduler
        )

        lightningView = LightningView(
            this,
            this,
            true,
            homePageInitializer,
            bookmarkPageInitializer!!,
            downloadPageInitializer,
            this,
            true,
        )

        // The web view goes into the container looked up in getRefs. If that lookup returned null,
        // nothing is added.
        container?.addView(lightningView!!.webView)

        // A null or empty link shows a toast and finishes after 500 ms instead of loading.
        if (url != null && "" != url) {
            lightningView?.loadUrl(url)
        } else {
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({
                finish()
            }, 500)
        }

        btnBack?.setOnClickListener {
            onBackPressed()
        }
        rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate!!.duration = 1000
        rotate?.interpolator = LinearInterpolator()
        // Seconds are converted to milliseconds, with null treated as 0. For example, 30 gives
        // 30000.
        countDownMillis = (game?.reward_countdown?:0) * 1000L
        reward = game?.reward?:0

         // There are three cases. A reward with more than one second of countdown starts the
         // timer. A reward with a countdown of one second or less shows the collect button at
         // once. No reward hides both and sets the dummy toolbar by screen mode.
         if (reward>0 && countDownMillis>1000){
             binding.countdownContainer.visibility = View.VISIBLE

             mainHandler.postDelayed(countdownRunnable,1000)
        } else if (reward>0) {
             binding.btnCollectReward.visibility = View.VISIBLE
        } else {
             binding.countdownContainer.visibility = View.GONE
             binding.btnCollectReward.visibility = View.GONE

             if (isFullScreenGame){
                 dummyToolbar?.visibility = View.GONE
             }else{
                 dummyToolbar?.visibility = View.VISIBLE
             }

         }

        // The button is hidden before the feathers are added, so one tap grants the reward once.
        // The balance label is then refreshed from Feathers and a popup shows the amount.
        binding.btnCollectReward.setOnClickListener {
            binding.btnCollectReward.visibility = View.GONE
            Feathers.add(this, reward)

            binding.tvFeathers.text = Feathers[this].toString()
            PopupWooho(reward) {
            }.show(this.supportFragmentManager,"")
        }

        // On return from the earn screen, onResume refreshes the feather count.
        binding.btnGetFeathers.setOnClickListener {
          EarnFeathersActivity.launch(this)
        }
    }


    /**
     * These views are looked up by id rather than through binding, so this must run after
     * setContentView.
     */
    fun getRefs() {
        btnBack = findViewById(R.id.btn_back)
        container = findViewById(R.id.container_secret_browser)
        progressBar = findViewById(R.id.pb_browser)
        dummyToolbar = findViewById(R.id.toolbar_dummy_secret_browser)
    }


    override fun onCreateWindow(resultMsg: Message) {
    }

    /**
     * Removing the pending countdown post keeps the runnable from reaching a destroyed activity's
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(countdownRunnable)
        lightningView?.onDestroy()
    }

    override fun onForwardButtonPressed() {}
    /**
     * If the custom view, its callback or the current tab is missing, it only notifies the
     * callback and returns, so fullscreen flags and orientation are not restored on that path.
     * Otherwise it turns off keep-screen-on, leaves fullscreen, detaches the black container and
     * the custom view from the decor view, stops any video, notifies the callback and restores the
     * saved orientation.
     */
    override fun onHideCustomView() {
        showCustom = false
        val currentTab = tabsManager.currentTab
        if (customView == null || customViewCallback == null || currentTab == null) {
            if (customViewCallback != null) {
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customViewCallback = null
            }
            return
        } else {
            try {
                customView!!.setKeepScreenOn(false)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        setFullscreen(false, false)

        if (fullscreenContainerView != null) {
            val parent = fullscreenContainerView!!.parent as ViewGroup
            parent.removeView(fullscreenContainerView)
            fullscreenContainerView!!.removeAllViews()
        }



        fullscreenContainerView = null
        // The video view sits on the decor view itself, so it is removed on its own too.
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
        // The listeners are detached so a late completion event cannot call onHideCustomView again
        // after teardown.
        videoView?.stopPlayback()
        videoView?.setOnErrorListener(null)
        videoView?.setOnCompletionListener(null)
        videoView = null

        try {
            customViewCallback?.onCustomViewHidden()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        customViewCallback = null
        // Restores the orientation captured in onShowCustomView.
        setRequestedOrientation(originalOrientation)

    }

    override fun onHomeButtonPressed() {}

    /**
     * Inner class that properly deals with the different Video events
     */
    private inner class VideoCompletionListener :
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
        /**
         * The end of playback closes the fullscreen view the same way the page would.
         */
        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }

        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }
    }

    override fun onPause() {
        super.onPause()
        lightningView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        lightningView?.onResume()
        // Reads the current balance on every resume, which covers returning from
        // EarnFeathersActivity.
        binding.tvFeathers.text = Feathers[this].toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the web view's state into the bundle alongside the activity state.
        lightningView?.webView?.saveState(outState)
    }

    /**
     * Only one custom view is shown at a time. If one is already up, the new callback is told it
     * was hidden and nothing else happens. Otherwise it keeps the screen on, saves the
     * orientation, wires video end handling, puts a black container and the view onto the decor
     * view, and enters immersive fullscreen.
     */
    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback,
        requestedOrientation: Int
    ) {
        dummyToolbar?.visibility = View.GONE
        this.callback = callback
        showCustom = true
        Log.d(TAG, "onShowCustomView: ")
        if (customView != null) {
            try {
                callback.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "onShowCustomView: ${e.message}")
            }
            return
        }

        try {
            view.setKeepScreenOn(true)
        } catch (e: SecurityException) {
            Log.d(TAG, "onShowCustomView: webview is not allowed to keep scrn on")
        }

        //Save the current orientation
        originalOrientation = getRequestedOrientation()
        customViewCallback = callback

        customView = view

        //Get the decor view and add the custom view to it
        val decor = window.decorView as FrameLayout

        fullscreenContainerView = FrameLayout(this)
        fullscreenContainerView!!.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )

        //Listen for the end of a playing video
        if (view is FrameLayout) {
            // Video listeners attach whether the VideoView is the shown view itself or the focused
            // child of a FrameLayout view.
            if (view.focusedChild is VideoView) {
                videoView = view.focusedChild as VideoView
                videoView!!.setOnErrorListener(VideoCompletionListener())
                videoView!!.setOnCompletionListener(VideoCompletionListener())
            }
        } else if (view is VideoView) {
            videoView = view
            videoView!!.setOnErrorListener(VideoCompletionListener())
            videoView!!.setOnCompletionListener(VideoCompletionListener())
        }


        // The black container covers the screen first. The view is then added to it, detached from
        // that parent and added to the decor directly, so it sits above the black backdrop.
        decor.addView(fullscreenContainerView, COVER_SCREEN_PARAMS)
        customView?.let {
            fullscreenContainerView!!.addView(
                it, COVER_SCREEN_PARAMS
            )
        }
        (view.parent as ViewGroup).removeView(view)
        decor.addView(view, COVER_SCREEN_PARAMS)
        //Finally show the custom view container

        decor.requestLayout()
        setFullscreen(true, true)
        Log.d(TAG, "onShowCustomView: isDecorview null = ${fullscreenContainerView==null}  is videoview null =  ${videoView==null}")
        Log.d(TAG, "onShowCustomView: is custom view null =  ${customView==null}")
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {}
    override fun setBackButtonEnabled(enabled: Boolean) {}
    override fun setForwardButtonEnabled(enabled: Boolean) {}
    override fun showActionBar() {}
    override fun showCloseDialog(position: Int) {}
    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri?>>) {}
    override fun tabChanged(tab: LightningView) {}
    override fun tabClicked(position: Int) {}
    override fun tabCloseClicked(position: Int) {}
    override fun updateHistory(title: String?, url: String) {}

    /**
     * The bar is shown while progress is 98 or below and hidden one second after a value above 98
     * arrives. For example, 40 shows it at 40, and 100 sets it full and then hides it.
     */
    override fun updateProgress(progress: Int) {

        progressBar?.run {
            if (progress <= 98 && !isVisible)
                visibility = View.VISIBLE
            setProgress(progress)
            if (progress > 98) {
                Handler(mainLooper).postDelayed({ visibility = View.GONE }, 1000)
            }
        }

    }

    override fun updateUrl(url: String?, isLoading: Boolean) {

    }

    companion object {
        /**
         * A static holder that launch fills. It lives only as long as the process, and each launch
         * overwrites it for every instance of this activity.
         */
        private var game: Game? = null
        /**
         * Both sets of params fill the parent in width and height.
         */
        private val MATCH_PARENT = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * A single shared params object is reused for each view added to the decor in
         * onShowCustomView.
         */
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        /**
         * The game is passed through the static field, not through Intent extras, so it must be
         * set before startActivity runs.
         */
        fun launch(context: Context, game: Game) {
            this.game = game
            context.startActivity(Intent(context, GameBrowserActivity::class.java))
        }

    }
}
