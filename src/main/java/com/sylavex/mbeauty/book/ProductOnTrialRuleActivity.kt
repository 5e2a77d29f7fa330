/*
 * Starts a rule page with no intent extras. The activity only overrides enableStatusView to return
 * false, so its layout and behaviour come from its binding and base class.
 */
package com.sylavex.mbeauty.book

import android.content.Context
import android.content.Intent

import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityProductOnTrialRuleBinding

class ProductOnTrialRuleActivity : BaseViewBindActivity<ActivityProductOnTrialRuleBinding, BaseViewModel>() {
    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, ProductOnTrialRuleActivity::class.java))
        }
    }

    /**
     * Returning false turns off the base class's status-view option for this screen.
     */
    override fun enableStatusView(): Boolean {
        return false
    }
}
