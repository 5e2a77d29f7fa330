/*
 * Shows a job post as a card: new and hot badges, title, company name, a salary range formatted
 * through DataUtils, and tags in a horizontal JobTagAdapter list. Select mode is read from
 * selectIv's visibility, which setSelectMode writes.
 */
package com.sylavex.mbeauty.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.databinding.CardViewJobBinding
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.utils.DataUtils

class JobCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    private val binding = CardViewJobBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        JobTagAdapter()
    }

    val selectIv get() = binding.selectIv

    val isSelectMode: Boolean
        get() = selectIv.visibility == View.VISIBLE

    init {
        binding.tagRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.tagRecyclerView.adapter = adapter
    }

    fun setData(bean: PostBean) {
        // Only the value 1 shows a badge; any other value, including 0, hides it with GONE.
        binding.theNewest.visibility = if (bean.isNew == 1) View.VISIBLE else View.GONE
        binding.theHot.visibility = if (bean.isTop == 1) View.VISIBLE else View.GONE
        binding.jobTitle.text = bean.name
        binding.jobLocation.text = bean.companyName
        // "3000-5000" splits into two parts, and each part goes through studyPersonNumberFormat;
        // any parts after the second are dropped. A single value, an empty string or a null price
        // gives one part, so the raw price is shown instead.
        var list = (bean.price ?: "").split("-")
        if (list.size > 1) {
            binding.treatment.text =
                "${DataUtils.studyPersonNumberFormat(list[0])}-${DataUtils.studyPersonNumberFormat(
                    list[1]
                )}"
        } else {
            binding.treatment.text = bean.price
        }
        // Unlike the biographical card, the tags are always replaced, even with null or empty
        // lists.
        adapter.setNewInstance(bean.tags)
    }

    /**
     * Expects a View visibility constant, which isSelectMode reads back.
     */
    fun setSelectMode(visibility: Int) {
        binding.selectIv.visibility = visibility
    }
}
