/*
 * A dimmed account-cancellation prompt. OK and the close icon only dismiss it. The cancel button
 * dismisses it and then posts a UserLogoutEvent on the default EventBus.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogAccountCancellationBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * 注销账号
 */
class AccountCancellationDialog : BaseDialog() {
    override fun bindView(view: View?) {
        // With no view there is nothing to bind, so no button gets a handler.
        if (view == null)
            return
        val binding = DialogAccountCancellationBinding.bind(view)
        binding.okTv.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
            // 退出
            EventBus.getDefault().post(UserLogoutEvent())
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_account_cancellation

    /**
     * The width is the screen width minus 76dp. For example, on a 1080px screen at 3x density:
     * 76dp is 228px, so the dialog is 852px wide.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)

    override fun getDialogView(): View? = null

    override fun getDimAmount(): Float = .4f

}
