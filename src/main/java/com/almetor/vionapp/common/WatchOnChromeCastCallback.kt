package com.almetor.vionapp.common

import android.content.Context
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.almetor.vionapp.chromecast.MyExpandedController

/**
 * Opens the expanded controller on the first status update after a load, then unregisters itself.
 */
class WatchOnChromeCastCallback(val context: Context, val remoteMediaClient: RemoteMediaClient) :
    RemoteMediaClient.Callback() {

    override fun onStatusUpdated() {
        // Unregistering first means later status updates don't open the controller again.
        remoteMediaClient.unregisterCallback(this)
        context.startAct(MyExpandedController::class.java)
    }
}
