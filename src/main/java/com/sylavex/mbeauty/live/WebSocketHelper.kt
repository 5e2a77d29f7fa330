/*
 * Holds one process-wide WebSocket client for a live room and turns each incoming text message
 * into a WebSocketMessageEvent posted on the default EventBus. initWebSocket builds the client and
 * its URL but does not open it, so connectWebSocket must be called afterwards to start the
 * connection. closeWebSocket closes and drops the client, and getWebSocket exposes it. On close
 * code 1006 a background coroutine keeps calling reconnect every five seconds until the client is
 * open or has been cleared.
 */
package com.sylavex.mbeauty.live

import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.entity.EventBusBean.WebSocketMessageEvent
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient

object WebSocketHelper {

    /**
     * Shared by every method; null until initWebSocket runs and again after closeWebSocket.
     */
    private var webSocketClient: WebSocketClient? = null

    fun getWebSocket(): WebSocketClient? {
        return webSocketClient
    }

    /**
     * Closes the client only if it is not already closed, but clears the reference in both cases,
     * which also ends any 1006 retry loop at its next check.
     */
    fun closeWebSocket() {
        webSocketClient?.let {
            if (!it.isClosed) {
                webSocketClient?.close()
            }
            webSocketClient = null
        }
    }

    /**
     * Does nothing when no client exists or it is already open.
     */
    fun connectWebSocket() {
        webSocketClient?.let {
            if (!it.isOpen) {
                it.connect()
            }
        }
    }

    /**
     * Returns early while an open client exists, so a call with another lvId keeps the current
     * connection.
     */
    fun initWebSocket(lvId: String?) {
        if (null != webSocketClient && webSocketClient!!.isOpen) {
            return
        }
        val userInfo = UserDataSource.getUserInfo(AppUtils.applicationContext())
        // Release and test hosts are chosen only when user info exists; without it the release
        // host is used and the member card segment is left out.
        val url: String = if (null != userInfo) {
            val memberCardNo = userInfo.memCard
            if (AppConstant.NETWORK_INTERFACE_ENVIRONMENT_RELEASE) {
                "wss://cloud.liveapp.example/wss/live/oneToMany/$lvId/$memberCardNo"
            } else {
                "wss://test.liveapp.example/wss/live/oneToMany/$lvId/$memberCardNo"
            }
        } else {
            "wss://cloud.liveapp.example/wss/live/oneToMany/$lvId"
        }
        // The system property mbeauty.backend.ws, when set, replaces the host (the backend stand-in).
        val uri = URI.create(System.getProperty("mbeauty.backend.ws")?.let { url.replaceFirst(Regex("^wss://[^/]+/"), it) } ?: url)
        webSocketClient = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake) {
            }

            // Each text frame is posted unparsed.
            override fun onMessage(message: String) {
                val event = WebSocketMessageEvent()
                event.message = message
                EventBus.getDefault().post(event)
            }

            override fun onClose(code: Int, reason: String, remote: Boolean) {
                LogUtil.e("dev-->", "code=$code")
                LogUtil.e("dev-->", "reason=$reason")
                LogUtil.e("dev-->", "remote=$remote")
                // 1006: abnormal closure; retry every 5 seconds while the client is still not open
                if (1006 == code) {
                    // The empty handler swallows any exception thrown in the retry coroutine,
                    // including one from reconnect.
                    GlobalScope.launch(CoroutineExceptionHandler { _, _ ->
                    }) {
                        flow {
                            // Because emit waits for the collector, each pass reconnects before
                            // the 5-second delay, so the first retry happens immediately.
                            var isClose = true
                            while (isClose) {
                                // Reads the shared field rather than this client, so a client
                                // replaced by initWebSocket is the one retried.
                                if (null == webSocketClient || webSocketClient!!.isOpen) {
                                    isClose = false
                                } else {
                                    emit(true)
                                    delay(5000)
                                }
                            }
                        }.collect {
                            webSocketClient?.reconnect()
                        }
                    }
                }
            }

            // Errors are only logged; retrying is driven solely by onClose.
            override fun onError(ex: Exception) {
                LogUtil.e("dev-websocket_error->", ex.toString())
            }
        }
    }
}
