/*
 * Renders a StudyDataTotalBean passed to the constructor and makes no request of its own. Three
 * header texts come straight from the bean, and five counters become StudyDataAllItem rows in a
 * fixed order. tabTitle is stored but not used inside this file.
 */
package com.sylavex.mbeauty.user_center.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FraStudyDataChildTotalBinding
import com.sylavex.mbeauty.entity.StudyDataAllItem
import com.sylavex.mbeauty.entity.StudyDataTotalBean
import com.sylavex.mbeauty.user_center.viewmodel.StudyDataViewModel

/**
 * 总计 tab: the all-time summary that StudyDataActivity already loaded; every value is a
 * ready-made display string from the server.
 */
class StudyDataChildTotalFragment(val tabTitle: String, private val bean: StudyDataTotalBean) :
    BaseViewBindFragment<FraStudyDataChildTotalBinding, StudyDataViewModel>() {
    private val adapter by lazy { Adapter() }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        // Null header values show as empty text.
        binding.totalStudyData.text = bean.total ?: ""
        binding.zongxuexishichang.text = bean.join ?: ""
        binding.studyOverPeople.text = bean.proportion ?: ""
        binding.recyclerView.adapter = adapter
        // The order of this list is the display order. Each row pairs a count from the bean with a
        // label and a unit; for example, consecutivDays is shown with 连续学习 and 天.
        adapter.setNewInstance(
            mutableListOf(
                StudyDataAllItem(bean.consecutivDays, "连续学习", "天"),
                StudyDataAllItem(bean.videoTqs, "视频课程", "节"),
                StudyDataAllItem(bean.audioTqs, "音频课程", "节"),
                StudyDataAllItem(bean.shorts, "短视频", "个"),
                StudyDataAllItem(bean.myComments, "评论", "条")
            )
        )
    }

    inner class Adapter : BaseQuickAdapter<StudyDataAllItem, BaseViewHolder>(R.layout.rv_study_total_item) {
        override fun convert(holder: BaseViewHolder, item: StudyDataAllItem) {
            holder.setText(R.id.item_desc, item.desc)
            // A null count shows as "0" and a null unit as empty text, so a missing value never
            // leaves the row blank.
            holder.setText(R.id.item_total, item.count ?: "0")
            holder.setText(R.id.item_unit_day, item.unit ?: "")
        }
    }
}
