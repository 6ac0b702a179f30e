package com.almetor.vionapp.vionPlayer

/**
 * Passes the chosen view ID straight to setAudioTrack; does nothing while mediaPlayer is null.
 */
class AudioTrackSelector(private val activity: VionPlayerActivity): Function1<Int, Unit> {
    override fun invoke(viewID: Int) {
        activity.mediaPlayer?.setAudioTrack(viewID)
    }
}
