/*
 * Shows a fixed rules dialog with two highlighted reward lines and three actions: opening the
 * sign-in screen, opening the gold-coin screen, or running the inviteFriend lambda passed in by
 * the caller. The base dialog reads the overridden getters for dim, layout and width. It then
 * calls bindView with the inflated view, and all text styling and click wiring happens there.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorGetCourseRuleFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.SignInActivity

class HundredDoctorGetCourseRuleFragmentDialog(val inviteFriend: () -> Unit) : BaseDialog() {
    private lateinit var binding: DialogHundredDoctorGetCourseRuleFragmentBinding
    private var listener: OnClickListener? = null

    override fun getDimAmount(): Float = 0.4f

    override fun getLayoutRes(): Int = R.layout.dialog_hundred_doctor_get_course_rule_fragment

    /**
     * The width is the full screen width minus 30dp of total margin, converted to pixels for the
     * current activity.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 30f)

    override fun getDialogView(): View? = null
    override fun bindView(v: View?) {
        if (v == null) return
        binding = DialogHundredDoctorGetCourseRuleFragmentBinding.bind(v)
        // Assigning flags replaces every existing paint flag with underline alone, so
        // anti-aliasing has to be switched back on afterwards.
        binding.seeOtherTask.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        val str1 = SpannableString("金币+5-20")
        // The colour runs from index 2 to the end, so the first two characters keep the default
        // colour and only the "+5-20" part is highlighted.
        str1.setSpan(
            ForegroundColorSpan(Color.parseColor("#F3471F")),
            2,
            str1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.qiandaoDesc.text = str1

        val str2 = SpannableString("成长值+50")
        // This follows the same pattern but starts at index 3, skipping the three-character label
        // so only "+50" is coloured.
        str2.setSpan(
            ForegroundColorSpan(Color.parseColor("#F3471F")),
            3,
            str2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.yaoqingDesc.text = str2

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.gotoComplete.setOnClickListener {
            // Unlike the other actions, this one does not dismiss the dialog, so it stays open
            // behind the sign-in screen.
            SignInActivity.launchActivity(requireContext())
        }
        binding.seeOtherTask.setOnClickListener {
            dismiss()
            MyGoldCoinActivity.launchActivity(requireContext(), 2)
        }

        // The dialog is dismissed first, and then control passes to the lambda supplied in the
        // constructor.
        binding.gotoYaoqing.setOnClickListener {
            dismiss()
            inviteFriend.invoke()
        }
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
