/*
 * Shows one day's study statistics: summary numbers, a share line, a most-studied course list and
 * a bar chart. initData calls requestWithNetwork. onRequestData asks the view model for day 0
 * data, but only when the tab title matches the fixed yesterday label. subscribeToViewModel
 * redraws every view each time yesterdayLiveData emits. The one lazily built adapter is shared by
 * the item decoration, the click listener and that observer.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FraStudyDataChildYesterdayBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.adapter.StudyDataCourseAdapter
import com.sylavex.mbeauty.user_center.viewmodel.StudyDataViewModel

class StudyDataChildYesterdayFragment(val tabTitle: String) : BaseViewBindFragment<FraStudyDataChildYesterdayBinding, StudyDataViewModel>() {
    /**
     * Lazy, so initView, setListener and the observer all reach this same instance.
     */
    private val adapter by lazy { StudyDataCourseAdapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item except the last gets 24dp below it, and the last gets 15dp. With 3
                // items, positions 0 and 1 get 24dp and position 2 gets 15dp. A view with no
                // adapter position (-1) gives 0 < itemCount, so it gets 24dp.
                if (parent.getChildAdapterPosition(view)+1 < adapter.itemCount) {
                    outRect.bottom = dp2px(24)
                }else{
                    outRect.bottom = dp2px(15)
                }
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Any other title skips the request entirely, so this fragment then shows nothing unless
        // the LiveData is filled elsewhere.
        if (tabTitle == "昨日") {
            viewModel.getDayData(0)
        }
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnAdapterItemClickListener(object : StudyDataCourseAdapter.OnAdapterItemClickListener {
            override fun onClick() {
                DataStatisticsHelper.userClickActionLog(
                    "E9000002",
                    "点击昨日维度下的最常学习课程进入详情页"
                )
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Bound to the fragment's lifecycle, so emissions arrive only while it is at least
        // started.
        viewModel.yesterdayLiveData.observe(this) { itemBean ->
            binding.totalMinutes.text = itemBean.yesterdayDetail.maxValue.toString()
            binding.yesterdayTime.text = itemBean.yesterdayDetail.maxDate

            // Both spans cover index 2 to length-2, which skips the two-character prefix and
            // suffix. For a proportion of "50%" the text has 9 characters, and the span 2..7
            // covers " 50% ", which is drawn at 20dp in blue.
            val string = SpannableString("超过 ${itemBean.yesterdayDetail.proportion} 的人")
            string.setSpan(
                AbsoluteSizeSpan(20, true),
                2, string.length - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                ForegroundColorSpan(Color.parseColor("#1E69FF")),
                2, string.length - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.studyOverPeople.text = string
            binding.courseDataValue.text = itemBean.yesterdayDetail.videoTqs.toString()
            binding.audioDataValue.text = itemBean.yesterdayDetail.audioTqs.toString()
            binding.shortVideoDataValue.text = itemBean.yesterdayDetail.shorts.toString()
            binding.qaDataValue.text = itemBean.yesterdayDetail.questions.toString()
            // When the list is null or empty only the section is hidden, and the adapter keeps
            // whatever items it had before.
            if (itemBean.yesterdayDetail.study.isNullOrEmpty()) {
                gone(binding.zuotianxuexiDataLayout)
            } else {
                visible(binding.zuotianxuexiDataLayout)
                adapter.setNewInstance(itemBean.yesterdayDetail.study)
            }
            val barChart = binding.barChart
            viewModel.initBarChart(barChart).apply {
                val yValues = ArrayList<BarEntry>()
                xAxis.setGranularityEnabled(true)

                xAxis.setDrawGridLines(false)

                xAxis.setDrawAxisLine(false)
                // One x label per chart item.
                xAxis.setLabelCount(itemBean.chartList.size)
                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Bars sit at x = index+1, so 1 is subtracted here to get back to list
                        // positions; any x outside the list gets an empty label.
                        val index = value.toInt() - 1
                        return if (index >= 0 && index < itemBean.chartList.size) {
                            itemBean.chartList[index].date
                        } else {
                            ""
                        }
                    }
                })
                var maxDuration = 0f
                itemBean.chartList.forEach { item ->
                    if (item.count > maxDuration) {
                        maxDuration = item.count
                    }
                }
                // The floor of 10 keeps low-valued charts from being scaled up to fill the whole
                // height.
                if (maxDuration < 10f) {
                    maxDuration = 10f
                }
                // round the left axis top up to the next multiple of 5
                axisLeft.setAxisMaximum(maxDuration + (5f - (maxDuration % 5f)))

                itemBean.chartList.forEachIndexed { index, statisticsItemBean ->
                    yValues.add(BarEntry((index + 1).toFloat(), statisticsItemBean.count))
                }
                val barDataSet = BarDataSet(yValues, "")
                // Colors are assigned by entry index and repeat after seven. With seven bars, the
                // first five are grey, the sixth blue and the seventh the translucent light color.
                barDataSet.setColors(
                    Color.parseColor("#dedede"),
                    Color.parseColor("#dedede"),
                    Color.parseColor("#dedede"),
                    Color.parseColor("#dedede"),
                    Color.parseColor("#dedede"),
                    Color.parseColor("#1F69FF"),
                    Color.parseColor("#E6D2E1FF")
                )

                val barData = BarData(barDataSet)

                barData.setHighlightEnabled(false)

                barData.setBarWidth(0.3f)

                barData.setValueFormatter(object : ValueFormatter() {
                    override fun getBarLabel(barEntry: BarEntry?): String {
                        // Only the bar at x=7, the seventh entry, shows the fixed text. The others
                        // fall back to the default label, which formats the value through
                        // getFormattedValue and truncates it to an integer.
                        if (barEntry?.x == 7f) {
                            return "学习中"
                        }
                        return super.getBarLabel(barEntry)
                    }

                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                })

                // The whole data set is replaced on each emission, and invalidate forces the chart
                // to redraw.
                data = barData
                invalidate()
            }
        }
    }
}
