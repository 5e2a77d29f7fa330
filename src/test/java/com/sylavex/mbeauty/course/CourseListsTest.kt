/*
 * Covers the series list, academy and gold exchange screens for phone 13800000002, logged in
 * before each test and not owning these courses. Series pages open through MainCourseListActivity
 * with a course id. The paid-note test instead builds the page from the captured intent, so it can
 * drive the page's lifecycle by hand around the checkout and the Alipay payment.
 */
package com.sylavex.mbeauty.course

import android.os.Looper
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The course lists: a series course (its bought note kept for its return when it is left right after paying), an academy with its categories, and the courses that gold buys. */
@RunWith(AppTestRunner::class)
class CourseListsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000002")
    }

    @Test
    fun aSeriesCourseListsItsCoursesWhoseCatalogueShowsEachLessonsLengthAndPlaysIt() {
        val series = Screens.open(MainCourseListActivity::class.java) { MainCourseListActivity.launchActivity(it, "104") }
        val detail = openSeriesCourse(series, "玻尿酸填充实操", "第二讲 并发症处理")
        // Exactly two views in the catalogue show 750, the lessons' length.
        assertEquals(2, textViews(detail.binding.recyclerView, "750").size)
        tapText(detail.binding.recyclerView, "第一讲 填充剂的选择")
        detail.binding.guideVideoPlay.performClick()
        assertEquals("第一讲 填充剂的选择", detail.binding.courseTitle.text.toString())
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
    }

    @Test
    fun moreCoursesThenMoreCommentsShowsTheNextPageOfComments() {
        val series = Screens.open(MainCourseListActivity::class.java) { MainCourseListActivity.launchActivity(it, "106") }
        // The page must show six courses and a comment with the first time before the list is
        // expanded.
        Screens.waitUntil { shows(series.binding.recyclerView, "系列课程（6）") && shows(series.binding.recyclerView, "2026-12-20 08:10") }
        // 查看更多 expands the course list until the sixth lesson shows.
        textViews(series.binding.recyclerView, "查看更多").single().performClick()
        Screens.waitUntil { shows(series.binding.recyclerView, "第六讲 并发症与术后管理") }
        Screens.pullUp(series.binding.refreshLayout) // scrolls the list to its end
        shadowOf(Looper.getMainLooper()).idle()
        Screens.pullUp(series.binding.refreshLayout) // pulls past the end, which asks for the next page of comments
        // The next page is recognised by a comment with a later time.
        Screens.waitUntil { shows(series.binding.recyclerView, "2026-12-20 08:11") }
    }

    @Test
    fun aSeriesNotBoughtIsBoughtAtTheCheckout() {
        val series = Screens.open(MainCourseListActivity::class.java) { MainCourseListActivity.launchActivity(it, "104") }
        // The price of the unbought series must load before the buy tap.
        Screens.waitUntil { series.binding.buyTv.text.toString() == "整套购买 399元/年" }
        series.binding.buyTv.performClick()
        val intent = Screens.startedIntent(SettlementDeskActivity::class.java, series)
        assertEquals("104", intent.getStringExtra("tqcourseId"))
    }

    @Test
    fun theBoughtNoteOfASeriesLeftRightAfterPayingShowsWhenItIsBack() {
        val host = Screens.host()
        MainCourseListActivity.launchActivity(host, "104")
        // The activity is built from the intent that the host started, so this test, not the
        // runner, moves it through pause, stop, restart and resume.
        val page = Robolectric.buildActivity(MainCourseListActivity::class.java, Screens.startedIntent(MainCourseListActivity::class.java, host)).setup()
        val series = page.get()
        Screens.waitUntil { series.binding.buyTv.text.toString() == "整套购买 399元/年" }
        series.binding.buyTv.performClick()
        val desk = Screens.started(SettlementDeskActivity::class.java, series)
        page.pause().stop() // the checkout covers the series page
        Screens.waitUntil { desk.requireViewById<TextView>(R.id.course_title).text.isNotEmpty() }
        payByAlipay(desk)
        page.restart().resume() // the checkout has closed
        page.pause().stop() // the user leaves for the home screen at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.restart().resume() // and comes back
        // Each check first lets 100 ms of main-looper time pass, so delayed work can run, until
        // the paySuccess dialog has a view.
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); series.supportFragmentManager.findFragmentByTag("paySuccess")?.view != null }
    }

    @Test
    fun anAcademyListsItsCoursesByCategoryAndIsBought() {
        val academy = Screens.open(CourseProjectListActivity::class.java) { CourseProjectListActivity.launchActivity(it, "21", "注射学院") }
        // Academy 21 shows its total of five lessons, its category tabs and courses from both
        // categories.
        Screens.waitUntil { academy.binding.totalClassNum.text.toString() == "共5课时" }
        assertTrue(shows(academy.binding.tabLayout, "全部") && shows(academy.binding.tabLayout, "填充实操"))
        Screens.waitUntil { shows(academy.binding.viewPager, "玻尿酸填充实操") }
        assertTrue(shows(academy.binding.viewPager, "面部注射解剖精讲"))
        assertEquals("购买学园 699元/年", academy.binding.buyTv.text.toString())
        academy.binding.buyTv.performClick()
        val intent = Screens.startedIntent(SettlementDeskActivity::class.java, academy)
        // The academy purchase goes to the checkout with the academy object type.
        assertEquals(SettlementDeskActivity.OBJ_TYPE_XY, intent.getStringExtra("objType"))
    }

    @Test
    fun goldExchangeListsTheCoursesThatGoldBuys() {
        // Id -1 with this title opens the gold exchange list, whose title and a tab show the given
        // name.
        val gold = Screens.open(CourseProjectListActivity::class.java) { CourseProjectListActivity.launchActivity(it, "-1", "金币兑好课") }
        Screens.waitUntil { shows(gold.binding.viewPager, "玻尿酸填充实操") }
        assertEquals("金币兑好课", gold.binding.title.text.toString())
        assertTrue(shows(gold.binding.tabLayout, "金币兑好课"))
    }
}
