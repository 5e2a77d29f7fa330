/*
 * Toggles the ad visibility flag on a timer and emits each new value to the collector.
 */
package com.sylavex.mbeauty.live

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LiveModel.advCountDownLoop(
    collector: FlowCollector<Boolean>,
    flag: Ref.BooleanRef,
    advGroup: ConstraintLayout,
    showFlag: Ref.BooleanRef,
) {
    // The loop stops when the ad group's tag is no longer a non-empty string, when the live has
    // ended, or when the caller clears flag. These checks run before the wait, so a value is still
    // emitted after the last wait.
    while (flag.element) {
        if (advGroup.tag is String && (advGroup.tag as String).isNotEmpty()) {
        } else {
            flag.element = false
        }
        if (liveIsOver()) {
            flag.element = false
        }
        if (flag.element) {
            // For example, if showFlag is false, the loop waits 300000 ms, sets it to true and
            // emits true. The next pass waits 60000 ms and emits false.
            if (showFlag.element) {
                delay((60 * 1000).toLong())
            } else {
                delay((5 * 60 * 1000).toLong())
            }
            showFlag.element = !showFlag.element
            collector.emit(showFlag.element)
        } else {
            break
        }
    }
}
