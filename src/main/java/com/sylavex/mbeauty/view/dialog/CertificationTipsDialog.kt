/*
 * Shows a certification prompt: confirming dismisses it and opens CertificationActivity with the
 * user center tag, while close and cancel only dismiss.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogCertificationTipsBinding
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CertificationTipsDialog() : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_certification_tips
    override fun getDialogView(): View? = null

    override fun bindView(v: View?) {
        v ?: return
        val binding = DialogCertificationTipsBinding.bind(v)
        binding.okTv.setOnClickListener {
            dismiss()
            // Passes an empty string and the "userCenter" tag to the launcher.
            CertificationActivity.launchActivity(requireContext(), "", "userCenter")
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses the same width rule as the other dialogs: screen width minus 76dp.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }
}
