/*
 * Binds one process record onto an inflated card layout. setData copies the text fields across,
 * fills the two fixed titles, and hands each of the three image groups to showImages, which either
 * hides that group's title and list or shows them with a horizontal image list. Calling setData
 * again rebinds every field and replaces each list's layout manager and adapter.
 */
package com.sylavex.mbeauty.view.case_library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.databinding.CardviewTreatmentProcessBinding
import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.entity.CaseLibraryProcessBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryImgAdapter

/**
 * One step of a case's treatment process: stage, time, doctor or institution, item, parameters,
 * reaction, notes and its three groups of pictures (a group without pictures is hidden).
 */
class TreatmentProcessCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the card's content is added to this FrameLayout when
     * it is constructed.
     */
    private val binding = CardviewTreatmentProcessBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: CaseLibraryProcessBean) {
        binding.stageDataIv.text = bean.stage
        binding.treatmentTimeTv.text = bean.treatmentTime
        binding.treatmentHosOrDoc.text = bean.doctor
        binding.treatmentProjectContent.text = bean.treatmentItem
        binding.relationTreatmentParameterTitle.text = "治疗参数"
        binding.relationTreatmentParameter.text = bean.treatmentParameters
        binding.postoperativeReactions.text = bean.postoperative
        binding.notesTitle.text = "备注"
        // An empty or null note is shown as 无 rather than as a blank line.
        binding.notes.text = if (bean.remake.isNullOrEmpty()) "无" else bean.remake
        // When mainImgs is null, all three groups are hidden.
        showImages(binding.img1Title, binding.img1Rv, "治疗前", bean.mainImgs?.zlqbzz)
        showImages(binding.img2Title, binding.img2Rv, "阶段治疗", bean.mainImgs?.jdzlbzz)
        showImages(binding.img3Title, binding.img3Rv, "其他", bean.mainImgs?.zxja)
    }

    private fun showImages(title: TextView, rv: RecyclerView, name: String, imgs: List<CaseLibraryImgBean>?) {
        if (imgs.isNullOrEmpty()) {
            gone(title, rv)
            return
        }
        visible(title, rv)
        title.text = name
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Nested scrolling is off, so the horizontal list leaves vertical scrolling to the parent.
        rv.isNestedScrollingEnabled = false
        rv.adapter = HomeRecommendCaseLibraryImgAdapter().apply {
            isBuy = 1
            // Beans without an imgUrl are dropped, so a group whose beans all lack a URL is shown
            // with an empty list.
            setNewInstance(imgs.mapNotNull { it.imgUrl }.toMutableList())
        }
    }
}
