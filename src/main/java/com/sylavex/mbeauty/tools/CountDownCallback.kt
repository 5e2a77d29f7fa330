/*
 * Gets each count-down tick, as text and remaining milliseconds, then the finish.
 */
package com.sylavex.mbeauty.tools

interface CountDownCallback {
    fun onTick(cdTimeStr: String, millisUntilFinished: Long)
    fun onFinish()
}
