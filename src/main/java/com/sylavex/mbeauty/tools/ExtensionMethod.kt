/*
 * Short dp-to-pixel helpers for activities, fragments, plain numbers and receivers, each
 * delegating to ScreenUtils.
 */
package com.sylavex.mbeauty.tools

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.mws.utils.ScreenUtils

fun Activity.dp2px(dp: Int): Int {
    return ScreenUtils.dp2px(dp)
}
fun Activity.dp2px(dp: Float): Int {
    return ScreenUtils.dp2px(dp)
}

fun Fragment.dp2px(dp: Float): Int {
    return ScreenUtils.dp2px(dp)
}

fun dp2px(dp: Int): Int {
    return ScreenUtils.dp2px(dp)
}
fun dp2px(dp: Float): Int {
    return ScreenUtils.dp2px(dp)
}
fun dp2px(context: Context?, dp: Number): Int {
    return ScreenUtils.dp2px(context, dp)
}
/**
 * The JVM names keep these extensions from clashing with the top-level dp2px overloads that have
 * the same parameter types.
 */
@JvmName("intDp2px")
fun Int.dp2px(): Int {
    return ScreenUtils.dp2px(this)
}
@JvmName("floatDp2px")
fun Float.dp2px(): Float {
    return ScreenUtils.dpToFloat(this)
}
