/*
 * Loads a member's study statistics from the person-center service and publishes them through
 * LiveData fields that views observe, and also sets up a bar chart for showing them. Each loader
 * runs its requests inside doNetWork from BaseViewModel and treats code "200" as success. The day,
 * week and month loaders share one path: fetch a period list, take the time of its second entry,
 * request extra statistics for that time with a period type, then combine the reversed list and
 * the extra data into one bean.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.charts.BarChart
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.StudyDataTotalBean
import com.sylavex.mbeauty.entity.StudyDataYesterdayBean
import com.sylavex.mbeauty.entity.StudyDataYesterdayFormatBean
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findAllDataByMemCardDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findDataStatisticsOtherInfoDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findDayDataByMemCardDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMonthDataByMemCardDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findWeekDataByMemCardDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.github.mikephil.charting.components.XAxis

class StudyDataViewModel : BaseViewModel(){

    /**
     * The service is fetched once and reused by all four loaders.
     */
    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    /**
     * Holds the totals from getAllData; the other three fields hold the combined period beans.
     */
    val allLiveData = MutableLiveData<StudyDataTotalBean>()
    val yesterdayLiveData = MutableLiveData<StudyDataYesterdayFormatBean>()
    val weekLiveData = MutableLiveData<StudyDataYesterdayFormatBean>()
    val monthLiveData = MutableLiveData<StudyDataYesterdayFormatBean>()

    //获取全部列表数据
    fun getAllData(){
        doNetWork(true) {
            val result = service.findAllDataByMemCardDefaults()
            // When the code is not "200", nothing is posted and the network-error state is shown.
            if (result.code == "200"){
                allLiveData.value = result.data
                showSuccess()
            }else {
                showNetWorkError()
            }
        }

    }

    //获取日数据
    fun getDayData(type :Int){
        doNetWork(false) {
            val result = service.findDayDataByMemCardDefaults()
            // This is set once the first response arrives, before its code is checked.
            hasRequestData = true
            if (result.code == "200"){
                // The second entry's time is used when the list has at least two entries. With
                // entries [a, b, c] this is b.time. With zero or one entry it is "", and the
                // second request still runs with that empty time.
                val time = if (!result.data.list.isNullOrEmpty() && result.data.list.size >= 2) result.data.list[1].time else ""
                // The caller's type is passed through, while getWeekData always sends 1 and
                // getMonthData always sends 2.
                val dayResult = service.findDataStatisticsOtherInfoDefaults(time, type)
                if (dayResult.code == "200") {
                    // This is a reversed copy, so [a, b, c] becomes [c, b, a]. The list in the
                    // response is not changed.
                    val tmpData = ArrayList<StudyDataYesterdayBean>(result.data.list.reversed())
                    // The result is posted only when both requests return "200".
                    yesterdayLiveData.value = StudyDataYesterdayFormatBean(tmpData, dayResult.data)
                    showSuccess()
                }
            }else {
                showNetWorkError()
            }
        }
    }

    //获取月数据
    fun getMonthData(){
        doNetWork {
            val result = service.findMonthDataByMemCardDefaults()
            hasRequestData = true
            if (result.code == "200"){
                val time = if (!result.data.list.isNullOrEmpty() && result.data.list.size >= 2) result.data.list[1].time else ""
                val dayResult = service.findDataStatisticsOtherInfoDefaults(time, 2)
                if (dayResult.code == "200") {
                    val tmpData = ArrayList<StudyDataYesterdayBean>(result.data.list.reversed())
                    monthLiveData.value = StudyDataYesterdayFormatBean(tmpData, dayResult.data)
                    showSuccess()
                }
            }else {
                showNetWorkError()
            }
        }
    }

    //获取周数据
    fun getWeekData(){
        doNetWork {
            val result = service.findWeekDataByMemCardDefaults()
            hasRequestData = true
            if (result.code == "200"){
                val time = if (!result.data.list.isNullOrEmpty() && result.data.list.size >= 2) result.data.list[1].time else ""
                val dayResult = service.findDataStatisticsOtherInfoDefaults(time, 1)
                if (dayResult.code == "200") {
                    val tmpData = ArrayList<StudyDataYesterdayBean>(result.data.list.reversed())
                    weekLiveData.value = StudyDataYesterdayFormatBean(tmpData, dayResult.data)
                    showSuccess()
                }
            }else {
                showNetWorkError()
            }
        }
    }

    /**
     * Sets options on the given chart and returns that same chart so calls can be chained. It does
     * not add any data.
     */
    fun initBarChart(barChart: BarChart): BarChart {
        barChart.setNoDataText("没有数据哦！") //没有数据时显示的文字
        barChart.legend.setEnabled(false) //不显示图例
        barChart.description.setEnabled(false)

        //是否可以缩放
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)

        val xAxis = barChart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) //x轴字体显示位置
        // Both axes start at 0, so bars are drawn from the origin.
        xAxis.setAxisMinimum(0f)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)

        //Y轴(左)
        val leftYAxis = barChart.axisLeft
        leftYAxis.setAxisMinimum(0f)
        leftYAxis.setTextSize(10f)
        leftYAxis.setTextColor(Color.parseColor("#777777"))
        //Y轴(右)
        val rightYAxis = barChart.axisRight
        // Only the left Y axis shows values. It is grey, uses 10-point text and has 5 labels.
        rightYAxis.setEnabled(false)

        leftYAxis.setLabelCount(5)

        return barChart
    }
}
