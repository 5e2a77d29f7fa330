package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestApi

/**
 * Reports the same total learn time as both added and total use time, sent as decimal strings.
 */
internal suspend fun LiveModel.addAppVedioPlayRecordRequest(objId: String, totalLearnTime: Long) {
    // isRecord is always 3 here.
    RequestApi.addAppVedioPlayRecord(
        service = service,
        objId = objId,
        addUseTime = totalLearnTime.toString(),
        useTime = totalLearnTime.toString(),
        isRecord = 3,
    )
}
