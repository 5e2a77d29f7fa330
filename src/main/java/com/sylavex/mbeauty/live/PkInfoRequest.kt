package com.sylavex.mbeauty.live

class PkInfoRequest(private val model: LiveModel, private val liveId : String) {
    suspend fun load() {
        val response = model.service.getPkInfo(liveId)
        // a PK needs exactly two participants
        if (response.code == "200" && response.data?.list?.size == 2) {
            model.pkInfoLiveData.value = response.data
        }
    }

}
