/*
 * Loads member info for a live room and publishes the returned value on memberInfoLiveData without
 * checking it.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

class MemberInfoRequest(private val model: LiveModel,private val liveId : String) {

    suspend fun load() {
        model.memberInfoLiveData.value = RequestServiceDefaults.infoByMember(model.service, liveId)
    }
}
