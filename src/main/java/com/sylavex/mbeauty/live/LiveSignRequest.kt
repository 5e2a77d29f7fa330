/*
 * Sends a sign request for one live room with the member token and stores the reply in signBean.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.ext.getMemToken

class LiveSignRequest(private val model: LiveModel,private val liveId : String) {

    suspend fun load() {
        model.signBean.value = model.service.liveSign(liveId, getMemToken())
    }
}
