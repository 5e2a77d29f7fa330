/*
 * UMeng share callbacks: shows a toast on start and on cancel, logs errors under the tag "wx", and
 * does nothing on success.
 */
package com.sylavex.mbeauty.share

import android.util.Log
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.utils.AppUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

private class ShareToastListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {
        ToastUtil.show(AppUtils.applicationContext(), "应用跳转中...")
    }

    override fun onResult(platform: SHARE_MEDIA?) {

    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        // If the throwable or its message is null, an empty string is logged.
        Log.e("wx", t?.message ?: "")
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastUtil.show(AppUtils.applicationContext(), "取消分享")
    }
}
