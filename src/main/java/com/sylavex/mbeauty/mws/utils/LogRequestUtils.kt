/*
 * Reports the end of a course video playback to the server without blocking the caller, logging
 * the learn time locally first.
 */
package com.sylavex.mbeauty.mws.utils

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RequestServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LogRequestUtils {

    /**
     * 课程播放结束记录日志
     * @param objId          课程ID
     * @param playTime       视频播放时长
     * @param totalLearnTime 总学习时长 毫秒
     */
    fun videoPlayRecord(objId: String, playTime: Int, totalLearnTime: String, videoType: Int) {
        // A playTime of zero or less sends nothing.
        if (playTime <= 0) return
        LogUtil.e("dev-->", "学习时长=${ParseUtils.parseInt(totalLearnTime,0) / 1000}s")
        // Errors thrown by the request are only logged through this handler, so the caller never
        // sees them.
        val mainScope = CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("dev-->", "报错了-->${throwable.message}")
        }
        // GlobalScope ties the request to no screen lifecycle. totalLearnTime is sent as the raw
        // millisecond string, not as the seconds value logged above.
        GlobalScope.launch(mainScope) {
            withContext(Dispatchers.IO) {
                val service = RetrofitUtil.getInstance().getService(RequestService::class.java)
                RequestServiceDefaults.addAppVedioPlayRecord(
                    service,
                    objId,
                    playTime.toString(),
                    totalLearnTime,
                    videoType
                )
            }
        }
    }
}
