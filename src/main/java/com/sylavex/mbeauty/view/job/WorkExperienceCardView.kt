/*
 * Shows one work-experience entry as a card: company, position, work details, and start and end
 * times joined by a hyphen. Edit mode adds a right arrow after the time.
 */
package com.sylavex.mbeauty.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.CardViewWorkExperienceBinding
import com.sylavex.mbeauty.entity.job.WorkExperienceBean

class WorkExperienceCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding =
        CardViewWorkExperienceBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: WorkExperienceBean, editMode: Boolean = false) {
        binding.workPart.text = bean.companyName
        binding.workPost.text = bean.positionName
        binding.workContentInfo.text = bean.workDetails
        // The times are shown as given, with no date formatting; the string template renders a
        // null end as the text "null".
        binding.workTime.text = "${bean.startTime}-${bean.endTime}"
        // The arrow is only ever added, never cleared, and the padding of 5 is in pixels.
        if (editMode) {
            binding.workTime.compoundDrawablePadding = 5
            binding.workTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.setting_arrow_right,
                0
            )
        }
    }
}
