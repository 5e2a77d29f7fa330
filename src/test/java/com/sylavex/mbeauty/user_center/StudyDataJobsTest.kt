package com.sylavex.mbeauty.user_center

import android.view.View
import com.github.mikephil.charting.charts.BarChart
import com.sylavex.mbeauty.course.openVideoCourse
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildMonthFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildTotalFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildWeekFragment
import com.sylavex.mbeauty.user_center.fragment.StudyDataChildYesterdayFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/** My study data, from what the app reported of my study: the day, week, month and total tabs, their figures and charts. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class StudyDataJobsTest {

    /** Opens 学习数据 and waits until it shows its tabs or its no-data view (its total has come). */
    private fun open(): StudyDataActivity {
        val data = Screens.open(StudyDataActivity::class.java) { StudyDataActivity.launchActivity(it) }
        Screens.waitUntil { data.viewModel.allLiveData.value != null }
        return data
    }

    /** 林医生's 学习数据. */
    private fun lin(): StudyDataActivity {
        TestLogin.phoneLogin("13800000001")
        return open()
    }

    /** The 昨日 tab of [data] once its chart is drawn. */
    private fun day(data: StudyDataActivity): StudyDataChildYesterdayFragment {
        val day = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildYesterdayFragment>().single()
        Screens.waitUntil { day.binding.barChart.data != null }
        return day
    }

    /** The 总计 tab of [data] once it lists its figures. */
    private fun total(data: StudyDataActivity): StudyDataChildTotalFragment {
        selectTab(data.binding.viewPager, "总计")
        val total = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildTotalFragment>().single()
        Screens.waitUntil { total.view != null && total.binding.recyclerView.childCount > 0 }
        return total
    }

    /**
     * The whole percent of the other users who have no play record: the share a user outstudies when only
     * he and 林医生 have studied, and 林医生 more, or when only 林医生 has.
     */
    private fun noneShare(): Int {
        val studied = AppTestRunner.backend().data("_logs/playRecord").asJsonArray.map { it.asJsonObject["memCard"].asString }
        val users = AppTestRunner.backend().data("_users").asJsonArray.map { it.asJsonObject["memCard"].asString }
        return users.count { it !in studied } * 100 / (users.size - 1)
    }

    /** The bars' heights and the label under the last (the present) one. */
    private fun bars(chart: BarChart): Pair<List<Float>, String> {
        val set = chart.data.dataSets[0]
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y } to chart.xAxis.valueFormatter.getFormattedValue(7f)
    }

    /** The texts of the rows of [day]'s course list. */
    private fun courses(day: StudyDataChildYesterdayFragment): List<String> =
        (0 until day.binding.recyclerView.adapter!!.itemCount).flatMap { Screens.texts(row(day.binding.recyclerView, it)) }

    @Test
    fun theDayTabChartsHerLastSevenDaysAndTheirCoursesFromHerRecords() {
        val day = day(lin())
        assertEquals("60", day.binding.totalMinutes.text.toString())
        assertEquals("超过 ${noneShare()}% 的人", day.binding.studyOverPeople.text.toString())
        assertEquals(listOf(18f, 60f, 25f, 0f, 30f, 45f, 12f) to "今天", bars(day.binding.barChart))
        assertEquals(listOf("160分钟", "面部注射解剖精讲", "30分钟", "皮肤管理基础（音频）"), courses(day))
        assertEquals(listOf("3", "1", "2"), listOf(day.binding.courseDataValue, day.binding.audioDataValue, day.binding.shortVideoDataValue).map { it.text.toString() })
    }

    @Test
    fun theWeekAndMonthTabsChartTheSameMinutes() {
        val data = lin()
        selectTab(data.binding.viewPager, "周")
        val week = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildWeekFragment>().single()
        Screens.waitUntil { week.view != null && week.binding.barChart.data != null }
        assertEquals(190f to "本周", bars(week.binding.barChart).let { it.first.sum() to it.second })
        selectTab(data.binding.viewPager, "月")
        val month = data.supportFragmentManager.fragments.filterIsInstance<StudyDataChildMonthFragment>().single()
        Screens.waitUntil { month.view != null && month.binding.barChart.data != null }
        assertEquals(190f to "本月", bars(month.binding.barChart).let { it.first.sum() to it.second })
    }

    @Test
    fun theTotalTabSumsUpAllMyStudy() {
        val total = total(lin())
        assertEquals("6", total.binding.totalStudyData.text.toString())
        assertEquals(listOf("连续学习 3 天", "视频课程 3 节", "音频课程 1 节", "短视频 2 个", "评论 4 条"),
            (0 until 5).map { Screens.texts(row(total.binding.recyclerView, it)).joinToString(" ") })
    }

    @Test
    fun aNewUsersLessonShowsInHisStudyDataAndNoOneElses() {
        TestLogin.phoneLogin("13977071602")
        assertEquals(View.VISIBLE, open().binding.noDataLayout.visibility)
        val detail = openVideoCourse()
        tapText(detail.binding.recyclerView, "第一讲 面部骨骼与分区")
        detail.binding.guideVideoPlay.performClick()
        Thread.sleep(60_000) // the app times the play on the wall clock
        val records = { AppTestRunner.backend().data("_logs/playRecord").asJsonArray.size() }
        val held = records()
        detail.binding.playerView.controllerCallback.onSeekTo(170) // a seek reports the time played so far
        Screens.waitUntil { records() > held }
        val data = open()
        val day = day(data)
        assertEquals(listOf("1分钟", "面部注射解剖精讲"), courses(day))
        assertEquals(1f, bars(day.binding.barChart).first.last())
        assertEquals("超过 ${noneShare()}% 的人", day.binding.studyOverPeople.text.toString())
        val total = total(data)
        assertEquals(listOf("在同龄医生中处于 ${noneShare()}% 以上", "${LocalDate.now()} 参加学习"),
            listOf(total.binding.studyOverPeople, total.binding.zongxuexishichang).map { it.text.toString() })
        TestLogin.phoneLogin("13977071603")
        assertEquals(View.VISIBLE, open().binding.noDataLayout.visibility)
    }
}
