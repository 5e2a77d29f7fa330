package com.sylavex.mbeauty.live

import com.alibaba.fastjson.JSON
import com.sylavex.mbeauty.entity.EventBusBean.WebSocketMessageEvent
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.TestLogin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The live room's chat: a line sent in room 502 comes back to the room as a chat message (type "1"). */
@RunWith(AppTestRunner::class)
class LiveChatSocketTest {

    class Messages {
        val queue = LinkedBlockingQueue<String>()

        @Subscribe
        fun on(event: WebSocketMessageEvent) {
            queue.add(event.message)
        }
    }

    @Test
    fun aLineSentInTheRoomComesBackAsAChatMessage() {
        TestLogin.phoneLogin("13800000001")
        val messages = Messages()
        EventBus.getDefault().register(messages)
        WebSocketHelper.initWebSocket("502")
        WebSocketHelper.getWebSocket()!!.connectBlocking(5, TimeUnit.SECONDS)
        WebSocketHelper.getWebSocket()!!.send("术后多久可以化妆？")

        var chat: com.alibaba.fastjson.JSONObject? = null
        while (chat == null) {
            val json = JSON.parseObject(messages.queue.poll(5, TimeUnit.SECONDS) ?: break)
            if (json.getString("type") == "1") chat = json.getJSONObject("data")
        }
        WebSocketHelper.closeWebSocket()
        assertEquals("术后多久可以化妆？", chat?.getString("content"))
        assertEquals("林医生", chat?.getString("memNickname"))
    }
}
