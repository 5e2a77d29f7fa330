/*
 * Exercises the bought-courses tab, main tab 3. For a user with purchases, its first list shows
 * video courses and its second shows audio courses, and a row opens the course detail. Courses
 * gained by a gold exchange, by the balance or by payByAlipay appear there afterwards. With
 * nothing bought, the list shows recommendations that lead back to tab 0. Every test ends in
 * myCourses: it logs the phone in anew, clicks the tab, drains the main looper and collects one
 * RecyclerView per child fragment of HasBuyFragment, so the list order follows the child fragment
 * order.
 */
package com.sylavex.mbeauty.home

import android.os.Looper
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.courseCheckout
import com.sylavex.mbeauty.course.exchangeForGold
import com.sylavex.mbeauty.course.openVideoCourse
import com.sylavex.mbeauty.course.payByAlipay
import com.sylavex.mbeauty.course.playsServedVideo
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.home.fragment.HasBuyFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "my courses" tab: the bought video and audio courses, continued from there; recommendations when nothing is bought. */
@RunWith(AppTestRunner::class)
@Config(shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class HasBuyTest {

    /** Opens the main screen on its "我的课程" tab and gives the tab's video and audio lists. */
    private fun myCourses(phone: String): Pair<MainActivityV4, List<RecyclerView>> {
        // Opening logs the phone in again, so a purchase made earlier in the same test under that
        // phone is read back here.
        val main = openMainScreen(phone)
        // Clicks the tab view rather than setting currentTab, so the tab widget's own click
        // handling runs.
        main.findViewById<TabHost>(R.id.tabHost)!!.tabWidget.getChildTabViewAt(3).performClick()
        // Runs the posted main-looper work, so the HasBuyFragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the tab fragment is missing or was added twice.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HasBuyFragment>().single()
        // One list per child fragment; the tests below treat lists[0] as the video list and
        // lists[1] as the audio list.
        val lists = tab.childFragmentManager.fragments.map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        // Returns only once every list has at least one item, for buyers and for the
        // nothing-bought user alike.
        Screens.waitUntil { lists.all { (it.adapter?.itemCount ?: 0) > 0 } }
        return main to lists
    }

    @Test
    fun boughtCoursesListAndOneIsContinued() {
        val (main, lists) = myCourses("13800000001")
        assertTrue(shows(lists[0], "面部注射解剖精讲"))
        assertTrue(shows(lists[1], "皮肤管理基础（音频）"))
        tapText(lists[0], "面部注射解剖精讲")
        val intent = Screens.startedIntent(CourseDetailActivity::class.java, main)
        // The detail intent carries the course id as a string, together with the media type that
        // the row passes.
        assertEquals("101", intent.getStringExtra("tqCourseId"))
        assertEquals(AppConstant.COURSE_MEDIA_TYPE_AUDIO, intent.getIntExtra("mediaType", 0))
    }

    @Test
    fun aCourseExchangedForGoldIsListedInMyCourses() {
        TestLogin.phoneLogin("13800000001")
        // The detail screen is launched directly for course 105 as video, and the course is
        // exchanged for gold before the tab is opened.
        val detail = Screens.open(CourseDetailActivity::class.java) { CourseDetailActivity.launchActivity(it, "105", AppConstant.COURSE_MEDIA_TYPE_VIDEO) }
        exchangeForGold(detail)
        val (_, lists) = myCourses("13800000001")
        Screens.waitUntil { shows(lists[0], "光子嫩肤入门") }
    }

    @Test
    fun aCourseBoughtWithTheBalanceShowsInMyCoursesAndPlaysInItsVideoPage() {
        TestLogin.phoneLogin("13800000001")
        val desk = courseCheckout(openVideoCourse(id = "106"))
        // Choosing balance_layout and then ok_tv pays with the balance; the desk finishing marks
        // the payment as done.
        desk.requireViewById<View>(R.id.balance_layout).performClick()
        desk.requireViewById<View>(R.id.ok_tv).performClick()
        Screens.waitUntil { desk.isFinishing }
        val (main, lists) = myCourses("13800000001")
        Screens.waitUntil { shows(lists[0], "线雕提升系列课") }
        // The same row also shows the lesson count and the expiry in exactly this format.
        assertTrue(shows(lists[0], "6课时 | 有效期至2030-12-31 23:59:59"))
        tapText(lists[0], "线雕提升系列课")
        val detail = Screens.started(CourseDetailActivity::class.java, main)
        Screens.waitUntil { shows(detail.binding.recyclerView, "第二讲 面部老化与提升方向") }
        tapText(detail.binding.recyclerView, "第二讲 面部老化与提升方向")
        // Straight after the tap on the second lesson, the player must already be PLAYING.
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
        assertTrue(playsServedVideo(detail))
    }

    @Test
    fun aNewUsersAudioCoursePaidByAlipayIsListedUnderAudio() {
        TestLogin.phoneLogin("13977071202")
        val desk = courseCheckout(Screens.open(CourseDetailActivity::class.java) { CourseDetailActivity.launchActivity(it, "102", AppConstant.COURSE_MEDIA_TYPE_AUDIO) })
        assertEquals(View.GONE, desk.requireViewById<View>(R.id.balance_layout).visibility) // 沃斯币余额 0: no balance to use
        // The total shows the full price, with nothing deducted, because the balance is zero.
        assertEquals("总计: ￥99", desk.requireViewById<TextView>(R.id.total_price).text.toString())
        payByAlipay(desk)
        val (_, lists) = myCourses("13977071202")
        assertTrue(shows(lists[1], "2课时 | 有效期至2030-12-31 23:59:59")) // bought, not the recommendation
        // The audio course must not turn up in the video list.
        assertFalse(shows(lists[0], "皮肤管理基础（音频）"))
    }

    @Test
    fun withNothingBoughtRecommendationsShowAndLeadToTheCourses() {
        val (main, lists) = myCourses("13800000002")
        assertTrue(shows(lists[0], "玻尿酸填充实操"))
        // goto_study on the recommendation row sends the user back to tab 0 once the looper has
        // been drained.
        lists[0].findViewById<android.view.View>(R.id.goto_study)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, main.findViewById<TabHost>(R.id.tabHost)!!.currentTab)
    }
}
