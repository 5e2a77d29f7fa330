/*
 * Shows a prompt about unlocking a course, and how it looks depends on the integer status passed
 * in at construction. The overrides give the base dialog its width, dim amount and layout
 * resource. bindView then sets the title, description, button text, title color and discussion
 * section for that status. It also fills in the course cover, title and duration from the bean and
 * wires up the clicks. Tapping the course row, or the main button for status 1 or 3, dismisses the
 * dialog and opens the video detail screen for the bean's course id.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import app.glide.ImageLoader

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoDetailTipsFragmentBinding
import com.sylavex.mbeauty.entity.GetByNoCommentTqcourseWithApp
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class HundredDoctorVideoDetailTipsFragmentDialog(
    val status: Int,
    var bean: GetByNoCommentTqcourseWithApp
) : BaseDialog() {
    private lateinit var binding: DialogHundredDoctorVideoDetailTipsFragmentBinding
    private var listener: OnClickListener? = null
    override fun getDialogView(): View? = null

    /**
     * The width is the full screen width minus 76dp converted to pixels, which leaves about 38dp
     * of margin on each side.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)

    override fun getDimAmount(): Float = 0.4f

    override fun getLayoutRes(): Int =
        R.layout.dialog_hundred_doctor_video_detail_tips_fragment

    /**
     * With no view given it returns before binding, so the lateinit binding stays unset and no
     * text or click handler is applied.
     */
    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogHundredDoctorVideoDetailTipsFragmentBinding.bind(view)
        // Any status other than 1, 2 or 3 keeps the layout's default title, description, button
        // text and discussion section visibility.
        when (status) {
            1 -> {
                binding.okBtn.text = "去发表"
                binding.title.text = "解锁提醒"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.y_ffff6600))
                binding.beforeCourseDiscussLayout.visibility = View.GONE
            }
            2 -> {
                binding.desc.gravity = Gravity.CENTER
                binding.desc.text = "还在审核中，请耐心等待\n审核通过后才可解锁其他课程"
                binding.okBtn.text = "好的"
                binding.title.text = "讨论审核中"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.y_ff50C8D2))
                binding.beforeCourseDiscussLayout.visibility = View.VISIBLE
            }
            3 -> {
                binding.desc.gravity = Gravity.CENTER
                binding.desc.text =  "驳回原因：" + bean.rebutDesc
                binding.okBtn.text = "重新发表"
                binding.title.text = "讨论被驳回"
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.y_ffFF0000))
                binding.beforeCourseDiscussLayout.visibility = View.VISIBLE
            }
        }

        // Null or empty content hides the quoted discussion text. For example, a 60-character text
        // shows its first 50 characters plus "...", while a 50-character text is shown whole.
        if(bean.content.isNullOrEmpty()){
            binding.beforeCourseDiscussContent.gone()
        }else{
            binding.beforeCourseDiscussContent.visible()
            // Long discussion text is cut to 50 characters
            if(bean.content!!.length>50){
                binding.beforeCourseDiscussContent.text = bean.content!!.substring(0,50)+"..."
            }else{
                binding.beforeCourseDiscussContent.text = bean.content
            }
        }

        binding.productTitle.text = bean.tqTitle
        binding.productTime.text = "时长:${bean.duration}"
        ImageLoader.getInstance().loadImageWithSize(context,binding.img,bean.tqCoverPic, ScreenUtils.dp(4f))



        binding.close.setOnClickListener { dismiss() }

        // This passes an event code and label to onClickAction along with the block, and reopens
        // the detail screen without finishing the host activity.
        binding.courseInfoLayout.onClickAction(
            "J20000042",
            "解锁课程提示弹窗——点击内容来源入口"
        ){
            dismiss()
            HundredDoctorVideoDetailActivity.launchActivity(requireContext(),bean.tqcourseId)
        }
        binding.okBtn.onClick {
            dismiss()
            // Status 2 only dismisses the dialog, and only status 1 records a click through
            // DataStatisticsHelper. Statuses 1 and 3 both launch the detail screen for this course
            // and finish the host activity.
            when(status){
                1,3 -> {
                    if(status==1){
                        DataStatisticsHelper.userClickActionLog(
                            "J20000041",
                            "解锁课程提示弹窗——点击去发表按钮"
                        )

                    }
                    HundredDoctorVideoDetailActivity.launchActivity(requireContext(),bean.tqcourseId)
                    requireActivity().finish()
                }
            }
        }
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
