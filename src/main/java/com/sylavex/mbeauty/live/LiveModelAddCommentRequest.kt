/*
 * Posts a comment for a live session, sending the current user's token or null when no user info
 * is stored.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

internal suspend fun LiveModel.addCommentRequest(liveId: String, content: String) {
    val response = service.addComment(
        liveId,
        content,
        UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    )
    // A code of 200 stores the response in commentData and echoes the text over the shared web
    // socket, if one exists. A code of 10013 toasts the server message. Other codes are ignored.
    if (response.getIntValue("code") == 200) {
        this.commentData.value = response
        WebSocketHelper.getWebSocket()?.send(content)
    } else if (response.getIntValue("code") == 10013) {
        ToastUtil.show(AppUtils.applicationContext(), response.getString("message"))
    }
}
