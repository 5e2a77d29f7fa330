/*
 * Rounds every bitmap before sending it, whatever shareImgCircle holds, unlike ShareBitmapToWx.
 */
package com.sylavex.mbeauty.share

import android.graphics.Bitmap
import com.sylavex.mbeauty.tools.ImageUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sends the bitmap to WeChat after ImageUtils.drawRoundBitmap.
 */
private class ShareRoundBitmapToWx(val activity: ShareActivity) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        activity.share(
            SHARE_MEDIA.WEIXIN,
            ImageUtils.drawRoundBitmap(it)
        )
    }
}
