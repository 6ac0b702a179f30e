/*
 * Kotlin extension helpers used across the app. They cover confirm dialogs, a lambda adapter for
 * Retrofit callbacks, full-screen and window-limit toggles, and a strike-through property. They
 * also include an email check, guarded bottom-sheet showing, toast and activity-start shortcuts
 * over `MyUtils`, and display text for YouTube player qualities and `DownloadManager` status
 * codes.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.almetor.vionapp.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun Context.confirm(
    title: String,
    message: String,
    cancellable: Boolean = true,
    onYes: () -> Unit
) {
    // Any exception while building or showing the dialog is swallowed, so the caller sees neither
    // a dialog nor an error.
    try {
        AlertDialog.Builder(this)
            .setCancelable(cancellable)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { d, _ ->
                onYes()
                // `onYes` runs before the dismiss; Cancel only dismisses and calls nothing.
                d.dismiss()
            }
            .setNegativeButton("Cancel") { d, _ ->
                d.dismiss()
            }
            .create()
            .show()

    } catch (_: Throwable) {
    }

}

/**
 * Exactly one argument is non-null: `response` for any HTTP reply, including error codes, or
 * `throwable` when the call fails.
 */
fun <T> Call<T>.enqueue(
    function: (response: Response<T>?, throwable: Throwable?) -> Unit
) {
    this.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            function(response, null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            function(null, t)
        }
    })
}

fun Activity.enterFullScreen(mainContainer: View) {
    // Content is laid out behind the system bars, which are hidden and reappear briefly on a
    // swipe.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, mainContainer).let { controller ->
        controller.hide(systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.exitFullScreen(mainContainer: View) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, mainContainer).show(systemBars())
}

var TextView.strike: Boolean
    get() {
        // Only the strike-through bit is tested; other paint flags do not affect the result.
        return (paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG
    }
    set(visible) {
        paintFlags = if (visible) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // ANDing with the inverted flag clears only the strike-through bit, keeping flags such
            // as underline.
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

/**
 * Null or empty input returns false without running the matcher.
 */
fun CharSequence?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this)
    .matches()

fun BottomSheetDialogFragment.justShow(context: Context) {
    try {
        // The `isAdded` check avoids a second show. A context that is not an `AppCompatActivity`
        // fails the cast, and the error is caught and logged.
        if (!isAdded) {
            show((context as AppCompatActivity).supportFragmentManager, "")
        }
    } catch (e: Throwable) {
        MyUtils.log("errrrr ${e.message}")
    }
}

fun Activity.launch(context: Context) {
    // Starts a new instance of the receiver's own class from the given context.
    context.startAct(this::class.java)
}

fun Activity.setLimits() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun Activity.setNoLimits() {
    // Lets the window extend beyond the screen bounds; `setLimits` clears the same flag.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    );
}

fun Activity.showErrorToast() {
    try {
        MyUtils.showToast(this, R.string.error)
    } catch (_: Throwable) {
    }
}

fun Fragment.showErrorToast() {
    try {
        MyUtils.showToast(context, R.string.error)
    } catch (_: Throwable) {
    }
}

fun Activity.showToast(@StringRes resourceId: Int) {
    MyUtils.showToast(this, resourceId)
}

fun Activity.showToast(msg: String?) {
    MyUtils.showToast(this, msg)
}

fun Fragment.showToast(@StringRes resourceId: Int) {
    MyUtils.showToast(context, resourceId)
}

fun Fragment.showToast(msg: String?) {
    MyUtils.showToast(context, msg)
}

fun View.sinkClicks() {
    // An empty listener marks the view clickable and consumes taps, so they do not reach views
    // underneath.
    this.setOnClickListener { }
}

fun <T> Activity.startAct(activityToStart: Class<T>) {
    val starter = Intent(this, activityToStart)
    startActivity(starter)
}

fun <T> Context.startAct(activityToStart: Class<T>) {
    val starter = Intent(this, activityToStart)
    startActivity(starter)
}

fun <T> Fragment.startAct(activityToStart: Class<T>) {

    // A detached fragment returns silently, because `Fragment.startActivity` throws when not
    // attached.
    if (context == null) {
        return
    }

    val starter = Intent(context, activityToStart)
    startActivity(starter)
}

fun PlaybackQuality.toQualityString(): String {

    return when (this) {
        PlaybackQuality.SMALL -> "144P"
        PlaybackQuality.MEDIUM -> "360P"
        PlaybackQuality.LARGE -> "480P"
        PlaybackQuality.HD720 -> "HD 720P"
        PlaybackQuality.HD1080 -> "HD 1080P"
        PlaybackQuality.HIGH_RES -> "HD"
        // `DEFAULT` and `UNKNOWN` map to an empty label.
        PlaybackQuality.DEFAULT -> ""
        PlaybackQuality.UNKNOWN -> ""
    }

}

fun Int.toStatusV2(): String {
    when (this) {
        DownloadManager.STATUS_PENDING -> {
            return "Waiting..."
        }
        DownloadManager.STATUS_RUNNING -> {
            return "Downloading..."
        }
        DownloadManager.STATUS_PAUSED -> {
            return "Paused"
        }
        DownloadManager.STATUS_SUCCESSFUL -> {
            return "Completed"
        }
        DownloadManager.STATUS_FAILED -> {
            return "Error occurred"
        }
        else -> {
            // Unlisted codes fall back to the number as text, for example 99 becomes "99".
            return toString()
        }
    }

}
