/*
 * Loads one page of history chat comments for a live into the view model; if the code is not
 * "200", it shows the server's message and leaves the list unchanged.
 */
package com.sylavex.mbeauty.live

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.network.RequestServiceDefaults

class LiveModelGetCommentWork (
    private val model: LiveModel,
    private val liveId: String,
    private val start: Int
) {
    suspend fun run(){
        val beanBase = RequestServiceDefaults.getComment(model.service, liveId, start)
        if (beanBase.code == "200"){
            // a short later page gets a trailing marker item with contentType -1
            if ((beanBase.data as ArrayList<LiveChatMessage>).size < 15 && start > 1){
                val noMoreCommentBean = LiveChatMessage()
                noMoreCommentBean.contentType = -1
                (beanBase.data as ArrayList<LiveChatMessage>).add(noMoreCommentBean)
            }
            (model.getHistoryCommentData as MutableLiveData<ArrayList<LiveChatMessage>>).value = beanBase.data
        } else {
            model.showMessage(beanBase.message)
        }
    }
}
