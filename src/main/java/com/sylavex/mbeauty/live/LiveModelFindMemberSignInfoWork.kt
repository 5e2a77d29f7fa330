package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestApi

class LiveModelFindMemberSignInfoWork (
    private val model: LiveModel,
    private val liveId: String
) {
    suspend fun run(){
        // Whatever the request returns is published as is, without a code check.
        model.memberLiveSignInfo.value = RequestApi.findLiveSignInfo(model.service, liveId)
    }
}
