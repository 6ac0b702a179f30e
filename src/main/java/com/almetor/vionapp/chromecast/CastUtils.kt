package com.almetor.vionapp.chromecast

import android.app.Activity
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

object CastUtils {

    /**
     * Hands the shared CastContext to onReady.
     */
    fun setupCast(activity: Activity, onReady: (CastContext) -> Unit) {
        // getSharedInstance must be called on the main thread.
        onReady(CastContext.getSharedInstance(activity))
    }

    /**
     * CONNECTING and CONNECTED are separate states, so isConnected stays false while a session
     * starts.
     */
    fun isConnecting(castContext: CastContext) = castContext.castState == CastState.CONNECTING

    fun isConnected(castContext: CastContext) = castContext.castState == CastState.CONNECTED
}
