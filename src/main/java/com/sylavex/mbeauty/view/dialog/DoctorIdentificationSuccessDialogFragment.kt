/*
 * Shows the dialog that appears once doctor certification passes, with parts of its title and
 * description highlighted in orange-red. bindView builds SpannableStrings whose colored ranges are
 * chosen by character index, puts them on the binding, and wires three buttons. One calls the
 * inviteFriend callback passed in at construction, and the other two only dismiss. The invite
 * button does not dismiss the dialog, so closing after an invite is left to that callback.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogDoctorIdentificationSuccessFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * 审核成功后的弹窗
 */
class DoctorIdentificationSuccessDialogFragment(
    //去邀请好友
    val inviteFriend: () -> Unit
) : BaseDialog() {

    private lateinit var binding: DialogDoctorIdentificationSuccessFragmentBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_doctor_identification_success_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - dp2px(76)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogDoctorIdentificationSuccessFragmentBinding.bind(view)
        val title = SpannableString("医师认证审核通过\n送您50金币").apply {
            // The range from length - 4 to length colors the last four characters, "50金币".
            setSpan(ForegroundColorSpan(Color.parseColor("#F3471F")), length - 4, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.title.text = title
        val desc = SpannableString("使用50金币可兑换1节百医课程\n参与【发布讨论】获得金币奖励（1条讨论最高可得10金币）").apply {
            // Indices start at 0 and the end is exclusive, so 2 to 6 covers "50金币" and 9 to 15
            // covers "1节百医课程", stopping just before the newline at index 15. Any change to the
            // text means these offsets must be counted again.
            setSpan(ForegroundColorSpan(Color.parseColor("#F3471F")), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#F3471F")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.desc.text = desc
        binding.yaoqing.setOnClickListener {
            inviteFriend.invoke()
        }
        binding.juesuo.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }
}
