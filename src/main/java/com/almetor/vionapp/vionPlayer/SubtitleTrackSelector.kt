package com.almetor.vionapp.vionPlayer

/**
 * Passes the chosen view ID straight to setSpuTrack; does nothing while mediaPlayer is null.
 */
class SubtitleTrackSelector(private val activity: VionPlayerActivity): Function1<Int, Unit> {
    override fun invoke(viewId: Int) {
        activity.mediaPlayer?.setSpuTrack(viewId)
    }
}
