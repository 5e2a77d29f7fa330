/*
 * Implements the player callback interface with empty handlers, so live and on-demand play events
 * and network status updates are received and ignored.
 */
package com.sylavex.mbeauty.live

import android.os.Bundle
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener
import com.tencent.rtmp.TXVodPlayer

class LivePlayerListener : ISuperPlayerListener {
    override fun onVodNetStatus(player: TXVodPlayer?, status: Bundle?) {
        // 点播的网络状态
    }

    override fun onLivePlayEvent(event: Int, param: Bundle?) {
        // 直播的播放事件
    }

    override fun onVodPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        // 点播的播放事件
    }

    override fun onLiveNetStatus(status: Bundle?) {
        // 直播的网络状态
    }
}
