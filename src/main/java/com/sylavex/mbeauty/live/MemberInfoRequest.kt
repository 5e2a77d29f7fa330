package com.sylavex.mbeauty.live

class MemberInfoRequest(private val model: LiveModel,private val liveId : String) {

    suspend fun load() {
        // The raw response is posted without checking its code, so observers must check it.
        model.memberInfoLiveData.value = model.service.infoByMember(liveId)
    }
}
