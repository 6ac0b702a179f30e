/*
 * Hosts a single embedded web tab that loads the page passed in the launch intent and lets that
 * page's video go fullscreen over the whole window. The companion `launch` packs the item's fields
 * and its bundle into the intent, and `onCreate` reads them back and builds the `LightningView`.
 * It also starts a repeating cache clear and fills the title from the local database. While a page
 * is playing, `onShowCustomView` and `onHideCustomView` move the fullscreen video view on and off
 * the decor view and share the `customView`, `customViewCallback`, `fullscreenContainerView` and
 * `videoView` fields. `setFullscreen` toggles the window flags for both the custom view and
 * orientation changes.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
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
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.common.enterFullScreen
import com.almetor.vionapp.common.setNoLimits
import com.almetor.vionapp.common.sinkClicks
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityAvensPlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.IncognitoActivity
import com.almetor.vionapp.tabBrowser.browser.TabsManager
import com.almetor.vionapp.tabBrowser.controller.UIController
import com.almetor.vionapp.tabBrowser.database.Bookmark
import com.almetor.vionapp.tabBrowser.di.injector
import com.almetor.vionapp.tabBrowser.dialog.LightningDialogBuilder.NewTab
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own tab initializer, logger and UI controller for the one `LightningView` it
 * creates, so most browser callbacks are empty and only progress, back navigation and fullscreen
 * video do anything.
 */
class AvensPlayerActivity : BaseActivity(), TabInitializer, Logger, UIController {
    //UI interface implementation


    lateinit var vionItem: VionItem

    private val TAG = "MY_DEBUG_TAG"

    /**
     * Set only while a custom view is shown and its view, or its focused child, is a `VideoView`;
     * cleared again in `onHideCustomView`.
     */
    private var videoView: VideoView? = null
    /**
     * Holds "yes" or "no", derived from the integer `block_ads` extra, and copied into
     * `userPreferences.adBlockEnabled` in `onCreate`.
     */
    private var block_ads = "no"
    /**
     * Read from the `is_full_screen_game` extra; when true the dummy toolbar starts hidden.
     */
    private var isFullScreenGame = false
    /**
     * Configured in `onCreate` to turn one full circle about its own centre every 1000 ms with a
     * linear interpolator.
     */
    private var rotate: RotateAnimation? = null

    /**
     * With `enabled` true, hides the dummy toolbar and sets `FLAG_FULLSCREEN`; `immersive` only
     * chooses whether the system UI flags hide the navigation and status bars as well. With
     * `enabled` false, it restores the toolbar and clears both the flag and every system UI flag.
     */
    private fun setFullscreen(enabled: Boolean, immersive: Boolean) {
        this.isImmersiveMode = immersive
        val win = window
        val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (enabled) {
            dummyToolbar?.visibility = View.GONE
            if (immersive) {
                // Sticky immersive keeps the bars hidden and lets a swipe reveal them only
                // briefly, and the layout flags let content draw under the space the bars would
                // take.
                win.decorView.systemUiVisibility =
                    (SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_FULLSCREEN
                            or SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                win.decorView.systemUiVisibility = 0
            }
            win.setFlags(bits, bits)
        } else {
            // Exiting resets `systemUiVisibility` to 0, which drops every flag set above, not just
            // the fullscreen ones.
            dummyToolbar?.visibility = View.VISIBLE
            win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            win.decorView.systemUiVisibility = 0
        }
    }

    /**
     * One class serves as both listeners. Completion ends the fullscreen video through
     * `onHideCustomView`.
     */
    private inner class VideoCompletionListener : OnCompletionListener, OnErrorListener {
        /**
         * Returning false reports the error as not handled here, so the player's own default error
         * handling still runs.
         */
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }
    }

