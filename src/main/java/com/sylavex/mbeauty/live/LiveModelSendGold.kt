/*
 * Extension on LiveModel that asks the service to send gold and publishes the result.
 */
package com.sylavex.mbeauty.live

fun LiveModel.sendGold(liveId: String, goldCount: String) {
    doNetWork {
        goldBean.value = service.sendGold(liveId, goldCount)
    }
}
