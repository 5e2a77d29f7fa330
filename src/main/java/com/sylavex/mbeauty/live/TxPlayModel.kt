/*
 * Each getData call publishes the current counter to liveData, then advances it by one.
 */
package com.sylavex.mbeauty.live

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel

class TxPlayModel : BaseViewModel() {
    val liveData = MutableLiveData<Int>()

    var testIndex = 1

    fun getData() {
        liveData.value = testIndex
        testIndex++
    }
}
