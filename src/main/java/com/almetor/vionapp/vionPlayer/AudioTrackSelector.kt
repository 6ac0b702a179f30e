package com.almetor.vionapp.vionPlayer

/**
 * Passes the chosen track id straight to setAudioTrack; does nothing while mediaPlayer is null.
 */
class AudioTrackSelector(private val activity: VionPlayerActivity): Function1<Int, Unit> {
    override fun invoke(trackId: Int) {
        activity.mediaPlayer?.setAudioTrack(trackId)
    }
}
