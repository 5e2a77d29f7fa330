/*
 * Passes the bitmap unchanged to ShareActivity.share with the WEIXIN_CIRCLE target.
 */
package com.sylavex.mbeauty.share

import android.graphics.Bitmap
import com.umeng.socialize.bean.SHARE_MEDIA

private class ShareBitmapToWxCircle(val activity: ShareActivity) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        activity.share(SHARE_MEDIA.WEIXIN_CIRCLE, it)
    }
}
