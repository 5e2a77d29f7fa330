/*
 * Integer codes 1 through 5 for the share channel actions: WeChat, circle, save picture, comment
 * and collect.
 */
package com.sylavex.mbeauty.share

object ShareChannelUtils {
    const val SHARE_WX = 1
    const val SHARE_WX_CIRCLE = 2
    const val SHARE_SAVE_PICTURE = 3
    const val SHARE_COMMENT = 4
    const val SHARE_COLLECT = 5
}
