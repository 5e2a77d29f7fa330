/*
 * Shows a course purchase confirmation 76 dp narrower than the screen over a half-dimmed
 * background. When the inflated view arrives, bindView fills the message. It then shows either a
 * plain acknowledge button or, when cashbackFlag is 1, a tips row and a button that also opens
 * SignInActivity.
 */
package com.sylavex.mbeauty.busniess.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogBuySuccessBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.user_center.SignInActivity
import com.sylavex.mbeauty.view.dialog.BaseDialog

class BuySuccessDialog(
    val courseTitle: String?,
    val cashbackFlag: Int = 0
) : BaseDialog() {

    private lateinit var binding: DialogBuySuccessBinding

    /**
     * Takes effect only if assigned before bindView runs; null or empty falls back to the default
     * message built from courseTitle.
     */
    var buySuccessAllContent: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_buy_success
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(
            activity,
            38 * 2F
        )
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogBuySuccessBinding.bind(view)
        if (buySuccessAllContent.isNullOrEmpty()) {
            binding.buySuccessContent.text =
                "您已成功购买课程【$courseTitle】在【已购】里可以查看我的已购课程哦～"
        } else {
            binding.buySuccessContent.text =
                buySuccessAllContent
        }
        // Only a flag of exactly 1 shows the tips row and the activity label; any other value,
        // including the default 0, hides the row.
        if (cashbackFlag == 1) {
            visible(binding.buySuccessTips)
            binding.bugTipsBtn.text = "参与活动"
        } else {
            gone(binding.buySuccessTips)
            binding.bugTipsBtn.text = "知道了"
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.bugTipsBtn.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, so the launch uses the nullable context and is
            // skipped when none is available.
            if (cashbackFlag == 1) {
                context?.let {
                    SignInActivity.launchActivity(it, true)
                }
            }
        }
    }

    override fun getDialogView(): View? {
        return null
    }
}
