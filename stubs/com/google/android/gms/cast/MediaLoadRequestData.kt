// Stand-in for the Cast SDK's MediaLoadRequestData and its Builder: a load request for RemoteMediaClient.
package com.google.android.gms.cast

class MediaLoadRequestData private constructor(val mediaInfo: MediaInfo?, val autoplay: Boolean) {
    class Builder {
        private var mediaInfo: MediaInfo? = null
        private var autoplay = true

        fun setMediaInfo(mediaInfo: MediaInfo) = apply { this.mediaInfo = mediaInfo }
        fun setAutoplay(autoplay: Boolean) = apply { this.autoplay = autoplay }
        fun build() = MediaLoadRequestData(mediaInfo, autoplay)
    }
}
