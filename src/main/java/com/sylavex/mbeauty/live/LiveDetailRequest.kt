/*
 * Fetches details for one live room and publishes the reply on the model after first switching it
 * to its success state.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

class LiveDetailRequest(private val model: LiveModel, private val liveId: Long) {

    suspend fun load() {
        model.showSuccess()
        val response = RequestServiceDefaults.requestLiveDetails(model.service, liveId)
        // A null response or null data fails this check, so mClearScreen is left as it was and
        // liveData receives null.
        if (response?.data?.liveStatus == 1) {
            model.mClearScreen = false
        }
        model.liveData.value = response

    }
}
