/*
 * Runs the ad countdown loop as a flow producer on the IO dispatcher and collects it in the
 * caller's context, which posts each toggle to LiveData. The call suspends until the loop breaks.
 */
package com.sylavex.mbeauty.live

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun LiveModel.collectAdvCountDown(
    flag: Ref.BooleanRef,
    advGroup: ConstraintLayout,
    showFlag: Ref.BooleanRef,
) {
    flow<Boolean> {
        advCountDownLoop(this, flag, advGroup, showFlag)
    }.flowOn(Dispatchers.IO)
        .collect(LiveModelAdvCountDownCollector(this))
}
