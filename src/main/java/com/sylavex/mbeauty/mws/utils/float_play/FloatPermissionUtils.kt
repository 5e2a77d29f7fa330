package com.sylavex.mbeauty.mws.utils.float_play

import android.content.Context
import android.provider.Settings

/** Whether the app may draw the float player over other apps (two names, one check). */
object FloatPermissionUtils {
    fun hasPermission(context: Context) = Settings.canDrawOverlays(context)
    fun hasFloatPermission(context: Context) = hasPermission(context)
}
