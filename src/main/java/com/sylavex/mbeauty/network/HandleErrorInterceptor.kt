/*
 * Turns any Exception thrown while a request proceeds into a synthetic HTTP/1.1 response with code
 * 299, whose JSON body carries the exception message instead of throwing.
 */
package com.sylavex.mbeauty.network

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

class HandleErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            // Turn the network failure into a synthetic response carrying the error message
            val obj = JSONObject()
            // If e.message is null, org.json removes the key, and the body becomes an empty JSON
            // object.
            obj.put("errorMessage", e.message)
            val body = ResponseBody.create(null, obj.toString())
            response = Response.Builder().protocol(Protocol.HTTP_1_1).request(chain.request()).code(299)
                .message("network request error").body(body).build()

        }

        return response!!
    }
}
