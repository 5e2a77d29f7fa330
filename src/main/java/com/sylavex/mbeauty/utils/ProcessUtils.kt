package com.sylavex.mbeauty.utils

import android.app.Application

object ProcessUtils {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun getProcessName(): String = Application.getProcessName()
}
