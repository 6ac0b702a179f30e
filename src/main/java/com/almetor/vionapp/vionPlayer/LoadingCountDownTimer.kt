package com.almetor.vionapp.vionPlayer

import android.annotation.SuppressLint
import android.os.CountDownTimer

class LoadingCountDownTimer(
    private val totalmillis: Long,
    interval: Long,
    private val activity: VionPlayerActivity,
) : CountDownTimer(totalmillis, interval) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millis: Long) {
        // Elapsed share as a percentage; with 10000 total and 7500 left, 100*2500/10000 = 25.
        val progress: Int = (100 * (totalmillis - millis) / totalmillis).toInt()
        activity.binding.loadingPb.progress = progress
        // Multiplying before dividing keeps the integer division from rounding every tick to 0.
        activity.binding.loadingTv.text = "Content Loading... $progress%"
    }

    /**
     * The final tick is not guaranteed, so the bar is forced to 100 here.
     */
    override fun onFinish() {
        activity.binding.loadingPb.progress = 100
        if (!activity.hasPlayedOnce) {
            // nothing has played before the timer ran out, so change to avens
            activity.switchToAvens()
        }
    }
}
