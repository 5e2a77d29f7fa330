/*
 * A DoraemonKit debug-panel entry, built on AbstractKit, that shows a network icon and opens
 * ChangeNetworkEnvironmentActivity from the current activity when tapped.
 */
package com.sylavex.mbeauty.tools.dokit

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.didichuxing.doraemonkit.kit.AbstractKit
import com.sylavex.mbeauty.ChangeNetworkEnvironmentActivity
import com.sylavex.mbeauty.R

class MyKit : AbstractKit() {
    override fun getIcon(): Int {
        return R.drawable.dk_icon_network
    }

    override fun getName(): Int {
        return R.string.dk_network_change_env
    }

    /**
     * Nothing is set up when the app starts.
     */
    override fun onAppInit(context: Context?) {

    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val intent = Intent(activity, ChangeNetworkEnvironmentActivity::class.java)
        activity.startActivity(intent)
        // After the activity starts, the click result is left to the base class.
        return super.onClickWithReturn(activity)
    }

}
