/*
 * Requests the first page of a live's share ranking with the current member token, then publishes
 * the reply's data to shareRankData only when its code is "200".
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean
import com.sylavex.mbeauty.network.RequestServiceDefaults
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

class LiveModelFindShareRankWork (
    private val model: LiveModel,
    private val liveId: String
) {
    suspend fun run(){
        // When no user info is stored, an empty token is sent.
        val result = RequestServiceDefaults.findShareRankList(model.service, liveId, UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ?: "", 1)
        if ((result as LiveShareRankWrapperBean).code == "200") model.shareRankData.value = result.data
    }
}
