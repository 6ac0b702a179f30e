/*
 * Gathers app-wide helpers in one companion object: playback routing, download hand-off, image
 * loading, formatting and small platform checks. Playback starts at watch, which checks Premium
 * against item.premium, and then watchNow picks a browser, a link chooser, the YouTube player, the
 * cast sheet or the local player from the item's type and the cast state. Relative media and image
 * paths are completed from BrowserApp.settings before use: tbase for images and cast links, base1
 * for downloads. Shared mutable state lives in companion fields: the cached preferences, the last
 * shown toast and the once-per-process update flag. Background work runs in new
 * CoroutineScope(Dispatchers.IO) scopes, and toasts are posted to Dispatchers.Main so they can be
 * requested from background work.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile

import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.chromecast.CastUtils
import com.almetor.vionapp.downloader.callback.DownloadManager
import com.almetor.vionapp.downloader.domain.DownloadInfo
import com.almetor.vionapp.downloader2.DownloadedFile
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabSaved.VhSaved
import com.almetor.vionapp.tabVision.DirectLinkChooseActivity
import com.almetor.vionapp.tabVision.DownloadSheet
import com.almetor.vionapp.tabVision.OnlyPremiumSheet
import com.almetor.vionapp.tabVision.PlayOnChromecastSheet
import com.almetor.vionapp.tabVision.PremiumPlusFeathersSheet
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.almetor.vionapp.vionPlayer.Prefs
import com.almetor.vionapp.vionPlayer.VionPlayerActivity

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.Paths
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.Period
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MyUtils {

    /**
     * Fields here are process-wide and are shared by every caller for as long as the process
     * lives.
     */
    companion object {
        /**
         * Lazily filled by getPrefs and then reused, so later calls ignore the context they pass.
         */
        private var sharedPrefs: SharedPreferences? = null
        private const val TAG = "MyUtils"
        /**
         * Public request code exposed to other screens; nothing in this object reads it.
         */
        public const val DELETE_REQUEST = 324
        /**
         * Set by the first checkUpdates call, so the Play update check runs at most once per
         * process.
         */
        private var hasCheckedForUpdates = false

        @JvmStatic
        private fun format(value: Long, divider: Long, unit: String): String {
            val result: Double =
                if (divider > 1) (value.toDouble() / divider.toDouble()) else value.toDouble()
            return DecimalFormat("#,##0.#").format(result).toString() + " " + unit
        }

        /**
         * The toast currently on screen. Both showToast overloads cancel it before replacing it,
         * so only the newest message stays visible.
         */
        internal var shownToast: Toast? = null

        @JvmStatic
        fun formatMillis(millisec: Long): String {
            var second = millisec / 1000
            var minute = second / 60
            val hour = minute / 60
            second %= 60
            minute %= 60
            return when {
                hour > 0 -> String.format("%d:%02d:%02d", hour, minute, second)
                else -> String.format("%d:%02d", minute, second)
            }
        }

        /**
         * Encodes the whole bitmap into memory and returns a stream over the bytes. PNG is
         * lossless, so the quality value has no effect on the output.
         */
        fun bitmap2InputStream(bm: Bitmap, quality: Int = 100): InputStream {
            val stream = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.PNG, quality, stream)
            return ByteArrayInputStream(stream.toByteArray())
        }

        fun getLinkForChromeCast(relativeOrFull: String): String {
            val tbase = BrowserApp.settings?.tbase ?: ""
            return if (!relativeOrFull.startsWith("http://", true) && !relativeOrFull.startsWith(
                    "https://",
                    true
                )
            ) tbase + relativeOrFull else relativeOrFull
        }

        /**
         * Picks the cover only when asked for and non-blank, otherwise the thumb, and then
         * completes a relative path with tbase in the same way as getLinkForChromeCast.
         */
        fun getIconForChromecast(source: VionItem, cover: Boolean = false): String {
            val tbase = BrowserApp.settings?.tbase ?: ""
            val image =
                if (cover && source.cover.isNotBlank()) source.cover else source.thumb
            return if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
        }

        /**
         * Tries the qualities from lowest to highest (basic, sd, hd, fhd) and returns the first
         * non-empty one. It returns "" rather than null when none is set.
         */
        fun getLowest(item: VionItem): String? {
            if (isFill(item.basic)) return item.basic

            if (isFill(item.sd)) return item.sd

            if (isFill(item.hd)) return item.hd

            if (isFill(item.fhd)) return item.fhd

            return ""
        }

        /**
         * Hands the URI to whatever activity handles ACTION_VIEW. If no app can open it,
         * startActivity throws to the caller.
         */
        fun goTo(context: Context, uri: String) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(uri)
            context.startActivity(i)
        }

        fun nowSetName(tvName: TextView, name: String) {
            tvName.text = name
        }

        /**
         * Sends the item's share link as plain text through the system chooser. A null context
         * shows nothing.
         */
        fun shareItem(context: Context?, item: VionItem) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, item.toShareLink())
            }

            context?.startActivity(Intent.createChooser(shareIntent, "Share via..."))
        }

        /**
         * Only items with premium == 2 are blocked for non-premium users here; every other value,
         * 1 included, goes straight to the download sheet.
         */
        fun download(view: View, item: VionItem) {
            if (!Premium.get(view.context).status && item.premium == 2) {
                OnlyPremiumSheet(true).justShow(view.context)
                return
            }
            DownloadSheet(item).justShow(view.context)
            return
        }

        //video players
        public fun watch(context: Context, item: VionItem) {

            val premium = Premium.get(context)
            if (!premium.status && item.premium == 1){
                PremiumPlusFeathersSheet(item).justShow(context)
                return
            }

            if (!premium.status && item.premium == 2) {
                OnlyPremiumSheet().justShow(context)
                return
            }

            watchNow(context, item)
        }

        /**
         * Routes by item.type first: "direct_link" goes to the link chooser when vionItemType is 1
         * and to the in-app browser otherwise, and "youtube" goes to the YouTube player. Only the
         * remaining types consult the cast state.
         */
        fun watchNow(context: Context, item: VionItem) {

            if (item.type == "direct_link") {
                if (item.vionItemType == 1) {
                    DirectLinkChooseActivity.launch(context, item)
                    return
                }

                SecretBrowserActivity.launch(context, item)
                return
            }

            if (item.type == "youtube") {
                YoutubePlayerActivity.launch(context, item)
                return
            }


            val castContext = CastContext.getSharedInstance(context)

            // A session still connecting is reported and then dropped; the user must start
            // playback again once the connection is up.
            if (CastUtils.isConnecting(castContext)) {
                MyUtils.showToast(context, "Connecting to ChromeCast...")
                return
            }

            // A connected device gets the cast sheet. Otherwise an interstitial is loaded through
            // AdsUtils before the local player is launched.
            if (CastUtils.isConnected(castContext)) {
                MyUtils.log("CastUtils.isConnected")
                PlayOnChromecastSheet(item).justShow(context)
            } else {
                MyUtils.log("Cast is not avaialble")
                AdsUtils.loadEpisodesInter(context)
                VionPlayerActivity.launch(context, item)
            }
        }

        /**
         * Follows 301, 302 and 303 redirects one hop at a time by recursion, with automatic
         * following turned off. Any other response code, 307 and 308 included, ends the walk at
         * the current URL. Any exception inside a step, including a missing Location header, is
         * caught, and that step returns its own input URL. This does blocking network I/O, so it
         * must not run on the main thread.
         */
        fun getFinalURL(url: URL): URL {
            try {
                val con = url.openConnection() as HttpURLConnection
                con.instanceFollowRedirects = false
                con.connect()
                val responseCode: Int = con.responseCode
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
                    var location: String = con.getHeaderField("Location")
                    // A Location starting with "/" is resolved against the current URL, port included.
                    if (location.startsWith("/")) {
                        location = URL(url, location).toString()
                    }
                    // The connection is closed before the next hop, so each step keeps at most one
                    // connection open.
                    con.disconnect()
                    return getFinalURL(URL(location))
                }
                con.disconnect()
            } catch (e: Exception) {
                log("errrr " + e.message)
            }
            return url
        }

        fun getRealStreamUrl(url: String, onComplete: (String) -> Unit) {
            // Resolves redirects off the main thread. onComplete runs on an IO worker, so any UI
            // work inside it must switch back to the main thread itself.
            CoroutineScope(Dispatchers.IO).launch {
                onComplete(getFinalURL(URL(url)).toString())
            }
        }

        /**
         * Matches the quality key exactly. A known key returns that field even when it is empty or
         * null, and an unknown key returns "".
         */
        fun getQualityUrl(quality: String, item: Episode): String? {
            if (quality == "basic") return item.basic

            if (quality == "sd") return item.sd

            if (quality == "hd") return item.hd

            if (quality == "fhd") return item.fhd

            return ""
        }

        /**
         * The positive button appears only when both its text and its listener are given. Any
         * error while building or showing the dialog is swallowed, so the call never throws.
         */
        fun displayHintDialog(
            context: Context,
            title: String,
            message: String,
            buttonText: String? = null,
            buttonOnlick: DialogInterface.OnClickListener? = null
        ) {
            try {
                val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
                if (buttonText != null && buttonOnlick != null) {
                    builder.setPositiveButton(buttonText, buttonOnlick)
                }
                builder.create().show()
            } catch (_: Throwable) {

            }
        }

        /**
         * Stores the current wall-clock time in milliseconds under "time_opened" in the Prefs
         * store. getTimeOpened reads the same key back.
         */
        fun setNowAsTimeOpened(context: Context){
            val prefs = Prefs.getPrefs(context)
            prefs?.edit()?.putLong("time_opened", System.currentTimeMillis())?.apply()
        }

        fun getTimeOpened(context: Context): Long{
           // Returns -1 both when the key was never written and when Prefs gives no preferences
           // object.
           return Prefs.getPrefs(context)?.getLong("time_opened", -1) ?: -1
        }

        fun isEmpty(str: String?): Boolean {
            return TextUtils.isEmpty(str)
        }

        /**
         * Returns false for a null context, a missing connectivity service or no active network.
         */
        fun hasInternet(context: Context?): Boolean {

            val connectivityManager: ConnectivityManager? = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
            // Checks whether the active network is connected
            return activeNetwork?.isConnected == true

        }

        /**
         * Opens the privacy page in a browser. startActivity throws if nothing can handle
         * ACTION_VIEW.
         */
        fun visitPrivacyPage(act: Activity) {
            val uri = Uri.parse("https://app.example/privacy-policy.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            act.startActivity(intent)
        }

        fun rateNow(act: Activity) {
            // Builds the store listing link from this app's own package name, so it follows
            // whatever package the build uses.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + act.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            act.startActivity(intent)
        }

        /**
         * ACTION_SENDTO with a mailto URI limits the choice to email apps. The subject is carried
         * in the URI query.
         */
        fun contactThroughGmail(context: Activity) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:feedback@mail.example?subject=Vion")
            context.startActivity(emailIntent)
        }

        fun sendFeedback(context: Activity) {
            // Stays null when the package lookup fails, and that null then shows up in the mail
            // body.
            var deviceInfo: String? = null

            try {
                // Collects the OS release, this package's versionCode and the device name as text
                // lines for the mail body.
                deviceInfo = ("\nDevice OS version: " + "Android " + Build.VERSION.RELEASE
                        + "\n" + "App Version Code: " + context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                        + "\n" + "Device: " + Build.DEVICE
                        + "\n")
            } catch (nnfe: PackageManager.NameNotFoundException) {
                /*Nothing*/
            }

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // The body is URL-encoded; it reads "null" if deviceInfo was never set.
            emailIntent.data = Uri.parse("mailto:feedback@mail.example?subject=Vion&body=" + Uri.encode(deviceInfo.toString()))
            // log is a no-op, so this line has no effect.
            log(deviceInfo)
            context.startActivity(emailIntent)
        }

        /**
         * Asks Play for update info once per process. On success, when an update is available and
         * the flexible type is allowed, it starts the flexible flow with
         * CONTRACT.APP_UPDATE_REQUEST as the request code, and the result returns to the
         * activity's result callback. Any error while setting up the check is swallowed.
         */
        fun checkUpdates(activity: Activity) {

            if (!hasCheckedForUpdates) {
                try {
                    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
                    val appUpdateInfoTask: Task<AppUpdateInfo> =
                        appUpdateManager.appUpdateInfo

                    // Runs later and asynchronously, after this method has returned and the flag
                    // below is already set.
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            // An update is available, start the flexible update flow.
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                try {
                                    appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.FLEXIBLE,
                                        activity,
                                        CONTRACT.APP_UPDATE_REQUEST
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // If the in-app flow cannot start, opening the store listing
                                    // is the fallback.
                                    rateNow(activity)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                }
            }

            // Set whether or not the check succeeded, so a failed or pending check is not retried
            // in this process.
            hasCheckedForUpdates = true

        }

        /**
         * Opens the store listing for the fixed package named here. Any failure, such as no app
         * handling the link, is swallowed.
         */
        fun installVpn(act: Activity) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.free.unlimited.lemon.vpn")
                )
                act.startActivity(intent)
            } catch (t: Throwable) {
            }
        }

        /**
         * Launches the fixed package when it is installed and opens its store listing otherwise.
         * Any error on the launch path also falls back to the listing.
         */
        fun vpnOpen(act: Activity) {
            try {
                var intent = act.packageManager?.getLaunchIntentForPackage("com.free.unlimited.lemon.vpn")
                if (intent != null) {
                    act.startActivity(intent)
                    return
                }

                installVpn(act)
            } catch (t: Throwable) {
                installVpn(act)
            }
        }

        @JvmStatic
        public fun log(str: String?) {
            // Logging is disabled.
        }

        //returns size, for example 4 GB
        fun formatSize(value: Long): String? {
            val kb: Long = 1024
            val mb: Long = kb * 1024
            val gb: Long = mb * 1024
            val tb: Long = gb * 1024
            if (value < 1) return ""
            if (value < kb) return format(value, 1, "B")
            if (value < mb) return format(value, kb, "KB")
            if (value < gb) return format(value, mb, "MB")
            if (value < tb) return format(value, gb, "GB")
            return format(value, tb, "TB")
        }

        /**
         * For vionItemType 1 (series) it fills the cover view and prefers the cover image, falling
         * back to the thumb when the cover is empty; other types use the thumb view and image. The
         * chosen view is made visible first because it may have been hidden by an earlier bind.
         */
        fun loadSavedThumb(holder: VhSaved, source: DownloadedFile, vionItemType: Int) {

            var tbase = BrowserApp.settings?.tbase ?: ""
            val imageView: ImageView = if (vionItemType == 1) holder.binding.ivCover else holder.binding.ivThumb
            imageView.visibility = View.VISIBLE
            val image = if (vionItemType == 1 && isFill(source.cover)) source.cover else source.thumb
            val link = if (!image.startsWith("http://", true) && !image.startsWith(
                    "https://",
                    true
                )
            ) tbase + image else image

            // The remote image is the main request. The local file at source.path is loaded as a
            // Glide thumbnail, with the placeholder and centerCrop, so the saved file shows until
            // the remote image arrives.
            Glide.with(imageView).load(link).thumbnail(
                Glide
                    .with(imageView)
                    .load(source.path)
                    .placeholder(R.drawable.placeholder)
                    .centerCrop()
            )
                .into(imageView)
        }

        /**
         * Accepts a String path or one of the listed model types and resolves it to an absolute
         * image URL before loading it with a placeholder. Branches are checked in order, so the
         * first type that matches decides. Any other type produces an empty link.
         */
        fun loadThumb(imageView: ImageView, source: Any, cover: Boolean = false) {
            var tbase: String = BrowserApp.settings?.tbase ?: ""
            // Backup images are used only when the setting is exactly 1; missing settings count as
            // 0.
            val useBackup = (BrowserApp.settings?.use_backup_image_urls ?: 0) == 1
            var image: String

            val link: String = when (source) {
                is String -> {
                    image = source
                    if (!source.startsWith("http://", true) && !source.startsWith("https://", true)) {
                        tbase + image
                    } else source
                }

                is Show -> {
                    // Show, Season, Episode, Movie and the generic VionItem branch let a non-empty
                    // backup_img replace the completed URL when backups are on. Ad and Game never
                    // use a backup.
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image = if (!image.startsWith("http://", true) && !image.startsWith(
                            "https://",
                            true
                        )
                    ) tbase + image else image
                    // The backup replaces the URL as it stands and is not prefixed with tbase, so
                    // it must already be absolute.
                    if (useBackup && isFill(source.backup_img)) image = (source.backup_img)
                    image
                }

                is Ad -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    image
                }

                is Season -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    if (useBackup && isFill(source.backup_img)) image = (source.backup_img)
                    image
                }

                is Episode -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    if (useBackup && isFill(source.backup_img)) image = (source.backup_img)
                    image
                }

                is Movie -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    if (useBackup && isFill(source.backup_img)) image = (source.backup_img)
                    image
                }

                is Game -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    image
                }

                is VionItem -> {
                    image = if (cover && source.cover.isNotBlank()) source.cover else source.thumb
                    image =
                        if (!image.startsWith("http://", true) && !image.startsWith("https://", true)) tbase + image else image
                    if (useBackup && isFill(source.backup_img)) image = (source.backup_img)
                    image
                }

                else -> ""
            }

            Glide.with(imageView).load(link).placeholder(R.drawable.placeholder).into(imageView)
        }

        @JvmStatic
        public fun getDate(milliSeconds: Long, dateFormat: String?): String? {
            // Create a DateFormatter object for displaying date in specified format.
            val formatter = SimpleDateFormat(dateFormat)

            // Create a calendar object that will convert the date and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        /**
         * True on API 25 and below.
         */
        fun isNougatOrBelow(): Boolean {
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        }

        /**
         * True on API 26 and above.
         */
        fun isOreoOrAbove(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        /**
         * Meant to be OR'ed into PendingIntent flags: FLAG_IMMUTABLE on API 23 and above, 0 below,
         * where that flag does not exist.
         */
        fun getImmutable(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        }

        fun getTAG(): String {
            return TAG
        }

        /**
         * Despite the name, it reads a "yyyy-MM-dd'T'HH:mm:ss" timestamp in UTC rather than a
         * duration, and measures its distance from the epoch. Years and months use average lengths
         * of 365.25 and 30.44 days. Null or empty input returns null, a parse failure returns
         * null, and a zero or pre-epoch result yields "".
         */
        fun convertIso8601ToHumanReadableLegacy(period: String?): String? {
            if (period.isNullOrEmpty()) {
                return null
            }
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                // In UTC this parses to 0 ms, so the duration equals the parsed time's epoch
                // milliseconds.
                val startDate = dateFormat.parse("1970-01-01T00:00:00")
                val endDate =
                    dateFormat.parse(period)

                val durationInMillis = endDate.time - startDate.time

                // Months and days count what remains after the larger unit, so 400 days gives
                // "1 year, 1 month, 4 days".
                val years = (durationInMillis / (365.25 * 24 * 60 * 60 * 1000)).toInt()
                val months = (durationInMillis % (365.25 * 24 * 60 * 60 * 1000) / (30.44 * 24 * 60 * 60 * 1000)).toInt()
                val days = (durationInMillis % (365.25 * 24 * 60 * 60 * 1000) % (30.44 * 24 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000)).toInt()

                val humanReadable = StringBuilder()
                if (years > 0) {
                    humanReadable.append("$years year${if (years > 1) "s" else ""}")
                }
                if (months > 0) {
                    if (humanReadable.isNotEmpty()) {
                        humanReadable.append(", ")
                    }
                    humanReadable.append("$months month${if (months > 1) "s" else ""}")
                }
                if (days > 0) {
                    if (humanReadable.isNotEmpty()) {
                        humanReadable.append(", ")
                    }
                    humanReadable.append("$days day${if (days > 1) "s" else ""}")
                }
                return humanReadable.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Parses an ISO 8601 period such as "P1Y2M3D" into "1 year, 2 months, 3 days". Parts are
         * not normalised, so "P14M" gives "14 months"; weeks turn into days, so "P2W" gives "14
         * days". Zero and negative parts are left out, so "P0D" yields "". Invalid text throws
         * DateTimeParseException to the caller, unlike the legacy version.
         */
        fun convertIso8601ToHumanReadable(period: String?): String? {
            if (period.isNullOrEmpty()) {
                return null
            }
            // Parse the ISO 8601 duration string to a Period object
            val parsedPeriod = Period.parse(period)

            // Access the individual components of the period
            val years = parsedPeriod.years
            val months = parsedPeriod.months
            val days = parsedPeriod.days

            // Format the output as a human-readable string
            val humanReadable = StringBuilder()
            if (years > 0) {
                humanReadable.append("$years year${if (years > 1) "s" else ""}")
            }
            if (months > 0) {
                if (humanReadable.isNotEmpty()) {
                    humanReadable.append(", ")
                }
                humanReadable.append("$months month${if (months > 1) "s" else ""}")
            }
            if (days > 0) {
                if (humanReadable.isNotEmpty()) {
                    humanReadable.append(", ")
                }
                humanReadable.append("$days day${if (days > 1) "s" else ""}")
            }

            return humanReadable.toString()
        }

        /**
         * Counterpart of isEmpty: true for any non-null, non-empty string, whitespace-only strings
         * included.
         */
        fun isFill(str: String?): Boolean {
            return !TextUtils.isEmpty(str)
        }

        /**
         * Reads the whole file into memory and decodes it with the given charset. Any failure, a
         * null path included, returns the string "0" instead of throwing.
         */
        fun readFile(path: String?, encoding: Charset): String {
            var content = "0"
            try {
                val encoded: ByteArray = Files.readAllBytes(Paths.get(path))
                content = String(encoded, encoding)
            } catch (_: Throwable) {

            }
            return content
        }

        /**
         * Fits the bitmap inside the box while keeping its aspect ratio. For 400x200 into 100x100:
         * ratioBitmap = 2 and ratioMax = 1, so the width stays 100 and the height becomes 100 / 2
         * = 50. Smaller images are scaled up to the box, and a non-positive bound returns the
         * input unchanged.
         */
        fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            if (maxHeight > 0 && maxWidth > 0) {
                val ratioBitmap = image.width.toFloat() / image.height.toFloat()
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

                var finalWidth = maxWidth
                var finalHeight = maxHeight
                if (ratioMax > ratioBitmap) {
                    finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
            }
            return image
        }

        /**
         * Scales so that the longer side equals maxImageSize, keeping the aspect ratio. For
         * 800x600 with 400: ratio = min(0.5, 0.667) = 0.5, giving 400x300. Images already below
         * the limit are enlarged.
         */
        fun scaleDown(realImage: Bitmap, maxImageSize: Float, filter: Boolean = false): Bitmap {
            val ratio = Math.min(maxImageSize / realImage.width, maxImageSize / realImage.height)
            val width = Math.round(ratio * realImage.width)
            val height = Math.round(ratio * realImage.height)
            return Bitmap.createScaledBitmap(realImage, width, height, filter)
        }

        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences? {
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences("a", Context.MODE_PRIVATE)
            }
            return sharedPrefs
        }

        /**
         * Does nothing when there is no current cast session. Each call registers a new
         * WatchOnChromeCastCallback before loading the media with autoplay on.
         */
        fun watchOnChromeCast(context: Context, mediaInfo: MediaInfo) {
            val castSession: CastSession? =
                CastContext.getSharedInstance(context).sessionManager.currentCastSession
            val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient

            if (remoteMediaClient == null) return

            with(remoteMediaClient) {
                registerCallback(WatchOnChromeCastCallback(context, remoteMediaClient))
                load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(mediaInfo)
                        .setAutoplay(true).build()
                )
            }
        }

        /**
         * URIs whose text starts with "file" are wrapped directly from the file path. Any other
         * URI needs a context for fromSingleUri, and without one the result is null.
         */
        fun fromUri(context: Context?, uri: Uri): DocumentFile? {
            val uriToString = uri.toString()

            return if (uriToString.startsWith("file")) {
                DocumentFile.fromFile(File(URI.create(uriToString)))
            } else if (context != null) {
                DocumentFile.fromSingleUri(context, uri)
            } else {
                null
            }
        }

        @Deprecated("This method is deprecated. Use [checkForAddingNewDownload] instead.")
        @Throws(IOException::class)
        fun checkForNewAdding(
            savedActivity: SavedActivity,
            intent: Intent,
            downloadManager: DownloadManager
        ) {
            val cost = intent.getIntExtra("feathersCost", 0)
            val vySeries = intent.getIntExtra("vionItemType", 0)
            val thumb = intent.getStringExtra("thumb") ?: ""
            val cover = intent.getStringExtra("cover") ?: ""
            var url = intent.getStringExtra("url")
            val fileName = intent.getStringExtra("fileName")
            val genre = intent.getStringExtra("genre") ?: ""
            val showName = intent.getStringExtra("showName") ?: ""
            val quality = intent.getStringExtra("quality") ?: ""

            if (MyUtils.isFill(url) && isFill(fileName)) {

                FilenameUtils.getExtension(url!!)
                // Slashes would otherwise be read as directory separators. For example "Show 1/2"
                // with quality "HD" becomes "Show 1_2 HD".
                val fixedFileName = "$fileName $quality".replace("/", "_").trim()
                var savingDir: File? = null
                if (vySeries == 1) {
                    savingDir = File(savedActivity.getExternalFilesDir(null), "series")
                    if (!savingDir!!.exists()) savingDir.mkdirs()
                } else {
                    savingDir = File(savedActivity.getExternalFilesDir(null), "movies")
                    if (!savingDir.exists()) savingDir.mkdirs()
                }

                if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
                    // Relative download links are completed with base1, not the tbase used for
                    // images.
                    url = (BrowserApp.settings!!.base1) + url
                }

                // The trimmed absolute URL serves as both the download id and its URL, and the
                // same string keys the stored cost.
                val newId = url.trim()
                val path = File(savingDir, fixedFileName)
                if (!path.exists()) path.createNewFile()

                val dInfo = DownloadInfo.Builder().setId(newId).setUrl(newId)
                    .setPath(path.absolutePath).setVionItemType(vySeries).setThumb(thumb)
                    .setCover(cover).setGenre(genre).setShowName(showName)
                    .setQuality(quality).build()

                // Stores the price under "<id>_cost" so it can be looked up later by the
                // download's id.
                Prefs.put(savedActivity, "${newId}_cost", cost)

                dInfo.setSupportRanges(true)

                CoroutineScope(Dispatchers.IO).launch {
                    checkForNewAdding(
                        downloadManager,
                        dInfo,
                        savedActivity,
                        path,
                        cost
                    )
                }
            }
        }

        /**
         * Starts bulk downloading of the list on an IO coroutine and returns at once.
         */
        fun downloadAllEpisodes(
            activity: Activity,
            list: List<Episode>,
            qualityKey: String,
            quality: String
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // The fully qualified name calls the top-level function in this package; an
                // unqualified name would resolve to this member and call itself.
                com.almetor.vionapp.common.downloadAllEpisodes(activity, list, qualityKey, quality)
            }
        }

        /**
         * Newer intake of a download request from the intent extras. It builds a ".vion" file
         * name, completes a relative URL with base1, records the cost and passes everything to the
         * top-level overload on an IO coroutine. Nothing happens unless url and fileName are both
         * non-empty.
         */
        fun checkForNewAddingV2(activity: SavedActivity, intent: Intent) {
            val cost = intent.getIntExtra("feathersCost", 0)
            val vySeries = intent.getIntExtra("vionItemType", 0)
            val thumb = intent.getStringExtra("thumb") ?: ""
            val cover = intent.getStringExtra("cover") ?: ""
            var url = intent.getStringExtra("url")
            val name = intent.getStringExtra("fileName")
            // The "showId" extra carries the episode id; it is -1 when absent.
            val episodeId = intent.getIntExtra("showId", -1)
            val quality = intent.getStringExtra("quality") ?: ""

            if (isFill(url) && isFill(name)) {

                // Slashes become spaces here, unlike the older method. For example name "Ep 1"
                // with quality "HD" becomes "Ep 1 HD.vion".
                val fileName = "$name $quality".replace("/", " ").trim() + ".vion"

                if (!url!!.startsWith("http://", true) && !url.startsWith("https://", true)) {
                    url = BrowserApp.settings!!.base1 + url
                }

                val renamed = url.trim()
                // The numeric id is the hash of the trimmed URL, so the same URL always maps to
                // the same id, though two different URLs can collide.
                val id = renamed.hashCode()

                // The cost is keyed by the URL string, not by the numeric id.
                Prefs.put(activity, "${renamed}_cost", cost)

                CoroutineScope(Dispatchers.IO).launch {
                    // The URL and the file name are passed inside Ref.ObjectRef holders, which is
                    // the parameter form that overload takes.
                    checkForNewAddingV2(activity, episodeId, id, Ref.ObjectRef<String>().apply { element = renamed }, Ref.ObjectRef<String>().apply { element = fileName }, cost, vySeries, thumb, cover, quality)
                }
            }
        }

        @JvmStatic
        fun showToast(context: Context?, msg: Int) {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                context?.let { shownToast?.cancel(); shownToast = Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply { show() } }
            }

        }

        @JvmStatic
        fun showToast(context: Context?, msg: String?) {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                context?.let { shownToast?.cancel(); shownToast = Toast.makeText(it, msg, Toast.LENGTH_SHORT).apply { show() } }
            }

        }

    }
}
