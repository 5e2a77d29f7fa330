/*
 * Asks the service whether the live has an award and posts true only when the JSON reply's code is
 * 200, otherwise false.
 */
package com.sylavex.mbeauty.live

import com.alibaba.fastjson.JSONObject

class LiveModelFindHaveAwardWork (
    private val model: LiveModel,
    private val liveId: String
) {
    suspend fun run(){
        val result = model.service.findHaveAward(liveId)
        model.findHaveAwardData.value = (result as JSONObject).getIntValue("code") == 200
    }
}
