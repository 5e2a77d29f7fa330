/*
 * Passes the bitmap unchanged to ShareActivity.share with the WeChat chat target.
 */
package com.sylavex.mbeauty.share

import android.graphics.Bitmap
import com.umeng.socialize.bean.SHARE_MEDIA

private class ShareBitmapToWx(val activity: ShareActivity) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        activity.share(SHARE_MEDIA.WEIXIN, it)
    }
}
