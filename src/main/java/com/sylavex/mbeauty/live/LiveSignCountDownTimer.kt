/*
 * Counts down in one-second ticks for a sign task, updating the activity's countdown text and
 * progress bar on each tick. On finish it resets currentMillis and asks the view model to send
 * gold.
 */
package com.sylavex.mbeauty.live

import android.os.CountDownTimer
import android.widget.TextView
import com.sylavex.mbeauty.databinding.NewLiveLayoutBinding
import com.sylavex.mbeauty.live.bean.LiveSignInfoWrapperBean

class LiveSignCountDownTimer(countDownInMillis: Long, private val bean:LiveSignInfoWrapperBean, private val activity: LiveActivity) : CountDownTimer(countDownInMillis, 1000) {

    override fun onFinish() {
        activity.currentMillis = 0
        activity.viewModel.sendGold(activity.liveId, activity.goldCount)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.apply {
            var showTime = (bean.data?.showTime ?: 0).toLong()
            // This gives the elapsed seconds: a showTime of 60 with 45000 ms left gives 15.
            showTime -= millisUntilFinished / 1000
            binding.countdownTv.text =  formatSecondsToTime(showTime.toInt())
            binding.processBar.progress = showTime.toInt()
        }

    }
}
