/*
 * Loads PK info for a live room and publishes the data only when the reply is well-formed.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

class PkInfoRequest(private val model: LiveModel, private val liveId : String) {
    suspend fun load() {
        val response = RequestServiceDefaults.getPkInfo(model.service, liveId)
        // a PK needs exactly two participants
        if (response.code == "200" && response.data?.list?.size == 2) {
            // Otherwise, for example with code "500" or a three-entry list, pkInfoLiveData keeps
            // its earlier value.
            model.pkInfoLiveData.value = response.data
        }
    }

}
