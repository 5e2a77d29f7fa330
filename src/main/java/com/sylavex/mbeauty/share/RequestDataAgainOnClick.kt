/*
 * Click handler written as a function object that makes ShareActivity request its data again. The
 * clicked view is not used.
 */
package com.sylavex.mbeauty.share

import android.view.View

private class RequestDataAgainOnClick(val activity: ShareActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.onRequestData() //重新获取数据
    }
}
