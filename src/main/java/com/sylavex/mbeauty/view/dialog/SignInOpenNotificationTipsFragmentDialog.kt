/*
 * Shows a prompt, dimmed at 0.5 and as wide as the sign-in dialog, asking the user to turn on
 * notifications. The close button dismisses it. The other button opens the system notification
 * settings and leaves the prompt open, so the caller has to close it when the user comes back.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogSignInNotificationTipsBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.NotificationUtils

class SignInOpenNotificationTipsFragmentDialog : BaseDialog() {
    private lateinit var binding: DialogSignInNotificationTipsBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sign_in_notification_tips
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        view ?: return
        binding = DialogSignInNotificationTipsBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.opening.setOnClickListener {
            // The dialog is not dismissed here, so it is still showing when the user returns from
            // settings.
            NotificationUtils.openNotificationSettings(requireContext())
        }
    }

}
