/*
 * Shows one education entry as a card: school name, education with an optional speciality, and a
 * time range cut to year and month. In edit mode a right arrow is added after the time text.
 * bottomLine is exposed so a container can show or hide the separator.
 */
package com.sylavex.mbeauty.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.CardViewEducationExperienceBinding
import com.sylavex.mbeauty.entity.job.EducationExperienceBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible

import java.text.SimpleDateFormat

class EducationExperienceCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding = CardViewEducationExperienceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val bottomLine: View
        get() = binding.bottomLine

    //时间格式化，只要精确到月
    private fun getTimes(date: String?): String? {
        if (date == null) {
            return null
        }
        // Parsing and formatting share one pattern, and parse reads only the leading year and
        // month, so "2020-09-01 10:00" becomes "2020-09". Text that does not start that way throws
        // ParseException.
        var sdf = SimpleDateFormat("yyyy-MM")
        var parseD = sdf.parse(date)
        return sdf.format(parseD)
    }

    fun setData(bean: EducationExperienceBean, editMode: Boolean = false) {
        binding.school.text = bean.schoolName

        // For example, education "Bachelor" with speciality "Nursing" shows "Bachelor.Nursing". A
        // null or empty speciality leaves the education alone.
        var targetText = StringBuilder(bean.education)
        if (!bean.speciality.isNullOrEmpty()) {
            targetText.append(".")
            targetText.append(bean.speciality)
        }
        binding.description.text = targetText

        // Both ends must be present. If either one is null or empty, the whole time row is GONE
        // rather than showing half a range.
        if (bean.startTime.isNullOrEmpty() || bean.endTime.isNullOrEmpty()) {
            binding.timeTv.gone()
        } else {
            binding.timeTv.text = "${getTimes(bean.startTime)}-${getTimes(bean.endTime)}"
            binding.timeTv.visible()
        }

        // The arrow is only ever added here, so passing false leaves an arrow set earlier in
        // place. The padding value is in pixels.
        if (editMode) {
            binding.timeTv.compoundDrawablePadding = 5
            binding.timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.setting_arrow_right,
                0
            )
        }
    }
}
