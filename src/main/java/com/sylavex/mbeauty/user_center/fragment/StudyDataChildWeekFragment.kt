/*
 * Shows a week's study statistics: summary text, a list of most-studied courses, a horizontal row
 * of medals and a seven-colour bar chart. initView attaches both adapters and their spacing
 * decorations, and setListener wires the medal entry and the course click logging.
 * subscribeToViewModel observes weekLiveData and rebuilds every view and the chart each time a
 * value arrives. onResume asks for week data only while viewModel.hasRequestData is false, while
 * onRequestData calls getDayData(0).
 */
package com.sylavex.mbeauty.user_center.fragment

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FraStudyDataChildWeekBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.MyDedalActivity
import com.sylavex.mbeauty.user_center.adapter.StudyDataCourseAdapter
import com.sylavex.mbeauty.user_center.adapter.StudyDataGetXunZhangAdapter
import com.sylavex.mbeauty.user_center.viewmodel.StudyDataViewModel

class StudyDataChildWeekFragment : BaseViewBindFragment<FraStudyDataChildWeekBinding, StudyDataViewModel>() {
    /**
     * Both adapters are created lazily on first use in initView, and the item decorations below
     * read their itemCount when spacing each child.
     */
    private val adapter by lazy { StudyDataCourseAdapter() }
    private val xunZhangAdapter by lazy { StudyDataGetXunZhangAdapter() }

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
                // Every course item except the last gets a 24dp bottom gap, and the last gets
                // 15dp. For example, with 3 items, positions 0 and 1 get 24dp and position 2 gets
                // 15dp.
                if (parent.getChildAdapterPosition(view) + 1 < adapter.itemCount){
                    outRect.bottom = dp2px(24)
                } else {
                    outRect.bottom = dp2px(15)
                }
            }
        })

        binding.xuzhangRv.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.xuzhangRv.adapter = xunZhangAdapter
        binding.xuzhangRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)

                // The check is <= 0 rather than == 0, so a child with no adapter position (-1)
                // also gets the 10dp start padding. The padding is 10dp at both ends of the row,
                // with 8dp between medals.
                if (position <= 0) {
                    outRect.left = dp2px(10)
                }
                if (position + 1 < xunZhangAdapter.itemCount) {
                    outRect.right = dp2px(8)
                } else {
                    outRect.right = dp2px(10)
                }
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getDayData(0)
    }

    override fun onResume() {
        super.onResume()
        // Week data is fetched on every resume until the view model's flag is set.
        if (!viewModel.hasRequestData) {
            viewModel.getWeekData()
        }
    }

    override fun setListener() {
        super.setListener()
        // The click is logged under the event code before the medal activity opens.
        binding.xunzhangTv.onClickAction("E9000004","点击周维度页面下的勋章入口"){
            MyDedalActivity.launchActivity(requireContext())
        }
        adapter.setOnAdapterItemClickListener(object :
                StudyDataCourseAdapter.OnAdapterItemClickListener {
                override fun onClick() {
                    DataStatisticsHelper.userClickActionLog(
                        "E9000005",
                        "点击周维度页面下的最常学习课程进入详情页"
                    )
                }
            })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.weekLiveData.observe(this) { data ->
            //勋章
            if (data.yesterdayDetail.medals.isNullOrEmpty()) {
                binding.xunzhangRootLayout.gone()
            } else {
                binding.xunzhangRootLayout.visible()
                val string =
                    SpannableString("点亮勋章 ${data.yesterdayDetail.medals.size} 枚")
                // Index 4 is the space after the four-character prefix, so the bold and 15sp spans
                // cover " n " and stop before the final character. For example, "点亮勋章 3 枚" has
                // length 8, so the span covers indices 4 to 7.
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    4,
                    string.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    AbsoluteSizeSpan(15, true),
                    4,
                    string.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.xunzhangTv.text = string
                xunZhangAdapter.setNewInstance(data.yesterdayDetail.medals)
            }

            binding.totalMinutes.text = data.yesterdayDetail.maxValue.toString()
            binding.yesterdayTime.text = data.yesterdayDetail.maxDate

            val string = SpannableString(
                "超过 ${data.yesterdayDetail.proportion} 的人"
            )
            // Index 2 skips the two-character prefix, and length - 2 drops the trailing two
            // characters, so only the padded proportion is enlarged to 20sp and coloured blue.
            string.setSpan(
                AbsoluteSizeSpan(20, true),
                2,
                string.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                ForegroundColorSpan(Color.parseColor("#1E69FF")),
                2,
                string.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.studyOverPeople.text = string

            binding.courseDataValue.text = data.yesterdayDetail.videoTqs.toString()
            binding.audioDataValue.text = data.yesterdayDetail.audioTqs.toString()
            binding.shortVideoDataValue.text = data.yesterdayDetail.shorts.toString()
            binding.qaDataValue.text = data.yesterdayDetail.questions.toString()
            //最常学习
            if (data.yesterdayDetail.study.isNullOrEmpty()) {
                // An empty course list only hides the layout, so the adapter keeps its earlier
                // items.
                binding.zuotianxuexiDataLayout.gone()
            } else {
                binding.zuotianxuexiDataLayout.visible()
                adapter.setNewInstance(data.yesterdayDetail.study)
            }

            /***
             * 柱状图
             */
            val chart = viewModel.initBarChart(binding.barChart)
            val values = ArrayList<BarEntry>()
            chart.xAxis.setGranularityEnabled(true)
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(false)
            // One x-axis label is requested per chart entry.
            chart.xAxis.setLabelCount(data.chartList.size)

            chart.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Entries are placed at x = 1, 2, 3 and so on, so subtracting 1 maps an axis
                    // value back to its chartList index. Values outside the list get an empty
                    // label.
                    val index = value.toInt() - 1
                    if (index >= 0 && index < data.chartList.size) {
                        return data.chartList[index].date
                    }
                    return ""
                }
            })
            /***
             * 计算
             */
            var maxVal = 0f
            // maxVal becomes the largest count, with a floor of 10, so low or empty weeks still
            // draw a 0 to 10+ scale.
            data.chartList.forEach {
                if (it.count > maxVal) {
                    maxVal = it.count.toFloat()
                }
            }
            if (maxVal < 10f) {
                maxVal = 10f
            }

            //设置Y轴最大值
            val visualMax: Float
            val left: YAxis = chart.axisLeft
            // This rounds up to the next multiple of 5 strictly above maxVal, which leaves
            // headroom. For example, 12 becomes 12 + 3 = 15, and 10 becomes 10 + 5 = 15.
            visualMax = maxVal + (5f - maxVal % 5f)

            left.setAxisMaximum(visualMax)

            // The x values start at 1 to match the formatter above, and the y value is the day's
            // count.
            data.chartList.forEachIndexed { index, studyDataYesterdayBean ->
                values.add(BarEntry((index + 1).toFloat(), studyDataYesterdayBean.count))
            }

            val dataSet: BarDataSet = BarDataSet(values, "")
            // The colours are applied by entry index, so the first five bars are grey, the sixth
            // is blue and the seventh is translucent. If there were more than seven entries, the
            // colours would repeat.
            dataSet.setColors(
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#1F69FF"),
                Color.parseColor("#E6D2E1FF"),
            )

            val newData: BarData = BarData(dataSet)
            newData.setHighlightEnabled(false)
            // The bar width is in x-axis units, and the bars sit 1 unit apart, so 0.3 leaves wide
            // gaps between them.
            newData.setBarWidth(0.3f)
            newData.setValueFormatter(object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    // The bar at x = 7 (the seventh entry) is labelled "学习中" instead of its value.
                    // Every other bar falls back to getFormattedValue.
                    return if (barEntry?.x == 7f) {
                        "学习中"
                    } else {
                        super.getBarLabel(barEntry)
                    }
                }

                override fun getFormattedValue(value: Float): String {
                    // The value is truncated to an integer string, so 12.7 is shown as "12".
                    return value.toInt().toString()
                }
            })

            chart.data = newData
            // The chart is redrawn after its data has been replaced.
            chart.invalidate()
        }
    }
}
