/*
 * Hosts one incognito LightningView web page, opened from an intent, inside a screen whose only
 * controls are a back button and a report button. launch packs a URL, a display name and an
 * ad-block flag into the intent. onCreate reads them back, sets the ad-block preference, builds
 * the LightningView and either loads the URL or closes the screen. WebChromeClient full-screen
 * video reaches onShowCustomView and onHideCustomView, which share customView, customViewCallback,
 * videoView and originalOrientation. A repeating Runnable on the injected mainHandler clears the
 * web cache until the activity ends.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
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
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.VideoView

import androidx.core.content.ContextCompat

import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.enterFullScreen
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.databinding.ActivitySecretBrowserBinding
import com.almetor.vionapp.repository.Season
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

/**
 * Implements UIController so LightningView can report progress and custom views back here; most
 * other UIController hooks are empty because there is only one page and no tab strip.
 */
class SecretBrowserActivity : BaseActivity(), TabInitializer, Logger, UIController {

    lateinit var binding: ActivitySecretBrowserBinding
    /**
     * Created once in onCreate and reached null-safely everywhere else, so lifecycle calls before
     * creation do nothing.
     */
    private var lightningView: LightningView? = null
    @Inject lateinit var bookmarkPageFactory: BookmarkPageFactory
    @Inject lateinit var diskScheduler: Scheduler
    @Inject lateinit var mainScheduler: Scheduler
    @Inject lateinit var homePageInitializer: HomePageInitializer
    var bookmarkPageInitializer: BookmarkPageInitializer? = null
    @Inject lateinit var downloadPageInitializer: DownloadPageInitializer
    @Inject lateinit var tabsManager: TabsManager
    @Inject lateinit var mainHandler: Handler
    @Inject protected lateinit var userPreferences: UserPreferences
    private var progressBar: ProgressBar? = null
    /**
     * Saved when a custom view is shown and written back to requestedOrientation when it is
     * hidden.
     */
    private var originalOrientation: Int = 0
    /**
     * Non-null while a full-screen custom view is on screen; onShowCustomView refuses a second
     * view while it is set.
     */
    private var customView: View? = null
    private var fullscreenContainerView: FrameLayout? = null
    /**
     * Set only for an accepted custom view, unlike callback, which also records a refused one.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var isFullScreenGame = false
    private var btnBack: View? = null
    private var dummyToolbar: View? = null
    private var isImmersiveMode = false
    private var container: FrameLayout? = null
    private lateinit var rotate: RotateAnimation
    private var showCustom = false
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var videoView: VideoView? = null
    private val TAG = "MY_DEBUG_TAG"
    /**
     * Holds "yes" or "no" from the block_ads extra; it is mapped to userPreferences.adBlockEnabled
     * in onCreate.
     */
    private var block_ads = "no"


