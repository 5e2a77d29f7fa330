package com.sylavex.mbeauty.utils

/**
 * Sizes from the 375-wide design scaled to this screen's width.
 */
class DisplayAdapter private constructor() {
    companion object {
        private const val DESIGN_WIDTH = 375f
        private val instance = DisplayAdapter()

        fun getInstance() = instance
    }

    fun getAdapterSize(designSize: Float): Int =
        (designSize * AppUtils.applicationContext().resources.displayMetrics.widthPixels / DESIGN_WIDTH + 0.5f).toInt()
}
