/*
 * Writes the share bitmap to a file, rounding it first when shareImgCircle is positive. The
 * activity finishes only if saveBitmapToFile returns true.
 */
package com.sylavex.mbeauty.share

import android.app.Activity
import android.graphics.Bitmap
import com.sylavex.mbeauty.tools.ImageUtils

private class SaveShareBitmap(val activity: ShareActivity) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        if (ImageUtils.saveBitmapToFile(
                activity.context as Activity,
                if (activity.shareImgCircle > 0) ImageUtils.drawRoundBitmap(it) else it
            )
        ) {
            activity.finish()
        }
    }

}