    /**
     * enabled with fullScreen sets immersive-sticky flags so the status and navigation bars stay
     * hidden until swiped in; enabled without fullScreen sets the window FLAG_FULLSCREEN but
     * leaves system UI visible. In the disabled branch the second argument only updates
     * isImmersiveMode.
     */
    private fun setFullscreen(enabled: Boolean, fullScreen: Boolean) {
        isImmersiveMode = fullScreen

        val decor = window.decorView

        if (enabled) {
            dummyToolbar?.visibility = View.GONE
            if (fullScreen) {
                val newUiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decor.systemUiVisibility = newUiOptions
            } else {
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            dummyToolbar?.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Reschedules itself after each run, which gives the repeating cache clear; onDestroy removes
     * it from mainHandler.
     */
    private val clearCacheHandler = object: Runnable{
        override fun run() {
            lightningView?.webView?.clearCache(true)
            // The toast appears only for users whose name contains "debug" in any case.
            if (VionUser.get(this@SecretBrowserActivity).name.contains("debug", true)) {
                MyUtils.showToast(this@SecretBrowserActivity, "Clearing Browser Cache")
            }
            // Stops the chain once the activity is finishing or destroyed, so no further clear is
            // queued.
            if(!isFinishing && !isDestroyed){
                mainHandler.postDelayed(this,10*60*1000)

            }
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the layout set there.
     */
    fun getRefs(){
        btnBack = findViewById(R.id.btn_back)
        container = findViewById(R.id.container_secret_browser)
        progressBar = findViewById(R.id.pb_secret_browser)
        dummyToolbar = findViewById(R.id.toolbar_dummy_secret_browser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivitySecretBrowserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        getRefs()
        // Injection has to come before the next line, because mainHandler, userPreferences and the
        // other @Inject fields are lateinit and would throw if read earlier.
        Injector.getInjector(this).inject(this)
        mainHandler.postDelayed(clearCacheHandler, 12*60*1000)  //first clear after 12 mins, then every 10 mins
        enterFullScreen(binding.secretBrowserRootView)
       isFullScreenGame = intent.getBooleanExtra("is_full_screen_game", false)
        // Only the value 1 turns ad blocking on; 0, a missing extra or any other number such as 2
        // gives "no".
        val block_int = intent.getIntExtra("block_ads",0)
        block_ads = if(block_int == 1) "yes" else "no"
        val gameName = intent.getStringExtra("name") ?: ""
        binding.tvName.text = gameName
        // Read before the report listener so the listener can send the same URL; a missing extra
        // is reported as an empty link.
        val secretUrl = intent.getStringExtra("secret_url")
        binding.btnReport.setOnClickListener {
            SendReportActivity.launch(this, VionItem.fromDirectLink(secretUrl ?: "", gameName))
        }

        // The preference is written before LightningView is built below.
        userPreferences.adBlockEnabled = block_ads == "yes"
        MyUtils.log("block_ads $block_ads    in preferences now ${userPreferences.adBlockEnabled}")
        bookmarkPageInitializer = BookmarkPageInitializer(bookmarkPageFactory, diskScheduler, mainScheduler)
        // The view is created as incognito and as the foreground tab, with this activity acting as
        // tab initializer, logger and UI controller.
        lightningView = LightningView(
            activity = this,
            tabInitializer = this,
            isIncognito = true,
            homePageInitializer,
            bookmarkPageInitializer!!,
            downloadPageInitializer,
            logger = this,
            isForegroundTab = true
            )
        // The page is attached to the container before loading, so progress updates land on a
        // visible view.
        container?.addView(lightningView?.webView)

        // Both null and empty URLs take the exit path, e.g. launch with an item of an unlisted
        // type sends "".
        if(secretUrl != null && secretUrl != ""){
            lightningView?.loadUrl(secretUrl)

        }else{
            Toast.makeText(this, "Exiting", Toast.LENGTH_SHORT).show()
            // The 500 ms delay leaves time for the toast to be shown before finish.
            android.os.Handler().postDelayed({
                finish()
            },500)
        }

        btnBack?.setOnClickListener { finish() }

        // Full-screen games hide the placeholder toolbar from the start; other pages keep it.
        if (isFullScreenGame) {
            dummyToolbar?.visibility = View.GONE
        } else {
            dummyToolbar?.visibility = View.VISIBLE
        }
        // On Nougat and below the URL is handed to IncognitoActivity in a new, separate task, and
        // this screen finishes.
        if(MyUtils.isNougatOrBelow()){
            val intent = Intent(this, IncognitoActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.data = Uri.parse(secretUrl)
            startActivity(intent)
            finish()
        }

        // Spins once per second around the centre of the view it is applied to, at a constant
        // rate.
        rotate = RotateAnimation(0F,360F,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration =1000
        rotate.interpolator = LinearInterpolator()

    }

    /**
     * These navigation hooks do nothing here; back navigation goes through onBackPressed instead.
     */
    override fun onForwardButtonPressed() {

    }

    override fun onBackButtonPressed() {

    }

    override fun onHomeButtonPressed() {

    }

    /**
     * Stores the web view history and state in the bundle next to the activity state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lightningView?.webView?.saveState(outState)
    }


    override fun handleNewTab(newTabType: LightningDialogBuilder.NewTab, url: String) {
    }

    override fun bookmarkItemClicked(entry: Bookmark.Entry) {
    }

    override fun isColorMode(): Boolean {
        return true
    }

    /**
     * Returns the injected manager; onHideCustomView reads its currentTab to decide whether to
     * tear down.
     */
    override fun getTabModel(): TabsManager {
        return tabsManager
    }

    override fun getUiColor(): Int {
        return Color.CYAN
    }

    override fun handleDownloadDeleted() {
    }

    override fun handleBookmarkDeleted(bookmark: Bookmark) {
    }

    override fun changeToolbarBackground(favicon: Bitmap?, tabBackground: Drawable?) {
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
    }

    override fun showCloseDialog(position: Int) {
    }

    override fun bookmarkButtonClicked() {
    }

    override fun handleBookmarksChange() {
    }

    override fun handleHistoryChange() {
    }

    override fun tabChanged(tab: LightningView) {
    }

    override fun tabClicked(position: Int) {
    }

    override fun tabCloseClicked(position: Int) {
    }

    override fun newTabButtonClicked() {
    }

    override fun newTabButtonLongClicked() {
    }

    override fun showActionBar() {
    }

    override fun hideActionBar() {
    }

    override fun onCreateWindow(resultMsg: Message) {
    }

    override fun onCloseWindow(tab: LightningView) {
    }

    /**
     * Forwards resume and pause to the LightningView so the page follows the activity lifecycle.
     */
    override fun onResume() {
        super.onResume()
        lightningView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        lightningView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the Runnable here ends the cache-clearing chain even if a run is still queued.
        mainHandler.removeCallbacks(clearCacheHandler)
        lightningView?.onDestroy()

    }

    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
    }

    override fun updateUrl(url: String?, isLoading: Boolean) {
    }

    /**
     * Shows the bar below the cutoff and hides it one second after crossing it: 50 shows it at 50,
     * 98 keeps it visible, 99 sets 99 and hides it after 1000 ms.
     */
    override fun updateProgress(progress: Int) {

        log("MyTag","updating progress $progress")
        if(progress <= 98){
            if(progressBar?.visibility != View.VISIBLE){
                progressBar?.visibility = View.VISIBLE
            }
        }
        progressBar?.progress = progress
        if(progress > 98){
            Handler(mainLooper).postDelayed({
                progressBar?.visibility = View.GONE
            },1000)
        }
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
    }





    /**
     * Hides the placeholder toolbar, puts a black container over the window, moves the page's view
     * onto the decor view and enters immersive full screen.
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

        // Only one custom view at a time: a second request is told it was hidden at once and
        // leaves the current one in place.
        if (customView != null) {
            try {
                callback.onCustomViewHidden()
            } catch (e : Exception) {
                e.printStackTrace()
                Log.d(TAG, "onShowCustomView: ${e.message}")
            }

            return
        }
        // The try covers the case where the platform refuses keep-screen-on for this view.
        try {
            view.keepScreenOn = true
        } catch (ex: SecurityException) {
            Log.d(TAG, "onShowCustomView: webview is not allowed to keep scrn on")
        }

        originalOrientation = this.requestedOrientation

        customViewCallback = callback

        customView = view

        // The decor view is cast to FrameLayout, so COVER_SCREEN_PARAMS match its layout type.
        val decorView = window.decorView as FrameLayout
        fullscreenContainerView = FrameLayout(this).apply {
            setBackgroundColor(ContextCompat.getColor(this@SecretBrowserActivity, R.color.black))
        }

        // The VideoView is found either as the focused child of a FrameLayout or as the view
        // itself, so the end of playback can close full screen.
        if (view is FrameLayout) {
            val child = view.focusedChild
            if (child is VideoView) {
                videoView = child
                child.setOnErrorListener(VideoCompletionListener())
                child.setOnCompletionListener(VideoCompletionListener())
            }
        } else if (view is VideoView) {
            videoView = view
            view.setOnErrorListener(VideoCompletionListener())
            view.setOnCompletionListener(VideoCompletionListener())
        }

        // The black container goes on the decor first, so the view added after it sits on top and
        // the container acts as a backdrop.
        decorView.addView(fullscreenContainerView, COVER_SCREEN_PARAMS)
        fullscreenContainerView?.addView(customView, COVER_SCREEN_PARAMS)

        (view.parent as ViewGroup).removeView(view)

        // The view is detached from the container above and added to the decor directly, which is
        // why onHideCustomView removes it from its own parent.
        decorView.addView(view, COVER_SCREEN_PARAMS)
        decorView.requestLayout()

        setFullscreen(true, true)
        Log.d(TAG, "onShowCustomView: isDecorview null = false  is videoview null =  ${videoView == null}")
        Log.d(TAG, "onShowCustomView: is custom view null =  ${customView == null}")


    }

    /**
     * Undoes onShowCustomView in reverse: screen-on flag, full screen, container, view, video
     * listeners, callback and orientation.
     */
    override fun onHideCustomView() {
        showCustom = false
        val currentTab = tabsManager.currentTab
        // With no custom view, no callback or no current tab, the only step is notifying and
        // clearing any pending callback.
        if (customView == null || customViewCallback == null || currentTab == null) {
            customViewCallback?.let {
                try {
                    it.onCustomViewHidden()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customViewCallback = null
            }

            return
        }
        try {
            customView!!.keepScreenOn = false
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }

        // Restores the placeholder toolbar and visible system bars before the views are removed.
        setFullscreen(false, false)

        fullscreenContainerView?.let {
            (it.parent as ViewGroup).removeView(it)
            it.removeAllViews()
        }

        fullscreenContainerView = null
        // The video view sits on the decor view itself, so it is removed on its own too.
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null

        // Playback is stopped and the listeners cleared, so the old VideoView cannot call
        // onHideCustomView again.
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

        // Returns to the orientation recorded when the custom view was shown.
        requestedOrientation = originalOrientation

    }

    override fun updateHistory(title: String?, url: String) {
    }

    /**
     * Only logs the headers here; the page load itself is started in onCreate.
     */
    override fun initialize(webView: WebView, headers: Map<String, String>) {
        log("MyTag","initialized lightening view")
        headers.forEach {
            log("MyTag","header $it")
        }
    }

    /**
     * Steps back through the page history first and leaves the activity only when there is nothing
     * to go back to.
     */
    override fun onBackPressed() {
      if(lightningView != null && lightningView!!.canGoBack()){
          lightningView!!.goBack()
      }else{
          super.onBackPressed()
      }
    }

    /**
     * Shared by both events: playback completion closes the full-screen view.
     */
    private inner class VideoCompletionListener : MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }

        /**
         * Returning false reports the error as unhandled, and MediaPlayer then calls onCompletion,
         * so an error also closes full screen.
         */
        override fun onError(mp: MediaPlayer, what: Int, extra: Int) = false
    }


    override fun log(tag: String, message: String) {
            Log.d(tag, message)
    }

    override fun log(tag: String, message: String, throwable: Throwable) {
        Log.d(tag,message)
    }
    /**
     * Landscape enters immersive full screen and hides the ad container; portrait leaves full
     * screen and shows it again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setFullscreen(enabled = true, fullScreen = true)
                binding.adContainer.visibility = View.GONE
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                setFullscreen(enabled = false, fullScreen = true)
                binding.adContainer.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private val MATCH_PARENT = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        /**
         * Shared layout params that make the full-screen container and the custom view fill the
         * decor view.
         */
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        /**
         * Accepts a raw URL String, a VionItem or a Season; any other item starts the activity
         * with an empty URL, which onCreate answers by closing.
         */
        fun launch(context: Context, item: Any, _name: String? = null) {
            val intent = Intent(context,SecretBrowserActivity::class.java)
            var url = ""
            var name = ""
            var block_ads = 0
            // Only a String uses _name; only a VionItem supplies block_ads, so Season links and
            // raw URLs always send 0.
            if(item is String){
                url = item
                name = _name ?: ""
            }else if(item is VionItem){
                url = item.link
                name = item.name
                block_ads = item.block_ads
            }else if(item is Season){
                url = item.link
                name = item.name
            }
            // The extra keys must match the ones onCreate reads: block_ads, name and secret_url.
            intent.putExtra("block_ads", block_ads)
            intent.putExtra("name", name)
            intent.putExtra("secret_url", url)
            context.startActivity(intent)

        }
    }
}
