package com.sylavex.mbeauty.tools

import android.os.CountDownTimer
import java.util.Locale

/**
 * Counts down to a start time each second, telling the rest as "d天HH:mm:ss" (or "HH:mm:ss").
 */
class WaitCountDownTimer(millisInFuture: Long, private val callback: CountDownCallback) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val days = seconds / 86400
        val clock = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
        callback.onTick(if (days > 0) "${days}天$clock" else clock, millisUntilFinished)
    }

    override fun onFinish() = callback.onFinish()
}
