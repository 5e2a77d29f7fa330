/*
 * Logs each outgoing request body as UTF-8 text, then rebuilds POST form bodies with an explicit
 * UTF-8 charset before passing the request down the OkHttp chain.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.util.LogUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import kotlin.text.Charsets

class NetworkRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBeBody = request.body()
        var content: String? = null
        //拦截的https请求，POST应该有Body,是FormBody类型
        if (null != requestBeBody) {
            val bffer = Buffer()
            // Copying the body into an in-memory buffer lets it be logged as text; a request
            // without a body logs the fallback message instead.
            requestBeBody.writeTo(bffer)
            content = bffer.readUtf8()
        }
        LogUtil.i("network-request-->", content ?: "请求体为空")
        val formBody = request.body() as? FormBody
        // Only POST form bodies are rebuilt; any other method or body, such as JSON or multipart,
        // goes on unchanged.
        if (request.method() == "POST" && null != formBody) {
            val builder = FormBody.Builder(Charsets.UTF_8)
            for (i in 0 until formBody.size()) {
                // The names and values come back decoded and the builder encodes them again,
                // keeping each field in its original order.
                builder.add(formBody.name(i), formBody.value(i))
            }
            // The trailing post() replaces the body given to method(), so the request stays POST
            // and carries the rebuilt form.
            request = request.newBuilder()
                .method(request.method(), request.body()).url(request.url())
                .post(builder.build())
                .build()
        }
        return chain.proceed(request)
    }
}
