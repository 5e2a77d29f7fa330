/*
 * Loads one page of a live's share ranking, sending start as the page and liveId as memberId, and
 * publishes the result to the view model's sharePersons LiveData.
 */
package com.sylavex.mbeauty.live

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.live.bean.ShareRankBean
import com.sylavex.mbeauty.network.RequestServiceDefaults

class LiveModelFindLiveShareRankWork (
    private val model: LiveModel,
    private val start: Int,
    private val liveId: String
) {
    suspend fun run(){
        val beanBase = RequestServiceDefaults.findLiveShareRankOfMemberV2(model.service, page = start, memberId = liveId)
        // Only a "200" code with a non-empty array is posted, so an empty or failed page leaves
        // the previous ranking in place.
        if (TextUtils.equals("200", beanBase.code) && beanBase.data.array != null && beanBase.data.array.size > 0){
            (model.sharePersons as MutableLiveData<ShareRankBean>).value = beanBase.data
        }
    }
}
