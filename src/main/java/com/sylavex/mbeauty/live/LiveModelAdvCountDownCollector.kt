/*
 * Passes each value emitted by the ad countdown flow to advCountDownLiveData using postValue,
 * which accepts calls from any thread.
 */
package com.sylavex.mbeauty.live

import kotlinx.coroutines.flow.FlowCollector

internal class LiveModelAdvCountDownCollector(private val model: LiveModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.advCountDownLiveData.postValue(value)
    }

}
