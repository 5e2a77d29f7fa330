/*
 * Sends usage records to the server: how long a user stayed on an object, and click tracking
 * events. The timestamp overload turns a millisecond span into minutes and passes it to the string
 * overload. That overload rounds the value, drops zero results and posts in the background through
 * a shared, lazily created service.
 */
package com.sylavex.mbeauty.mws.utils

import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RequestServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import java.math.BigDecimal

object DataStatisticsHelper {
    /**
     * Milliseconds per minute as a Float, so the division keeps fractional minutes.
     */
    private const val oneMinute = 1000 * 60f

    /**
     * NONE skips synchronization, so the service is created on first access without locking.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtil.getInstance().getService(RequestService::class.java)
    }

    fun userActionLog(objType: Int, operId: String?, startTime: Long, endTime: Long) {
        if (startTime <= 0) return
        if (endTime <= 0) return
        if (endTime <= startTime) return
        // For example, start 1000 and end 91000 give 90000 / 60000 = 1.5, which is passed on as
        // "1.5".
        userActionLog(objType, operId, ((endTime - startTime) / oneMinute).toString())
    }

    /**
     *记录用户停留时长
     *
     * @param objType    对象类型
     * @param operId   objId
     * @param stayTime 停留时长（分钟）
     */
    fun userActionLog(objType: Int, operId: String?, stayTime: String) {
        // Rounds to a whole number with ties going down: "1.5" becomes 1, "2.6" becomes 3, and
        // "0.5" becomes 0, which the next check drops.
        val staySecond =
            BigDecimal(stayTime).setScale(0, BigDecimal.ROUND_HALF_DOWN)
                .toString()
        if (staySecond == "0") return
        launchIo("userActionLog 报错了") {
                RequestServiceDefaults.saveMemberLog(service, objType, operId, staySecond)
        }
    }

    /**
     *用户点击事件埋点
     *
     * @param buriedPointCode
     * @param logDescription
     */
    fun userClickActionLog(buriedPointCode: String?, logDescription: String?){
        // Both values must be non-null, or no click event is sent.
        if (buriedPointCode == null) return
        if (logDescription == null) return
        launchIo(""){
            RequestServiceDefaults.saveMemberClickLog(service, buriedPointCode, logDescription)
        }
    }
}
