/*
 * Sends a play record for objId through the shared service, passing the learn time as a string in
 * two places along with the fixed value 3.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

internal suspend fun LiveModel.addAppVedioPlayRecordRequest(objId: String, totalLearnTime: Long) {
    RequestServiceDefaults.addAppVedioPlayRecord(service, objId, totalLearnTime.toString(), totalLearnTime.toString(), 3)
}
