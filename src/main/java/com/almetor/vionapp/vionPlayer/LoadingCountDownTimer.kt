/*
 * Counts down the loading time and shows the elapsed percentage in a progress bar and a label. If
 * nothing has played when time runs out, it calls switchToAvens.
 */
package com.almetor.vionapp.vionPlayer

import android.annotation.SuppressLint
import android.os.CountDownTimer

class LoadingCountDownTimer(
    private val totalMillis: Long,
    interval: Long,
    private val activity: VionPlayerActivity,
) : CountDownTimer(totalMillis, interval) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Example: total 10000 with 2500 left gives 100*7500/10000 = 75. Multiplying before
        // dividing keeps integer precision.
        val progress: Int = (100 * (totalMillis - millisUntilFinished) / totalMillis).toInt()
        activity.binding.loadingPb.progress = progress
        activity.binding.loadingTv.text = "Content Loading... $progress%"
    }

    override fun onFinish() {
        activity.binding.loadingPb.progress = 100
        if (!activity.hasPlayedOnce) {
            // nothing has played before the timer ran out, so change to avens
            activity.switchToAvens()
        }
    }
}
