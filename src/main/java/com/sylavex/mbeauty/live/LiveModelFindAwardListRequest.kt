/*
 * Loads a live session's award groups and flattens them into one list of adapter beans, which it
 * assigns to rewardData.
 */
package com.sylavex.mbeauty.live

import android.text.TextUtils
import com.sylavex.mbeauty.entity.LiveChatRewardItemAdapterBean

internal suspend fun LiveModel.findAwardListRequest(liveId: String) {
    val rewardData = service.findAwardList(liveId)
    val data = ArrayList<LiveChatRewardItemAdapterBean>()
    // A non-200 code or empty data still falls through and assigns an empty list, which clears any
    // earlier rewards.
    if (TextUtils.equals("200", rewardData.code)) {
        if (null != rewardData.data && rewardData.data.isNotEmpty()) {
            rewardData.data.forEach {
                // Groups with a blank name or no items are skipped entirely.
                if (!TextUtils.isEmpty(it.awardName) && null != it.list && it.list.isNotEmpty()) {
                    // Each group adds a header bean followed by one bean per item, so a group with
                    // two items adds three beans.
                    var bean = LiveChatRewardItemAdapterBean()
                    bean.headContent = it.awardName
                    data.add(bean)
                    it.list.forEach {
                        bean = LiveChatRewardItemAdapterBean()
                        bean.item = it
                        data.add(bean)
                    }
                }
            }
        }
    }
    this.rewardData.value = data
}
