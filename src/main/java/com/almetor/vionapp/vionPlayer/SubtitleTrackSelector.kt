package com.almetor.vionapp.vionPlayer

/**
 * Passes the chosen track id straight to setSpuTrack; does nothing while mediaPlayer is null.
 */
class SubtitleTrackSelector(private val activity: VionPlayerActivity): Function1<Int, Unit> {
    override fun invoke(trackId: Int) {
        activity.mediaPlayer?.setSpuTrack(trackId)
    }
}
