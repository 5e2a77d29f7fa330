/*
 * Shows a month's study statistics: a medal strip, the peak value with its date, a percentile
 * line, counts per content type, a course list and a bar chart. initView attaches both adapters
 * and their spacing, and onResume asks the view model for month data until hasRequestData is set.
 * The monthLiveData observer then fills every view and rebuilds the chart on each emission, so the
 * adapters must already be attached by then. Item clicks and the medal entry send user action logs
 * through DataStatisticsHelper.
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

class StudyDataChildMonthFragment : BaseViewBindFragment<FraStudyDataChildWeekBinding,StudyDataViewModel>() {
    private val adapter by lazy {
        StudyDataCourseAdapter()
    }
    private val xunZhangAdapter by lazy{
        StudyDataGetXunZhangAdapter()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each course item gets 24dp below it except the last, which gets 15dp. A view
                // without an adapter position (-1) gives 0 here, so it also gets 24dp.
                if(parent.getChildAdapterPosition(view)+1<adapter.itemCount){
                    outRect.bottom=24.dp2px()
                }else{
                    outRect.bottom=15.dp2px()
                }
            }
        })

        binding.xuzhangRv.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.xuzhangRv.adapter = xunZhangAdapter
        binding.xuzhangRv.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position=parent.getChildAdapterPosition(view)
                // Position -1 also passes this test. Only the first medal gets a 10dp left inset.
                if(position<=0){
                    outRect.left=10.dp2px()
                }
                // Gaps between medals are 8dp, and the last one gets 10dp to match the first one's
                // left edge.
                if(position+1<xunZhangAdapter.itemCount){
                    outRect.right=8.dp2px()
                }else{
                    outRect.right=10.dp2px()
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
        // The request runs on every resume while hasRequestData is false, and stops once the view
        // model sets it.
        if(!viewModel.hasRequestData){
            viewModel.getMonthData()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.xunzhangTv.onClickAction("E9000007","点击月维度页面下的勋章入口"){
            MyDedalActivity.launchActivity(requireContext())
        }
        adapter.setOnAdapterItemClickListener(object :StudyDataCourseAdapter.OnAdapterItemClickListener{
            override fun onClick() {
                DataStatisticsHelper.userClickActionLog("E9000008","点击月维度页面下的最常学习课程进入详情页")
            }
        })
    }
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The observer is tied to this fragment's lifecycle. Each emission resets the spans, the
        // adapters and the whole chart from the new bean.
        viewModel.monthLiveData.observe(this){
            if(it.yesterdayDetail.medals.isNullOrEmpty()){
                binding.xunzhangRootLayout.gone()
            }else{
                binding.xunzhangRootLayout.visible()
                val spannableString= SpannableString("点亮勋章 ${it.yesterdayDetail.medals.size} 枚")
                // The span runs from index 4 to just before the final character. For 3 medals the
                // text "点亮勋章 3 枚" has length 8, so indices 4 to 7 cover " 3 " and make it bold at
                // 15dp.
                spannableString.setSpan(StyleSpan(Typeface.BOLD),4,spannableString.length-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(15,true), 4, spannableString.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.xunzhangTv.text=spannableString
                xunZhangAdapter.setNewInstance(it.yesterdayDetail.medals)

            }
            binding.totalMinutes.text=it.yesterdayDetail.maxValue.toString()

            binding.yesterdayTime.text=it.yesterdayDetail.maxDate

            val spannableString= SpannableString("超过 ${it.yesterdayDetail.proportion} 的人")
            // The span runs from index 2 to length-2, which leaves out the trailing two
            // characters. For proportion "80%" the text has length 9, so indices 2 to 7 cover "
            // 80% " at 20dp in blue.
            spannableString.setSpan(AbsoluteSizeSpan(20,true), 2, spannableString.length-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#1E69FF")), 2, spannableString.length-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.studyOverPeople.text=spannableString
            binding.courseDataValue.text=it.yesterdayDetail.videoTqs.toString()
            binding.audioDataValue.text=it.yesterdayDetail.audioTqs.toString()
            binding.shortVideoDataValue.text=it.yesterdayDetail.shorts.toString()
            binding.qaDataValue.text=it.yesterdayDetail.questions.toString()
            if(it.yesterdayDetail.study.isNullOrEmpty()){
                binding.zuotianxuexiDataLayout.gone()
            }else{
                binding.zuotianxuexiDataLayout.visible()
                adapter.setNewInstance(it.yesterdayDetail.study)
            }
            // The base chart setup comes from the view model. Only the x axis and the data are
            // adjusted here.
            val mBarChart = viewModel.initBarChart(binding.barChart)
            val yVals1 = ArrayList<BarEntry>()
            mBarChart.xAxis.setGranularityEnabled(true)
            mBarChart.xAxis.setDrawGridLines(false)
            mBarChart.xAxis.setDrawAxisLine(false)
            // One label is requested per chart item, so each bar can get its date.
            mBarChart.xAxis.setLabelCount(it.chartList.size)
            mBarChart.xAxis.setValueFormatter(object :ValueFormatter(){
                override fun getFormattedValue(value: Float): String {
                    // Bars sit at x = index + 1, so subtracting 1 maps an axis value back to its
                    // list item. Values outside the list get an empty label.
                    val index=value.toInt()-1
                    if(index in it.chartList.indices){
                        return  it.chartList[index].date
                    }
                    return ""
                }

            })

            // Takes the largest count, raised to at least 10 so small months still have a visible
            // scale.
            var maxValue=0f
            it.chartList.forEach {
                if(it.count>maxValue){
                    maxValue=it.count
                }
            }
            if(maxValue<10){
                maxValue=10f
            }
            // axis top: above the highest bar, on a multiple of 5
            val yUnit=5
            // For a max of 23, 23 % 5 = 3 gives 2 + 23 = 25. For an exact multiple such as 10, the
            // step is a full 5, giving 15. For 12.5 the result is 15.
            val yValue:Float=(yUnit-maxValue%yUnit)+maxValue
            mBarChart.axisLeft.setAxisMaximum(yValue)
            // x starts at 1 rather than 0, which the axis formatter above relies on.
            it.chartList.forEachIndexed { index, chartListBean ->
                val entry = BarEntry(index.toFloat()+1, chartListBean.count)
                yVals1.add(entry)
            }
            // create a dataset
            val set1 = BarDataSet(yVals1, "")
            // Colours are picked by entry index modulo the list size. Entries 0 to 4 are grey,
            // entry 5 is blue and entry 6 is translucent, and with more than seven entries the
            // cycle repeats.
            set1.setColors(
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#dedede"),
                Color.parseColor("#1F69FF"),
                Color.parseColor("#E6D2E1FF")
            )

            // create a data object with the dataset
            val data = BarData(set1)
            data.setHighlightEnabled(false)
            // Bars are one x unit apart, so each bar fills 30% of its slot.
            data.setBarWidth(0.3f)
            data.setValueFormatter(object : ValueFormatter() {

                override fun getBarLabel(barEntry: BarEntry?): String {
                    // Only the bar at x = 7, the seventh entry, shows "学习中" in place of its value.
                    // Every other bar falls through to getFormattedValue.
                    if(barEntry?.x==7f) return  "学习中"
                    return super.getBarLabel(barEntry)
                }

                override fun getFormattedValue(value: Float): String {
                    // Values are truncated, not rounded: 4.9 shows as "4".
                    return value.toInt().toString()
                }
            })
            // set data
            mBarChart.data = data
            // Forces a redraw with the new data and axis settings.
            mBarChart.invalidate()
        }
    }
}
