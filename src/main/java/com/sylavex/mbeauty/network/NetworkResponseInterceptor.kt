/*
 * Rewrites and logs OkHttp responses from the app's own host, passing responses for any other host
 * through untouched. On HTTP 200 the JSON envelope is parsed and replaced by a plain-text JSON
 * body: the decrypted payload when the data object carries an aesKey, the envelope itself for
 * other code-200 replies, or just code and message for other codes. Other HTTP statuses either
 * post a logout event or show a server-error toast, throttled through the shared companion
 * timestamp. The final log reads a cloned buffer, so the caller can still read the returned body.
 */
package com.sylavex.mbeauty.network

import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppEncryptionUtils
import com.sylavex.mbeauty.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

/**
 * retrofit的拓展
 * 方便对网络返回内容进行记录
 */
class NetworkResponseInterceptor : Interceptor {

    /**
     * Computed once, on first use, from the base URL given by RetrofitUtil.getRealmName();
     * authority is host plus any explicit port, so the same host on another port counts as
     * foreign.
     */
    private val baseAuthority: String? by lazy(LazyThreadSafetyMode.NONE) {
        URL(RetrofitUtil.getRealmName()).authority
    }

    //记录上次弹出服务器异常提示的时间，用于限制提示频率
    companion object {
        /**
         * Shared by every instance; 0 means the next non-200, non-707 response shows a toast.
         */
        var toast_server_error_time: Long = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (request.url().url().authority != baseAuthority) {
            return response

        }
        LogUtil.i(
            "network-response",
            response.request().url().toString() + "\n" + request.body() + "\n" + response.code().toString() + response.message()
        )
        when (response.code()) {
            200 -> {
                var content: String? = null
                response.body()?.let {
                    // string() consumes the body, which is why a new body must be attached below.
                    // fastjson's getIntValue yields 0 when "code" is missing, which falls to the
                    // else branch.
                    var receiveData = JSON.parseObject(it.string())
                    when (receiveData.getIntValue("code")) {
                        200 -> {
                            content = when (val data = receiveData.get("data")) {
                                is JSONObject -> {
                                    // A data object without aesKey leaves the whole envelope
                                    // unchanged.
                                    if (data.getString("aesKey").isNullOrEmpty()) {
                                        receiveData.toJSONString()
                                    } else {
                                        val AESKey = data.getString("aesKey")
                                        // The Base64 aesKey is decoded and passed to
                                        // decryptByPrivateKey, and the result is used as the key
                                        // for the inner "data" string. The decrypted value
                                        // replaces the whole envelope, so callers get no code or
                                        // message wrapper.
                                        val decryptedKey = AppEncryptionUtils.decryptByPrivateKey(
                                            Base64.decode(AESKey, Base64.NO_WRAP)
                                        )
                                        val response = data.getString("data")
                                        AppEncryptionUtils.decryptAESData(
                                            response, decryptedKey
                                        ).toString()

                                    }
                                }
                                else -> {
                                    receiveData.toJSONString()
                                }
                            }
                        }
                        // Reply is reduced to code 100016 plus message; any "data" string is
                        // stored as AppConstant.APP_PUBLIC_KEY.
                        10016 -> {
                            content = JSONObject().apply {
                                this["code"] = 100016
                                this["message"] = receiveData.getString("message")
                            }.toString()
                            (receiveData.getString("data") as? String)?.let { key ->
                                AppConstant.APP_PUBLIC_KEY = key
                            }
                        }
                        10005 -> {
                            content = JSONObject().apply {
                            this["code"] = 10005
                            this["message"] = receiveData.getString("message")
                        }.toString()
                        }

                        else -> {
                            // Any other code keeps only code and message and drops data; 10008
                            // also posts a logout event.
                            var code = receiveData.getIntValue("code")
                            content = JSONObject().apply {
                                this["code"] = code
                                this["message"] = receiveData.getString("message")
                            }.toString()
                            if (code == 10008) {
                                EventBus.getDefault().post(UserLogoutEvent())
                            }
                        }
                    }
                    it.close()
                }
                // Covers a missing body and an empty decrypted string.
                if (content.isNullOrEmpty()) {
                    content =
                        JSONObject().apply {
                            this["code"] = -200
                            this["message"] = "服务器异常，请稍后重试"
                        }.toString()
                }
                // content cannot be null here because of the fallback above; the media type is
                // always text/plain.
                val newBody: ResponseBody = ResponseBody
                    .create(
                        MediaType.get("text/plain"),
                        content!!
                    )
                response = response.newBuilder().body(newBody).build()
            }
            // The response is returned unchanged after posting the event.
            707 -> {
                EventBus.getDefault().post(UserLogoutEvent())
            }
            else -> {
                // Example: errors at 0 s, 3 s, 6 s and 7 s show a toast at 0 s, nothing at 3 s, a
                // reset at 6 s and a toast at 7 s.
                if (toast_server_error_time <= 0L) {
                    toast_server_error_time = System.currentTimeMillis()
                    ToastUtil.show(AppUtils.applicationContext(), "服务器异常！")
                } else {
                    if (System.currentTimeMillis() - toast_server_error_time > 5 * 1000) {
                        toast_server_error_time = 0L
                    }
                }
            }
        }
        val responseInfo = getResponseInfo(response)
        LogUtil.i(
            "network-response-->",
            response.request().url().toString() + "\n responseContent:" + "\n" + responseInfo
        )
        return response
    }

    /**
     * Returns "" for null or non-2xx responses. It reads a clone of the fully buffered source, so
     * the body is not consumed. A length of -1 (unknown) is still read.
     */
    private fun getResponseInfo(response: Response?): String {
        var body: String? = ""
        if (null != response && response.isSuccessful) {
            val responseBody: ResponseBody = response.body()!!
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            try {
                // A read failure is only printed, and whatever was already buffered is still
                // logged.
                source.request(java.lang.Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer
            val  charset =Charset.forName("utf-8")
            if (contentLength != 0L) {
                body = buffer.clone().readString(charset)
            }
        }
        return body!!
    }
}
