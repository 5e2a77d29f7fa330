package com.sylavex.mbeauty.mws.utils

import android.content.Context
import com.sylavex.mbeauty.utils.AppUtils

/**
 * Screen sizes and dp to px. The names are the ones the callers use; several mean the same
 * conversion. Without a context the application's display is used.
 */
object ScreenUtils {
    private fun metrics(context: Context?) = (context ?: AppUtils.applicationContext()).resources.displayMetrics

    @JvmStatic fun dp2px(context: Context?, dp: Number): Int = (dp.toFloat() * metrics(context).density + 0.5f).toInt()
    fun dp2px(dp: Number) = dp2px(null, dp)
    fun dpToPx(context: Context?, dp: Number) = dp2px(context, dp)
    fun dpToPx(dp: Number) = dp2px(null, dp)
    fun dip2px(context: Context?, dp: Number) = dp2px(context, dp)
    fun dip2px(dp: Number) = dp2px(null, dp)
    fun dp(context: Context?, dp: Number) = dp2px(context, dp)
    fun dp(dp: Number) = dp2px(null, dp)
    fun dpToPxInt(dp: Number) = dp2px(null, dp)
    fun dpToFloat(dp: Number) = dp.toFloat() * metrics(null).density

    fun getScreenWidth(context: Context? = null) = metrics(context).widthPixels
    fun screenWidth(context: Context? = null) = getScreenWidth(context)
    fun getWindowWidth(context: Context? = null) = getScreenWidth(context)
    fun getDisplayWidth(context: Context? = null) = getScreenWidth(context)
    fun getScreenHeight(context: Context? = null) = metrics(context).heightPixels
    fun screenHeight(context: Context? = null) = getScreenHeight(context)

    fun getStatusBarHeight(): Int {
        val res = AppUtils.applicationContext().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
    fun statusBarHeight() = getStatusBarHeight()
}

/** The same conversions under the names some screens import. */
typealias DensityUtils = ScreenUtils
typealias DisplayUtils = ScreenUtils
