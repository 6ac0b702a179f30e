package com.almetor.vionapp.chromecast

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext

/**
 * The expanded controller that CastOptionsProvider names; it shows the title playing in the
 * current cast session.
 */
class MyExpandedController : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no session, or no media loaded, the safe calls leave the text empty. The title is
        // read once and does not follow later media changes.
        val session = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        setContentView(TextView(this).apply {
            text = session?.remoteMediaClient?.mediaInfo?.metadata?.getString(MediaMetadata.KEY_TITLE)
        })
    }
}
