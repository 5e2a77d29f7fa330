/*
 * Lets a user without an identity pick one: the recruit button calls bindIdentity with 1 and the
 * job-hunt button calls it with 0. When the view model reports the result, only a memType of 1
 * leads on to EditCompanyInfoActivity; any other result leaves this screen as it is.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActIndentityIsUnbekanntBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.viewModel.BaseJobViewModel

class IdentityIsUnbekanntActivity :
    BaseViewBindActivity<ActIndentityIsUnbekanntBinding, BaseJobViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, IdentityIsUnbekanntActivity::class.java))
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun setListener() {
        super.setListener()
        binding.publishRecruit.onClick {
            viewModel.bindIdentity(1)
        }
        binding.publishJobHunt.onClick {
            viewModel.bindIdentity(0)
        }

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.bindIdentityLiveData.observe(this) {
            if (it.memType == 1) {
                EditCompanyInfoActivity.launchActivity(context)
            }
        }
    }

}
