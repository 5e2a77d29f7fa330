/*
 * Shows a reward notice built in bindView from the constructor's nameList. The list sets both the
 * coin total and the sentence naming the invitees. The close and accept buttons dismiss the
 * dialog, and the underlined record link opens another dialog. The layout, width and 0.4 dim come
 * from the overrides below.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Paint
import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorInvitationRewardBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class HundredDoctorInvitationRewardDialog(val nameList: ArrayList<String>) : BaseDialog() {

    private var clickCloseListener: OnClickCloseListener? = null
    private lateinit var binding: DialogHundredDoctorInvitationRewardBinding
    fun setOnClickCloseListener(l: OnClickCloseListener) {
        clickCloseListener = l
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogHundredDoctorInvitationRewardBinding.bind(view)
        binding.invitationRecord.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Each name is worth 50 coins, so four names give "200个金币" and an empty list gives "0个金币".
        binding.rewardGoldCoinTv.text = "${nameList.size * 50}个金币"
        binding.invitationRecordContent.text = buildString {
            append("您邀请的")
            // 最多展示前三个名字，超过5个字符的名字截断
            val index = if(nameList.size > 3) 3 else nameList.size
            // With an empty list the loop runs zero times, and the text is just the two fixed
            // phrases joined.
            for (i in 0 until index){
                nameList[i].let { item ->
                    if(item.length > 5){
                        item.substring(0,5).let {
                            append("「$it\uFE61」")
                        }
                    }else{
                        append("「$item」")
                    }
                }
            }
            append("已通过医师认证")
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.accept.onClick {
            this.dismiss()
        }
        binding.invitationRecord.setOnClickListener {
            // The record dialog is shown through this dialog's childFragmentManager, so it opens
            // on top while this one stays showing.
            HundredDoctorInvitationRecordFragmentDialog().show(childFragmentManager)
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_invitation_reward
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth(activity) - ScreenUtils.dpToPx(activity, 76F)
    }

    override fun getDimAmount(): Float {
        return 0.4F
    }

    override fun getDialogView(): View? {
        return null
    }

    interface OnClickCloseListener {
        fun onClose()
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }


}
