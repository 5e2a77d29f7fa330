package com.sylavex.mbeauty.user_center

import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildMonthFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildTotalFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildWeekFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildYesterdayFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My study data: the yesterday, week, month and total tabs, their figures and charts. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StudyDataJobsTest {

    private lateinit var data: StudyDataActivity

    @Before
    fun open() {
        TestLogin.phoneLogin("13800000001")
        data = Screens.open(StudyDataActivity::class.java) { StudyDataActivity.launchActivity(it) }
        Screens.waitUntil { data.binding.viewPager.adapter != null }
    }

    /** The bars' heights and the label under the first bar. */
    private fun bars(chart: BarChart): Pair<List<Float>, String> {
        val set = chart.data.dataSets[0]
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y } to chart.xAxis.valueFormatter.getFormattedValue(1f)
    }

    @Test
    fun yesterdayShowsItsFiguresAndChartsTheLastSevenDays() {
        val day = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildYesterdayFragment>().single()
        Screens.waitUntil { day.binding.barChart.data != null }
        assertEquals("60", day.binding.totalMinutes.text.toString())
        assertEquals("超过 78% 的人", day.binding.studyOverPeople.text.toString())
        assertEquals(listOf(18f, 60f, 25f, 0f, 30f, 45f, 12f) to "12.08", bars(day.binding.barChart))
    }

    @Test
    fun theWeekTabChartsTheLastSevenWeeks() {
        selectTab(data.binding.viewPager, "周")
        val week = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildWeekFragment>().single()
        Screens.waitUntil { week.view != null && week.binding.barChart.data != null }
        assertEquals(listOf(160f, 210f, 75f, 120f, 240f, 190f, 57f) to "11.02", bars(week.binding.barChart))
    }

    @Test
    fun theMonthTabChartsTheLastSevenMonths() {
        selectTab(data.binding.viewPager, "月")
        val month = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildMonthFragment>().single()
        Screens.waitUntil { month.view != null && month.binding.barChart.data != null }
        assertEquals(listOf(0f, 0f, 120f, 300f, 640f, 820f, 247f) to "6月", bars(month.binding.barChart))
    }

    @Test
    fun theTotalTabSumsUpAllMyStudy() {
        selectTab(data.binding.viewPager, "总计")
        val total = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildTotalFragment>().single()
        Screens.waitUntil { total.view != null && total.binding.recyclerView.childCount > 0 }
        assertEquals(5, total.binding.recyclerView.adapter!!.itemCount)
        assertEquals("128", total.binding.totalStudyData.text.toString())
        val first = total.binding.recyclerView.getChildAt(0)
        assertEquals("连续学习 5 天", listOf(R.id.item_desc, R.id.item_total, R.id.item_unit_day).joinToString(" ") { first.requireViewById<TextView>(it).text })
    }
}
