/*
 * Shows a recruiting status dialog whose content and confirm behaviour both depend on actionType:
 * 1 asks the user to complete company details, 2 reports that a review is in progress, and 3
 * reports a failed review. bindView reads the value twice, once to wire the confirm button and
 * once to fill the title, its colour, the button text and the description. The two when blocks
 * must stay in step whenever a case is added or changed.
 */
package com.sylavex.mbeauty.view.job.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.JobDialogJobMainRecruitTipsBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.dialog.BaseDialog

class JobMainRecruitTipsDialog(private val actionType: Int) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.job_dialog_job_main_recruit_tips
    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        val binding = JobDialogJobMainRecruitTipsBinding.bind(view)
        binding.cancelBtn.onClick {
            dismiss()
        }
        binding.close.onClick {
            dismiss()
        }
        binding.confirmBtn.onClick {
            // Only case 2 dismisses on confirm; cases 1 and 3 show a toast and leave the dialog
            // open, and any other actionType makes confirm do nothing.
            when (actionType) {
                1 -> {
                    //完善资料
                    ToastUtil.show("完善资料")
                }
                2 -> {
                    dismiss()
                }
                3 -> {
                    //修改资料
                    ToastUtil.show("修改资料")
                }
            }
        }

        // For a value outside 1 to 3 no branch runs, and the layout's own texts stay as they are.
        when (actionType) {
            1 -> {
                binding.title.text = "我要招人"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.Brand_500))
                binding.confirmBtn.text = "确定"
                binding.description.text = "请先去完善单位资料吧！"
            }
            2 -> {
                binding.title.text = "公司信息审核中"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.Orange_350))
                binding.confirmBtn.text = "好的"
                binding.description.text = "后台人员正在审核，请耐心等待~"
                // Case 2 hides the cancel button, so confirm and the close control remain the only
                // ways to leave.
                binding.cancelBtn.gone()
            }
            3 -> {
                binding.title.text = "公司信息审核失败"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.Red_350))
                binding.confirmBtn.text = "去修改"
                binding.description.text = "您提交的资料不符合要求，请重新提交\n驳回原因：您提交的资料不符合平台要求"
            }
        }
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - 76.dp2px()
    }

}
