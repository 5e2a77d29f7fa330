/*
 * Fetches the default advertising-space entry for the "baiyiIndex" slot through BookService and
 * returns the wrapper unchecked, so callers must inspect its code themselves.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults

internal class AdEntityLoader {

    suspend fun load(): AdvertisingSpaceWrapper {
        val bookService = RetrofitUtil.getInstance().getService(BookService::class.java)
        return bookService.getAdvertisingSpaceDefaults("baiyiIndex")
    }
}
