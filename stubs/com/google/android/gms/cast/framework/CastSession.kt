// Stand-in for the Cast framework's CastSession: a connected session with its RemoteMediaClient.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastSession internal constructor() {
    val remoteMediaClient = RemoteMediaClient()
    /**
     * Always true here, even after the session has ended.
     */
    val isConnected = true
}
