/*
 * Holds a BusinessService created once at construction and defines no requests of its own.
 */
package com.sylavex.mbeauty.busniess.viewmodel

import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil

class InVoiceViewModel : BaseViewModel() {
    private val service :BusinessService
    init {
         service = RetrofitUtil.getInstance().getService(BusinessService::class.java)
    }


}
