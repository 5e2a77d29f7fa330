/*
 * Fetches the member's sign-in info for a live and posts the reply to the view model unchanged,
 * with no check of its code.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

class LiveModelFindMemberSignInfoWork (
    private val model: LiveModel,
    private val liveId: String
) {
    suspend fun run(){
        model.memberLiveSignInfo.value = RequestServiceDefaults.findLiveSignInfo(model.service, liveId)
    }
}
