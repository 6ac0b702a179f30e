/*
 * Holds static player helpers that step through and apply the stored aspect ratio on a libVLC
 * MediaPlayer and its icon, and that turn a millisecond duration into clock text. changeAspect
 * writes the next value through Prefs and then calls updateAspectRatio, which reads it back, so
 * both must use the same strings.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.widget.ImageView
import com.almetor.vionapp.R
import org.videolan.libvlc.MediaPlayer

class PlayerUtils {
    companion object {

        // Cycles the stored aspect ratio to the next one and applies it
        fun changeAspect(context: Context, mediaPlayer: MediaPlayer?, iv: ImageView) {
            // Order is Default, Best Fit, 16:9, 4:3, Original, then back to Default; an unknown
            // stored value restarts at Default.
            val newAspectRatio=when(Prefs.getAspectRatio(context)){
                "Default"->"Best Fit"
                "Best Fit"->"16:9"
                "16:9"->"4:3"
                "4:3"->"Original"
                "Original"->"Default"
                else-> "Default"
            }
            Prefs.putAspectRatio(context, newAspectRatio)
            updateAspectRatio(context, mediaPlayer,iv)
        }

        @JvmStatic
        fun formatMillis(millisec: Long): String {
            // Example: 3,725,000 ms gives 3725 s, h = 1, 125 s left, m = 2, seconds = 5, so
            // "1:02:05"; 125,000 ms gives "02:05".
            var seconds = millisec / 1000
            val h = seconds / 3600
            seconds %= 3600
            val m = seconds / 60
            seconds %= 60
            return if (h > 0) String.format("%d:%02d:%02d", h, m, seconds) else String.format(
                "%02d:%02d",
                m,
                seconds
            )
        }

        fun updateAspectRatio(context: Context?, mediaPlayer: MediaPlayer?, iv: ImageView) {
            if (context == null) return
            // A null mediaPlayer still gets its icon updated; a value matching no branch leaves
            // both the scale and the icon unchanged.
            when (Prefs.getAspectRatio(context)) {
                "Default" -> {
                    mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL)
                    iv.setImageResource(R.drawable.ic_full)
                }
                "4:3" -> {
                    mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_4_3)
                    iv.setImageResource(R.drawable.ic_4_3)
                }
                "16:9" -> {
                    mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_16_9)
                    iv.setImageResource(R.drawable.ic_16_9)
                }
                "Original" -> {
                    mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_ORIGINAL)
                    iv.setImageResource(R.drawable.vp_ic_display)
                }
                "Best Fit" -> {
                    mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT)
                    iv.setImageResource(R.drawable.ic_center_inside)
                }
            }
        }
    }
}
