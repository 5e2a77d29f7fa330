/*
 * Shows a dialog saying study progress must reach 50% before a discussion can be posted, built
 * from the HundredDoctorCoursePlayBean passed to the constructor. bindView makes both the close
 * and confirm buttons dismiss the dialog. It then fills four text views with SpannableStrings for
 * the remaining gap time, course length, time already studied and study percentage. Hour and
 * minute parts equal to "00" are dropped, and spans are placed by searching for unit characters,
 * so the styled ranges shift with whichever parts are present.
 */
package com.sylavex.mbeauty.hundred_doctor.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding
import com.sylavex.mbeauty.entity.HundredDoctorCoursePlayBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class CheckCanPublishCommentDialog(
    private val bean: HundredDoctorCoursePlayBean
): BaseDialog() {


    /**
     * Assigned in bindView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding

    override fun bindView(view: View?) {
        // With a null view nothing is bound and the binding stays uninitialised.
        if (view == null)
            return
        binding = DialogHundredDoctorVideoCheckCanUploadCommentFragmentBinding.bind(view)
        binding.close.onClick {
            dismiss()
        }
        binding.confirmButton.onClick {
            dismiss()
        }

        // Highlight the remaining study time that follows the last "习"
        binding.tipsContent.text = SpannableString("学习进度需要达到50%以上\n才可以发布讨论哦! \n您当前还需要继续学习${if (bean.gapHour == "00") ""  else bean.gapHour + "小时"}${if (bean.gapMinute == "00") ""  else bean.gapMinute + "分"}${if (bean.gapSecond == "00") ""  else bean.gapSecond + "秒"}哦！")
            .apply {
                // The first 习 sits in the opening phrase, so lastIndexOf is needed to land on the
                // one just before the gap time.
                val lastIndex = this.lastIndexOf("习")
                if (lastIndex > 0)
                    // The range ends two characters early so the closing 哦！ stays unstyled; e.g.
                    // gap parts "00", "05", "30" highlight 05分30秒. If every gap part is "00",
                    // start equals end and the span is empty.
                    setSpan(ForegroundColorSpan(Color.parseColor("#1E69FF")), lastIndex+1, this.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


        // Seconds are always shown, while hours and minutes appear only when not "00"; e.g. tq
        // values 01, 30, 05 give 01小时30分钟05秒.
        binding.courseTime.text = SpannableString("${if (bean.tqHour == "00") ""  else bean.tqHour + "小时"}${if (bean.tqMinute == "00") ""  else bean.tqMinute + "分钟"}${bean.tqSecond}秒").apply {
            var index = this.indexOf("小")
            // The hour digits run from 0 up to 小; with no hour part indexOf returns -1 and this
            // block is skipped.
            if (index >= 0) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // AbsoluteSizeSpan with dip set to true means 18dp rather than 18 pixels.
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

             index = this.indexOf("分")
            val index2 = this.indexOf("时")
            // With an hour part, the minute digits start after 时; without one, index2 is -1, so
            // index2 + 1 is 0. In 01小时30分钟05秒, 时 is at 3 and 分 at 6, so 4..6 styles "30". The
            // index > index2 check keeps the start before the end.
            if ((index >= 0) && (index > index2)) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    index2 +1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    index2 +1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
             index = this.indexOf("钟")
            // The seconds span starts after 钟 and stops before the final 秒; in the example it
            // covers 8..10, which is "05".
            if (index >= 0) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    index +1,
                    this.length -1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    index +1,
                    this.length -1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Same string layout and span rules as the course time, using the learned hours, minutes
        // and seconds.
        binding.studyTime.text = SpannableString("${if (bean.learnHour == "00") ""  else bean.learnHour + "小时"}${if (bean.learnMinute == "00") ""  else bean.learnMinute + "分钟"}${bean.learnSecond}秒").apply {
            var index = this.indexOf("小")
            if (index >= 0) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            index = this.indexOf("分")
            val index2 = this.indexOf("时")
            if ((index >= 0) && (index > index2)) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    index2 +1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    index2 +1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            index = this.indexOf("钟")
            if (index >= 0) {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    index +1,
                    this.length -1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true),
                    index +1,
                    this.length -1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }


        // The fraction is scaled to a whole percent by truncation, e.g. 0.456 gives 45.6 and then
        // "45%"; both spans stop before the % sign.
        binding.studyProcess.text = SpannableString("${(bean.studyPercent.toFloat() * 100).toInt()}%").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#1E69FF")), 0, this.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(18, true), 0, this.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_video_check_can_upload_comment_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogWidth(): Int {
        // The dialog width is the screen width minus 76dp.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
    }

}