    /**
     * First posted five minutes after `onCreate`, then re-posts itself every 600000 ms (ten
     * minutes) while the activity is neither finishing nor destroyed; `onDestroy` removes any
     * pending run.
     */
    private val clearCacheHandler = object : Runnable {
        override fun run() {
            // The cache work runs in a new coroutine, so the re-post at the end of `run` does not
            // wait for it to finish.
            CoroutineScope(Dispatchers.IO).launch {
                // WebView methods must run on the main thread
                withContext(Dispatchers.Main) {
                    lightningView?.webView?.clearCache(true)
                }
                // Deletes the application cache directory and all its contents from the IO thread,
                // after the WebView cache call has returned on the main thread.
                applicationContext.cacheDir.deleteRecursively()
                // The toast appears only when the stored user name contains "debug", in any letter
                // case.
                if (VionUser.get(this@AvensPlayerActivity).name.contains("debug", true))
                    MyUtils.showToast(this@AvensPlayerActivity, "Clearing Browser Cache")
            }
            // Reschedules from the moment `run` is called, so the interval does not include the
            // time the clearing takes.
            if (!isFinishing && !isDestroyed) mainHandler.postDelayed(this, 600000)
        }
    }

    /**
     * Called when the page asks for fullscreen, typically an HTML5 video. Only one custom view is
     * kept at a time: a second request is closed at once through its callback, and the first one
     * stays.
     */
    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback,
        requestedOrientation: Int
    ) {
        dummyToolbar?.visibility = View.GONE
        // `callback` and `showCustom` are set even when the request is refused below; the hide
        // path uses `customViewCallback`, not `callback`.
        this.callback = callback
        showCustom = true

        Log.d(TAG, "onShowCustomView: ")
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The new view's callback is told it is hidden, so the page does not wait on a view
            // that never appears.
            try {
                callback.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "onShowCustomView: ${e.message}")
            }
            return
        }

        // 1. Stash the current state
        try {
            view.keepScreenOn = true
        } catch (e: SecurityException) {
            Log.d(TAG, "onShowCustomView: webview is not allowed to keep scrn on")
        }
        // Saved here and put back as the requested orientation at the end of `onHideCustomView`.
        originalOrientation = this.requestedOrientation

        // 2. Stash the custom view callback
        customViewCallback = callback

        // 3. Add the custom view to the view hierarchy
        customView = view
        // Casts the decor view to `FrameLayout`; both the black backdrop and the video view are
        // added straight onto it so they cover the whole window.
        val decorView = window.decorView as FrameLayout
        // Black backdrop that sits behind the video and fills the screen.
        fullscreenContainerView = FrameLayout(this)
        fullscreenContainerView!!.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )


        // The completion and error listeners only attach when a `VideoView` can be found, either
        // as the view itself or as the focused child of a `FrameLayout`. Any other view gets no
        // listener, so it can only be closed by a later `onHideCustomView` call.
        if (view is FrameLayout) {
            // the listener must be set on the VideoView directly,
            // not on the outer FrameLayout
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

        // Add the custom view to the view hierarchy
        decorView.addView(fullscreenContainerView, COVER_SCREEN_PARAMS)
        // After this call the view's parent is the backdrop, so the `removeView` on the next line
        // takes it back out. The view then ends up directly on the decor view, above the backdrop.
        fullscreenContainerView!!.addView(customView, COVER_SCREEN_PARAMS)
        (view.parent as ViewGroup).removeView(view)
        // `COVER_SCREEN_PARAMS` is one shared `LayoutParams` instance, reused for every view added
        // here.
        decorView.addView(view, COVER_SCREEN_PARAMS)
        decorView.requestLayout()

        // 4. Finally show the custom view container

        setFullscreen(true, true)
        Log.d(TAG, "onShowCustomView: isDecorview null = false  is videoview null =  ${videoView == null}")
        Log.d(TAG, "onShowCustomView: is custom view null =  ${customView == null}")
    }
    /**
     * Also reached from `VideoCompletionListener.onCompletion`. When there is no custom view, no
     * callback or no current tab in `tabsManager`, it only notifies and clears any pending
     * callback and returns without touching the window.
     */
    override fun onHideCustomView() {
        showCustom = false
        val tab = tabsManager.currentTab
        // For example, a fullscreen request refused earlier leaves `customView` null, so this
        // branch runs.
        if (customView == null || customViewCallback == null || tab == null) {
            if (customViewCallback != null) {
                try {
                    customViewCallback!!.onCustomViewHidden()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customViewCallback = null
            }
            return
        }
        // Lets the screen sleep again, undoing the `keepScreenOn` set in `onShowCustomView`.
        try {
            customView!!.keepScreenOn = false
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        // 1. Remove the custom view
        setFullscreen(false, false)
        // Removes the black backdrop from the decor view and empties it; the video view itself is
        // detached separately below.
        if (fullscreenContainerView != null) {
            val parent = fullscreenContainerView!!.parent as ViewGroup
            parent.removeView(fullscreenContainerView)
            fullscreenContainerView?.removeAllViews()
        }
        fullscreenContainerView = null
        // The video view sits on the decor view itself, so it is removed on its own too.
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
        // Playback is stopped and both listeners are removed before the field is dropped, so a
        // late completion cannot call `onHideCustomView` again.
        videoView?.stopPlayback()
        videoView?.setOnErrorListener(null)
        videoView?.setOnCompletionListener(null)
        videoView = null

        // 3. Call the custom view callback
        try {
            // The page is told its fullscreen view is gone only after the views are detached and
            // the window has left fullscreen.
            customViewCallback?.onCustomViewHidden()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        customViewCallback = null


        // 3. Reset the requested orientation
        requestedOrientation = originalOrientation

    }

    /**
     * Returns the injected `TabsManager`; `onHideCustomView` relies on its `currentTab` being
     * non-null before it restores the window.
     */
    override fun getTabModel(): TabsManager
        = tabsManager

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
    }

    /**
     * Only logs the WebView's request headers; it does not configure the WebView.
     */
    override fun initialize(webView: WebView, headers: Map<String, String>) {
        log("MyTag", "initialized lightening view")
        for (header in headers.entries) {
            log("MyTag", "header $header")
        }
    }

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var bookmarkPageFactory: BookmarkPageFactory

    @Inject
    lateinit var homePageInitializer: HomePageInitializer
    /**
     * Built in `onCreate` from the injected factory and schedulers, then passed to the
     * `LightningView` constructor.
     */
    var bookmarkPageInitializer: BookmarkPageInitializer? = null

    @Inject
    lateinit var downloadPageInitializer: DownloadPageInitializer

    @Inject
    lateinit var diskScheduler: Scheduler

    /**
     * Runs `clearCacheHandler`, so it has to be injected before the handler is first posted in
     * `onCreate`.
     */
    @Inject
    lateinit var mainHandler: Handler

    @Inject
    lateinit var tabsManager: TabsManager

    @Inject
    protected lateinit var userPreferences: UserPreferences


    override fun newTabButtonClicked() {
        //unimplemented
    }

    override fun newTabButtonLongClicked() {
        //unimplemented
    }

    override fun handleNewTab(
        newTabType: NewTab, url: String
    ) {
        //unimplemented
    }

    override fun onCloseWindow(tab: LightningView) {
        //unimplemented
    }

    override fun onCreateWindow(resultMsg: Message) {
        //unimplemented
    }

    override fun onBackButtonPressed() {

    }

    override fun onForwardButtonPressed() {
        //unimplemented

    }

    override fun onHomeButtonPressed() {
        //unimplemented

    }

    override fun bookmarkButtonClicked() {
        //unimplemented
    }

    override fun handleBookmarkDeleted(bookmark: Bookmark) {
        //unimplemented
    }

    override fun bookmarkItemClicked(entry: Bookmark.Entry) {
        //unimplemented
    }

    override fun updateUrl(url: String?, shouldUpdate: Boolean) {
        //unimplemented

    }

    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
        //unimplemented
    }

    /**
     * The bar is shown while progress is at most 98. Once progress passes 98 it is hidden 1000 ms
     * later.
     */
    override fun updateProgress(progress: Int) {
        log("MyTag", "updating progress $progress")
        // For example, progress 40 shows the bar and sets it to 40. Progress 100 sets it to 100
        // and posts the hide, and each later call above 98 posts another hide.
        if (progress <= 98 && !(progressBar != null && progressBar!!.visibility == View.VISIBLE)) {
            progressBar?.visibility = View.VISIBLE
        }
        progressBar?.progress = progress
        if (progress > 98) Handler(mainLooper).postDelayed(
            {
                progressBar?.visibility = View.GONE
            },
            1000
        )
    }

    override fun showActionBar() {
        //unimplemented
    }

    override fun hideActionBar() {
        //unimplemented
    }

    override fun tabChanged(tab: LightningView) {
        //      unimplemented
    }

    override fun tabClicked(position: Int) {
        //unimplemented

    }

    override fun showCloseDialog(position: Int) {
        //unimplemented
    }

    override fun tabCloseClicked(position: Int) {
        //unimplemented

    }

    override fun updateHistory(title: String?, url: String) {
        //unimplemented

    }

    override fun handleBookmarksChange() {
        //unimplemented
    }

    override fun handleDownloadDeleted() {
        //unimplemented
    }

    override fun handleHistoryChange() {

    }

    override fun setForwardButtonEnabled(enable: Boolean) {
        //      unimplemented
    }

    override fun setBackButtonEnabled(enable: Boolean) {
        //      unimplemented
    }

    override fun isColorMode(): Boolean {
        return true
    }

    override fun getUiColor(): Int {
        return Color.CYAN
    }

    override fun changeToolbarBackground(favicon: Bitmap?, tabBackground: Drawable?) {
        //unimplemented

    }

    /**
     * Back first walks the page's own history; the activity only closes when the WebView has
     * nothing to go back to.
     */
    override fun onBackPressed() {
        if (lightningView?.canGoBack() == true) {
            lightningView?.goBack()
        } else super.onBackPressed()
    }

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * Logs only the message at debug level; the throwable is not passed to `Log.d`.
     */
    override fun log(tag: String, message: String, tr: Throwable) {
        Log.d(tag, message)
    }

    //end UI interface implementation.



    lateinit var binding: ActivityAvensPlayerBinding

    //views
    private var btnBack: View? = null
    /**
     * Parent that `onCreate` adds the `LightningView`'s WebView to.
     */
    private var container: FrameLayout? = null
    private var dummyToolbar: View? = null
    private var progressBar: ProgressBar? = null
    private var fullscreenContainerView: FrameLayout? = null
    /**
     * Requested orientation at the time a custom view was shown, restored when it is hidden.
     */
    private var originalOrientation = 0
    private var callback: CustomViewCallback? = null
    /**
     * The callback of the custom view currently shown, cleared after it is notified.
     */
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null

    private var isImmersiveMode = false

    /**
     * True between a fullscreen request and its hide, including requests that were refused.
     */
    private var showCustom = false

    /**
     * Main-looper handler used by `resetHider`, which cancels every callback and message on it
     * before posting.
     */
    lateinit var hiderHandler: Handler


    /**
     * Order matters here: view references are looked up before the item is read, and the item is
     * checked before injection. Injection must precede every use of the injected handler,
     * preferences, factory and schedulers below.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvensPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        hiderHandler = Handler(mainLooper)
        setNoLimits()
        getRefs()
        // Without a `VionItem` in the extras the activity finishes and returns before anything is
        // injected or loaded.
        vionItem = VionItem.fromBundle(intent.extras) ?: run {
            finish()
            return
        }
        injector.inject(this)
        val dao = LocalDb.dao(this)
        //handlers
        mainHandler.postDelayed(clearCacheHandler, 5 * 60 * 1000L)
        //vion player
        val orientation = this@AvensPlayerActivity.resources.configuration.orientation
        // The button for the other player is hidden when none of the four quality fields holds a
        // value.
        if ( !MyUtils.isFill(vionItem.basic) &&
            !MyUtils.isFill(vionItem.sd) &&
            !MyUtils.isFill(vionItem.hd) &&
            !MyUtils.isFill(vionItem.fhd)) {
            binding.inclController.rbVionPlayer.visibility = View.GONE
        }



        enterFullScreen(binding.secretBrowserRootView)
        isFullScreenGame = intent.getBooleanExtra("is_full_screen_game", false)
        // Only the integer value 1 turns ad blocking on; a missing extra defaults to 0, which
        // means "no".
        block_ads =
            if (intent.getIntExtra("block_ads", 0) == 1) "yes" else "no"
        binding.inclController.tvName.text = intent.getStringExtra("name")?:""
        val url = intent.getStringExtra("secret_url")


        userPreferences.adBlockEnabled = block_ads == "yes"
        MyUtils.log("block_ads $block_ads    in preferences now "+userPreferences.adBlockEnabled)


        bookmarkPageInitializer =
            BookmarkPageInitializer(bookmarkPageFactory, diskScheduler, mainScheduler)


        // Created only after injection, because the initializers and schedulers it receives are
        // injected fields.
        lightningView = LightningView(
            this,
            this,
            true,
            homePageInitializer,
            bookmarkPageInitializer!!,
            downloadPageInitializer,
            this,
            true
        )

        container?.addView(lightningView!!.webView)
        // The web client is configured before `loadUrl`, so these settings already hold for the
        // first page load.
        lightningView!!.lightningWebClient!!.extractM3U8Only = true
        lightningView!!.lightningWebClient!!.setVionItem(vionItem)
        lightningView!!.lightningWebClient!!.playerNumber = 1
        // A missing or empty URL shows a toast and closes the activity after 500 ms instead of
        // loading anything.
        if (url != null && url != "")
            lightningView!!.loadUrl(url)
        else {
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({ finish() }, 500)
        }
        // Finishes the activity directly, without the history walk that `onBackPressed` does.
        btnBack?.setOnClickListener { finish() }

        if (isFullScreenGame) dummyToolbar?.visibility = View.GONE else dummyToolbar?.visibility =
            View.VISIBLE
        // On Nougat or below, the same URL is handed to `IncognitoActivity` in a new, separate
        // task and this activity finishes. The WebView set up above is then discarded.
        if (MyUtils.isNougatOrBelow()) {
            val intent = Intent(this, IncognitoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.data = Uri.parse(url)
            startActivity(intent)
            finish()
        }

        rotate = RotateAnimation(
            0.0F, 360.0F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        )

        //every 1 second
        // configure the animation
        rotate!!.duration = 1000
        rotate!!.interpolator = LinearInterpolator()

        // The second player option is offered only when the item has a non-empty `eplay` value.
        binding.inclController.rbAvensPlayer2.visibility =
            when {
                vionItem.eplay.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }

        // Marks this player as the selected one among the player radio buttons.
        binding.inclController.rbAvensPlayer.isChecked = true


        // Each player switch opens the other activity with the same item and closes this one, so
        // only one player stays open.
        binding.inclController.rbVionPlayer.setOnClickListener {
            VionPlayerActivity.launch(
                this, vionItem, true
            )
            finish()
        }
        binding.inclController.rbAvensPlayer2.setOnClickListener {
            AvensPlayer2Activity.launch(this, vionItem)
            finish()
        }




        // Filled on the IO thread and only read on the main thread after every append is done.
        val episodeTitle = StringBuilder()
        // Type 1 reads the episode, its season and the season's show. For example, show "X",
        // season 1 and episode 3 give "X  S1 E3", with two spaces after the show name.
        if (vionItem.vionItemType == 1) {
            CoroutineScope(Dispatchers.IO).launch {
                val episode = dao.getEpisode(vionItem.id)
                val season = dao.getSeason(vionItem.parent_id)
                if (season != null) {
                    val show = dao.getShow(season.show_id)
                    episodeTitle.append(show?.name + " ")
                }
                episodeTitle.append(" S" + season?.no)
                episodeTitle.append(" E" + episode?.no)
                withContext(Dispatchers.Main) {
                    binding.inclController.tvShow.text = episodeTitle.toString()
                }
            }
        } else if (vionItem.vionItemType == 2) {
            // Type 2 reads the movie. A special movie (`special` equal to 1) is labelled with its
            // language's name followed by " Special Movie"; any other movie shows the name of the
            // show found by `parent_id`.
            CoroutineScope(Dispatchers.IO).launch {
                val movie = dao.getMovie(vionItem.id)

                if (movie?.special == 1) {
                    val language = dao.getLanguage(movie.language)

                    withContext(Dispatchers.Main) {
                        binding.inclController.tvShow.text =
                            language?.name + " Special Movie"
                    }
                } else {
                    val show = dao.getShow(vionItem.parent_id)
                    withContext(Dispatchers.Main) {
                        binding.inclController.tvShow.text = show?.name
                    }

                }
            }
        }


        // Tapping the controller bar shows the inner controls and restarts the hide timer.
        binding.inclController.root.setOnClickListener {
            binding.inclController.innerController.visibility = View.VISIBLE
            resetHider()
        }

        resetHider()

        //loading timer
        binding.loadingCon.sinkClicks()


        // A 16-second loading countdown that ticks every 100 ms and updates the bar and the
        // percentage text.
        val totalTime = 16000
        object : CountDownTimer(totalTime.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed share of 16000 ms. For example, 12000 ms remaining gives
                // (16000 − 12000) × 100 / 16000 = 25.
                val progress =
                    ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()

                binding.loadingPb.progress = progress
                binding.loadingTv.text = "Avens Player Content Loading... $progress%"

            }

            /**
             * Only the bar is set to 100 at the end; the text keeps the last percentage from
             * `onTick`.
             */
            override fun onFinish() {
                binding.loadingPb.progress = 100
            }
        }.start()


    }

    /**
     * Landscape enters immersive fullscreen. Portrait leaves fullscreen but still records
     * immersive mode as true; any other orientation changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullscreen(true, true)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullscreen(false, true)
        }
    }

    /**
     * Passes pause and resume on to the `LightningView` so its WebView follows the activity's
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        lightningView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        lightningView?.onResume()
    }

    /**
     * Saves the WebView's back and forward state into the same bundle as the activity state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lightningView?.webView?.saveState(outState)
    }

    /**
     * Cancels the pending cache clear before the `LightningView` is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(clearCacheHandler)
        lightningView?.onDestroy()
    }

    /**
     * Clears everything queued on `hiderHandler`, then posts a new task that runs after 6000 ms.
     */
    private fun resetHider() {
        hiderHandler.removeCallbacksAndMessages(null)
        hiderHandler.postDelayed({
        }, 6000)
    }

    /**
     * Must run before any code that uses the back button, container or dummy toolbar, which stay
     * null until then.
     */
    fun getRefs() {
        btnBack = findViewById(R.id.btn_back)
        container = findViewById(R.id.container_secret_browser)
        dummyToolbar = findViewById(R.id.toolbar_dummy_secret_browser)
    }

    /**
     * Created once in `onCreate`; the lifecycle, back and fullscreen methods treat it as possibly
     * null.
     */
    private var lightningView: LightningView? = null

    companion object {
        private val MATCH_PARENT = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        /**
         * Makes a view fill its parent; used for the backdrop and video in the fullscreen path.
         */
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )


        /**
         * Sends the blocking flag, name and link as separate extras, and also the item's whole
         * bundle, which `onCreate` reads back through `VionItem.fromBundle`.
         */
        fun launch(context: Context, item: VionItem) {
            val intent = Intent(context, AvensPlayerActivity::class.java)

            // `onCreate` reads this back with `getIntExtra`, so `block_ads` is expected to be an
            // integer.
            intent.putExtra("block_ads", item.block_ads)
            intent.putExtra("name", item.name)
            intent.putExtra("secret_url", item.link)
            intent.putExtras(item.toBundle())
            context.startActivity(intent)
        }
    }

}
