/*
 * Lazily builds a Retrofit RequestService each time the lambda is invoked.
 */
package com.sylavex.mbeauty.live

import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil

private val RequestServiceProvider = {
    RetrofitUtil.instance.retrofit.create(RequestService::class.java)
}
