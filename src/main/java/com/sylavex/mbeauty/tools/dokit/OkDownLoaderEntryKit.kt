/*
 * A DoraemonKit debug-panel entry, built on AbstractKit, that shows a setting icon and the
 * okdownload entry name and opens ProjectClassificationActivity when tapped.
 */
package com.sylavex.mbeauty.tools.dokit

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.didichuxing.doraemonkit.kit.AbstractKit
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.ProjectClassificationActivity

class OkDownLoaderEntryKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.dk_icon_setting
    }

    override fun getName(): Int {
        return R.string.dk_kit_name_okdownload_entry
    }

    /**
     * Nothing is set up when the app starts.
     */
    override fun onAppInit(context: Context?) {

    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent(activity, ProjectClassificationActivity::class.java)
        activity.startActivity(intent)
        // After the activity starts, the click result is left to the base class.
        return super.onClickWithReturn(activity)
    }
}
