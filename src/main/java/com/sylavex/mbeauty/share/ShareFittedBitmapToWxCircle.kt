/*
 * Shares to WEIXIN_CIRCLE. When shareImgCircle is positive, the bitmap is rounded first and the
 * rounded result goes through fixWxCircleBitmap. Otherwise the original bitmap is sent.
 */
package com.sylavex.mbeauty.share

import android.graphics.Bitmap
import com.sylavex.mbeauty.tools.ImageUtils
import com.umeng.socialize.bean.SHARE_MEDIA

private class ShareFittedBitmapToWxCircle(val activity: ShareActivity) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        activity.share(
            SHARE_MEDIA.WEIXIN_CIRCLE,
            if (activity.shareImgCircle > 0) ImageUtils.fixWxCircleBitmap(ImageUtils.drawRoundBitmap(it)) else it
        )
    }
}
