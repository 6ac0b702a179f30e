/*
 * Hosts a single web page that plays an item's video, launched with the item's extras and a URL
 * that is loaded into one LightningView, with no tabs. onCreate reads the extras, injects
 * dependencies, builds the LightningView and its web client, and schedules periodic cache clearing
 * and a 16-second loading bar. It fills the show or movie title from the local database off the
 * main thread, and its radio buttons switch to the other players. When the page asks for
 * fullscreen video, onShowCustomView moves that view onto the window's decor view in immersive
 * mode, and onHideCustomView or the end of playback reverses it. Most UIController callbacks are
 * deliberately empty because this screen has no browser chrome.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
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
import android.webkit.WebChromeClient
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvensPlayer2Activity : BaseActivity(),
    TabInitializer,
    Logger,
    UIController {

    /**
     * customView and customViewCallback are non-null only while a page video is shown fullscreen;
     * onShowCustomView uses customView to refuse a second one.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    internal var lightningView: LightningView? = null
    /**
     * Black backing layer added to the decor view under the fullscreen video; it is created on
     * show and dropped on hide.
     */
    private var fullscreenContainerView: FrameLayout? = null
    private var videoView: VideoView? = null
    private var isFullScreenGame = false
    private var isImmersiveMode: Boolean = false
    private var rotate: RotateAnimation? = null
    lateinit var vionItem: VionItem
    lateinit var binding: ActivityAvensPlayerBinding
    lateinit var hiderHandler: Handler
    /**
     * Holds "yes" or "no", taken from the integer block_ads extra, and mirrored into
     * userPreferences.adBlockEnabled.
     */
    private var block_ads = "no"

    @Inject lateinit var mainScheduler: Scheduler
    @Inject lateinit var diskScheduler: Scheduler
    @Inject lateinit var tabsManager: TabsManager
    @Inject lateinit var homePageInitializer: HomePageInitializer
    @Inject lateinit var bookmarkPageFactory: BookmarkPageFactory
    var bookmarkPageInitializer: BookmarkPageInitializer? = null
    @Inject lateinit var downloadPageInitializer: DownloadPageInitializer
    @Inject protected lateinit var userPreferences: UserPreferences
    @Inject lateinit var mainHandler: Handler

    private var btnBack: View? = null
    private var container: FrameLayout? = null
    private var dummyToolbar: View? = null
    private var progressBar: ProgressBar? = null

    /**
     * Orientation requested before fullscreen video, restored by onHideCustomView.
     */
    private var originalOrientation = 0
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var showCustom: Boolean = false

    private val TAG = "MY_DEBUG_TAG"

    companion object {
        /**
         * The named extras are read back directly in onCreate, and the full item bundle is what
         * VionItem.fromBundle rebuilds; secret_url carries the item's eplay field.
         */
        fun launch(context: Context, item: VionItem) {
            val intent = Intent(context, AvensPlayer2Activity::class.java)
            intent.putExtra("block_ads", item.block_ads)
            intent.putExtra("name", item.name)
            intent.putExtra("secret_url", item.eplay)
            intent.putExtras(item.toBundle())
            context.startActivity(intent)
        }

        private val MATCH_PARENT = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * One shared params object, used for both the black container and the video view so each
         * fills the decor view.
         */
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * Back first walks the page's own history and only leaves the activity when there is none, or
     * when no LightningView exists.
     */
    override fun onBackPressed() {
        lightningView?.apply {
            if(canGoBack()){
                goBack()
            }else{
                super.onBackPressed()
            }
        }?: run {
            super.onBackPressed()
        }
    }

    /**
     * Clears the WebView cache on the main thread, then deletes the app cache directory on the IO
     * thread. The next run is scheduled 600000 ms (ten minutes) ahead right away, without waiting
     * for the coroutine, and only while the activity is alive.
     */
    private val clearCacheHandler = object: Runnable{
        override fun run() {
            CoroutineScope(Dispatchers.IO).launch{
                // WebView methods must run on the main thread
                withContext(Dispatchers.Main){
                    lightningView?.webView?.clearCache(true)
                }
               applicationContext.cacheDir.deleteRecursively()
                // Shows a toast only for users whose name contains "debug", in any letter case.
                if(VionUser.get(this@AvensPlayer2Activity).name.contains("debug", ignoreCase = true)){
                    MyUtils.showToast(this@AvensPlayer2Activity, "Clearing Browser Cache")
                }
            }
            if(!isFinishing && !isDestroyed){
                mainHandler.postDelayed(this, 600000)
            }
        }
    }

    private inner class VideoCompletionListener : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        /**
         * Returning false lets MediaPlayer go on to call the completion listener, so an error also
         * closes fullscreen.
         */
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }

        /**
         * Playback ending closes the fullscreen video the same way the page's hide request does.
         */
        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          binding = ActivityAvensPlayerBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        // hiderHandler is tied to the main looper so resetHider can safely cancel and repost on
        // it.
        hiderHandler = Handler(mainLooper)
       setNoLimits()
        // Must follow setContentView, or findViewById would find none of the views.
        getRefs()
        val item = VionItem.fromBundle(intent.extras)
        // With no item in the extras there is nothing to play, so the activity closes before
        // injection and setup.
        if(item == null){
            finish()
            return
        }
        vionItem = item
        // Every @Inject field is unset before this line; the cache timer, preferences and
        // LightningView below all depend on it.
        Injector.getInjector(this).inject(this)
        // The first cache clear comes 300000 ms (five minutes) after start; clearCacheHandler then
        // repeats every ten minutes.
        mainHandler.postDelayed(clearCacheHandler, 300000)
        val orientation = resources.configuration.orientation
        // The Vion player button is hidden only when MyUtils.isFill is false for all four of
        // basic, sd, hd and fhd.
        if(!MyUtils.isFill(vionItem.basic) && !MyUtils.isFill(vionItem.sd) && !MyUtils.isFill(vionItem.hd) && !MyUtils.isFill(vionItem.fhd)){
            binding.inclController.rbVionPlayer.visibility = View.GONE
        }
        enterFullScreen(binding.secretBrowserRootView)

        // launch never puts this extra, so activities started through it get the default false and
        // keep the dummy toolbar.
        isFullScreenGame = intent.getBooleanExtra("is_full_screen_game", false)
        block_ads = if(intent.getIntExtra("block_ads", 0)==1){
            "yes"
        }else{
            "no"
        }
        binding.inclController.tvName.text = intent.getStringExtra("name") ?: ""
        val secret_url = intent.getStringExtra("secret_url")
        // The ad-block preference is written before the LightningView is created, so the new view
        // starts with it.
        userPreferences.adBlockEnabled = block_ads == "yes"
       MyUtils.log("block_ads $block_ads    in preferences now ${userPreferences.adBlockEnabled}")
        bookmarkPageInitializer = BookmarkPageInitializer(bookmarkPageFactory, diskScheduler, mainScheduler)
        lightningView = LightningView(this, this, true, homePageInitializer, bookmarkPageInitializer!!, downloadPageInitializer, this, true)
        container?.addView(lightningView?.webView)
        // Configures the web client for this player: extractM3U8Only on, the current item, and
        // player number 2, matching the checked rbAvensPlayer2 button.
        lightningView?.lightningWebClient?.extractM3U8Only = true
        lightningView?.lightningWebClient?.setVionItem(vionItem)
        lightningView?.lightningWebClient?.playerNumber = 2
        // A missing or empty URL shows "Exiting" and closes after 500 ms, giving the toast time to
        // appear.
        if(null == secret_url || "" == secret_url){
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({
                finish()
            }, 500)
        }else{
            lightningView?.loadUrl(secret_url)
        }

        btnBack?.setOnClickListener{
            finish()
        }

        if(isFullScreenGame){
            dummyToolbar?.visibility = View.GONE
        }else{
            dummyToolbar?.visibility = View.VISIBLE
        }

        // On Nougat or below, a non-empty URL is handed to IncognitoActivity in a separate new
        // task and this activity is finished instead.
        if(MyUtils.isNougatOrBelow() && !secret_url.isNullOrEmpty()){
            val intent = Intent(this, IncognitoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.data = Uri.parse(secret_url)
            startActivity(intent)
            finish()
        }

        // Spins a full turn around its own centre once per second at constant speed.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate?.duration = 1000
        rotate?.interpolator = LinearInterpolator()

        binding.inclController.rbAvensPlayer2.isChecked = true

        // Each player button starts that player for the same item and finishes this one, so
        // players never stack.
        binding.inclController.rbVionPlayer.setOnClickListener{
            VionPlayerActivity.launch(this, vionItem, true)
            finish()
        }

        binding.inclController.rbAvensPlayer.setOnClickListener{
            AvensPlayerActivity.launch(this, vionItem)
            finish()
        }

        val episodeTitle = StringBuilder()
        val dao = LocalDb.dao(this)
        // Type 1 is an episode: the title joins the show name, season number and episode number;
        // for show "X", season 2 and episode 5 it reads "X  S2 E5", the double space coming from
        // the trailing and leading spaces.
        if(vionItem.vionItemType == 1){
            CoroutineScope(Dispatchers.IO).launch {
                val episode = dao.getEpisode(vionItem.id)
                val season = dao.getSeason(vionItem.parent_id)
                season?.show_id?.let { show_id ->
                    val show = dao.getShow(show_id)
                    episodeTitle.append("${show?.name} ")
                }
                episodeTitle.append(" S${season?.no}")
                episodeTitle.append(" E${episode?.no}")
                withContext(Dispatchers.Main){
                    binding.inclController.tvShow.text = episodeTitle.toString()
                }
            }
        }
        else if(vionItem.vionItemType == 2){
            CoroutineScope(Dispatchers.IO).launch {
                val movie = dao.getMovie(vionItem.id)
                if(movie?.special == 1){
                    val language = dao.getLanguage(movie.language)
                    withContext(Dispatchers.Main){
                        binding.inclController.tvShow.text = "${language?.name} Special Movie"
                    }
                }else{
                    val show = dao.getShow(vionItem.parent_id)
                    withContext(Dispatchers.Main){
                        binding.inclController.tvShow.text = show?.name
                    }
                }
            }
        }

        // Tapping the controller shows the inner controls and restarts the hide timer.
        binding.inclController.root.setOnClickListener{
            binding.inclController.innerController.visibility = View.VISIBLE
            resetHider()
        }

        resetHider()

        binding.loadingCon.sinkClicks()
        // The loading bar runs on a fixed 16-second timer, whatever the page's real progress.
        val totalMillis = 16000L

        object : CountDownTimer(totalMillis, 100){
            override fun onTick(millisUntilFinished: Long) {
                // Progress is elapsed time as a whole percent; with 4000 ms left, 100 * 12000 /
                // 16000 gives 75.
                val progress = (100 * (totalMillis-millisUntilFinished)/totalMillis).toInt()
                binding.loadingPb.progress = progress
                binding.loadingTv.text = "Avens Player Content Loading... $progress%"
            }

            /**
             * The last tick may land before 100, so onFinish sets it explicitly.
             */
            override fun onFinish() {
                binding.loadingPb.progress = 100
            }
        }.start()
    }

    /**
     * Drops every pending message on hiderHandler before posting a fresh 6-second one, so each
     * call restarts the delay instead of adding another.
     */
    private fun resetHider(){
        hiderHandler.removeCallbacksAndMessages(null)
        hiderHandler.postDelayed({
        }, 6000)
    }

    fun getRefs(){
        btnBack = findViewById<View>(R.id.btn_back)
        container = findViewById<FrameLayout>(R.id.container_secret_browser)
        dummyToolbar = findViewById<View>(R.id.toolbar_dummy_secret_browser)
    }

    /**
     * Stops the repeating cache clear so it does not run against a destroyed activity, then lets
     * the LightningView release its web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(clearCacheHandler)
        lightningView?.onDestroy()
    }

    override fun showCloseDialog(position: Int) {
        //do nothing
    }

    override fun handleNewTab(newTabType: LightningDialogBuilder.NewTab, url: String) {
        //do nothing
    }

    override fun bookmarkButtonClicked() {
        // do nothing
    }

    /**
     * Immersive mode hides the status and navigation bars and keeps them hidden with the sticky
     * flag; non-immersive clears those flags but still sets the window to fullscreen. Turning it
     * off brings the dummy toolbar back.
     */
    private fun setFullscreen(enabled: Boolean, immersive: Boolean) {
        isImmersiveMode = immersive
        val decor = window.decorView
        if (enabled) {
            dummyToolbar?.setVisibility(View.GONE)
            if (immersive) {
                decor.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // hide nav bar

            } else {
                decor.systemUiVisibility = 0
            }
          window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            dummyToolbar?.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decor.systemUiVisibility = 0
        }
    }

    /**
     * The bar is made visible while progress is 98 or less and hidden one second after it passes
     * 98; a report of 99 hides it 1000 ms later.
     */
    override fun updateProgress(progress: Int) {
        log("MyTag", "updating progress $progress")
        if (progress <= 98 && !(progressBar != null && progressBar?.visibility == View.VISIBLE)) {
            progressBar?.visibility = View.VISIBLE
        }
        progressBar?.progress = progress
        if (progress > 98) {
            android.os.Handler(mainLooper).postDelayed({
                progressBar?.visibility = View.GONE
            }, 1000)
        }
    }

    override fun onForwardButtonPressed() {
        //do nothing
    }

    override fun onCloseWindow(tab: LightningView) {
       //do nothing
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
       //do nothing
    }

    override fun bookmarkItemClicked(entry: Bookmark.Entry) {
        //do nothing
    }

    override fun newTabButtonClicked() {
        //do nothing
    }

    override fun newTabButtonLongClicked() {
        //do nothing
    }

    override fun tabClicked(position: Int) {
        //do nothing
    }

    override fun tabCloseClicked(position: Int) {
        //do nothing
    }

    override fun tabChanged(tab: LightningView) {
        //do nothing
    }

    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
        //do nothing
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        //do nothing
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        //do nothing
    }

    /**
     * ARGB value with alpha ff, so the color is fully opaque.
     */
    override fun getUiColor(): Int
        = 0xff00ffff.toInt()

    override fun handleHistoryChange() {
        //do nothing
    }

    override fun handleBookmarksChange() {
        //do nothing
    }

    override fun handleDownloadDeleted() {
        //do nothing
    }

    override fun handleBookmarkDeleted(bookmark: Bookmark) {
        //do nothing
    }

    override fun onBackButtonPressed() {
        //do nothing
    }

    override fun onHomeButtonPressed() {
        //do nothing
    }

    override fun updateUrl(url: String?, isLoading: Boolean) {
        //do nothing
    }

    override fun changeToolbarBackground(favicon: Bitmap?, tabBackground: Drawable?) {
        //do nothing
    }

    override fun showActionBar() {
        //do nothing
    }

    override fun hideActionBar() {
        //do nothing
    }

    override fun isColorMode(): Boolean
        = true

    /**
     * Only logs each header sent with the page; the web view needs no further setup here.
     */
    override fun initialize(webView: WebView, headers: Map<String, String>) {
        log("MyTag", "initialized lightening view")
        for(entry in headers.entries){
            log("MyTag", "header $entry")
        }
    }


    override fun updateHistory(title: String?, url: String) {
        //do nothing
    }

    override fun getTabModel(): TabsManager
        = tabsManager

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun log(tag: String, message: String, throwable: Throwable) {
        Log.d(tag, message)
    }

    override fun onResume() {
        super.onResume()
        lightningView?.onResume()
    }

    override fun onPause() {
        super.onPause()
       lightningView?.onPause()
    }

    /**
     * The web view's history and state are saved into the same bundle as the activity's state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lightningView?.webView?.saveState(outState)
    }

    /**
     * Landscape enters immersive fullscreen and portrait leaves it; other orientations leave the
     * window as it is.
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
     * Called when the page requests fullscreen video. The black container is added to the decor
     * view first, then the video view is moved from its parent onto the decor view on top of it,
     * and the window goes immersive.
     */
    override fun onShowCustomView(
        view: View,
        callback: WebChromeClient.CustomViewCallback,
        requestedOrientation: Int
    ) {
        dummyToolbar?.visibility = View.GONE
        this.callback = callback
        showCustom = true
        Log.d(TAG, "onShowCustomView: ")
        // Only one fullscreen view is allowed at a time; a second request is refused by telling
        // its callback the view was hidden.
        if(null != customView){
            try {
                callback.onCustomViewHidden()
            }catch (ex: Exception){
                ex.printStackTrace()
                Log.d(TAG, "onShowCustomView: ${ex.message}")
            }
            return
        }

        try {
            // Keeping the screen on stops the display sleeping during playback; a
            // SecurityException is only logged.
            view.keepScreenOn = true
        } catch (ex: SecurityException){
            Log.d(TAG, "onShowCustomView: webview is not allowed to keep scrn on")
        }

        originalOrientation = this.requestedOrientation
        customViewCallback = callback
        customView = view
        (window.decorView as FrameLayout).also { decorView ->
            fullscreenContainerView = FrameLayout(this).apply {
                setBackgroundColor(ContextCompat.getColor(this@AvensPlayer2Activity, R.color.black))
            }

            // The page may pass a FrameLayout holding the VideoView as its focused child or the
            // VideoView itself; either way the listeners are attached so playback ending closes
            // fullscreen.
            if(view is FrameLayout){
                view.focusedChild?.takeIf { it is VideoView }?.also { focusedChild ->
                    videoView = focusedChild as VideoView
                    focusedChild.setOnErrorListener(VideoCompletionListener())
                    focusedChild.setOnCompletionListener(VideoCompletionListener())
                }
            }else if(view is VideoView){
                videoView = view
                view.setOnErrorListener(VideoCompletionListener())
                view.setOnCompletionListener(VideoCompletionListener())
            }

            val params = COVER_SCREEN_PARAMS

            decorView.addView(fullscreenContainerView, params)
            (fullscreenContainerView)?.addView(customView, params)
            (view.parent as ViewGroup).removeView(view)
            decorView.addView(view, params)
            decorView.requestLayout()
           setFullscreen(true, true)

        }
        Log.d(TAG, "onShowCustomView: isDecorview null = false  is videoview null =  ${videoView == null}")
        Log.d(TAG, "onShowCustomView: is custom view null =  ${customView == null}")
    }

    /**
     * Full teardown happens only when a custom view, its callback and a current tab all exist;
     * otherwise a pending callback is just notified and cleared. The order below leaves
     * fullscreen, removes the views, stops playback, notifies the page, then restores the saved
     * orientation.
     */
    override fun onHideCustomView() {
        showCustom = false
        val currentTab = tabsManager.currentTab
        if (customView!=null && customViewCallback != null && currentTab != null) {

            customView?.let{
                try {
                    it.keepScreenOn = false
                } catch (ex: SecurityException) {
                    ex.printStackTrace()
                }
            }
           setFullscreen(false, false)
            fullscreenContainerView?.also {
                // The container's parent is the decor view it was added to in onShowCustomView.
                val parent = it.parent as ViewGroup
                parent.removeView(fullscreenContainerView)
                (fullscreenContainerView)?.removeAllViews()
            }
            fullscreenContainerView = null
            // The video view sits on the decor view itself, so it is removed on its own too.
            (customView?.parent as? ViewGroup)?.removeView(customView)
            customView = null
            videoView?.also {
                it.stopPlayback()
                // Listeners are cleared so a late completion cannot call onHideCustomView again.
                it.setOnErrorListener(null)
                it.setOnCompletionListener(null)
            }
            videoView = null
            // The page is told the view is gone so it can leave its own fullscreen state; a
            // failure there is only printed.
            try {
                customViewCallback?.onCustomViewHidden()
            }catch (ex: Exception){
                ex.printStackTrace()
            }
            customViewCallback = null
           requestedOrientation = originalOrientation
        } else if(customViewCallback != null){
            try{
                customViewCallback?.onCustomViewHidden()
            }catch (ex:Exception){
                ex.printStackTrace()
            }
            customViewCallback = null
        }
    }

    override fun onCreateWindow(resultMsg: Message) {
        //do nothing
    }

}
