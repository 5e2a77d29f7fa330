/*
 * Fetches share info for a shared object and publishes the payload only when the reply has code
 * 200 and non-null data.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestServiceDefaults

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

class ShareInfoRequest(private val model: LiveModel, private val shareObjId : String) {
    suspend fun load() {
        val response = RequestServiceDefaults.getShareInfo(model.service, token = shareObjId)
        // TextUtils.equals accepts a null code and treats it as unequal to "200", so such replies
        // are skipped without an exception.
        if (TextUtils.equals("200", response.code) && response.data != null) {
            (model.shareInfo as MutableLiveData<Any?>).value = response.data
        }
    }

}
