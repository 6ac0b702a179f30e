// Stand-in for the Cast framework's RemoteMediaClient: load() keeps the media, marks it playing and tells the callbacks.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData

class RemoteMediaClient internal constructor() {
    private val callbacks = ArrayList<Callback>()
    var mediaInfo: MediaInfo? = null
        private set
    var isPlaying = false
        private set

    fun registerCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /**
     * Returns nothing here; the Cast SDK returns a PendingResult.
     */
    fun load(request: MediaLoadRequestData) {
        mediaInfo = request.mediaInfo
        isPlaying = request.autoplay
        callbacks.toList().forEach { it.onStatusUpdated() }
    }

    abstract class Callback {
        open fun onStatusUpdated() {}
    }
}
