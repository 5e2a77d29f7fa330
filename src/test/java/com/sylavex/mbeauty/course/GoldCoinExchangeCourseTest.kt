/*
 * Walks a logged-in user from the gold-coin screen to its "兑好课" tab and checks the courses listed
 * there against their detail pages. openList waits through each layer in turn: pager adapter, tab
 * fragment, child list fragment, then laid-out rows. It also stores the activity in gold so that
 * Screens.started can find what it launched. The exchange tests tap a course and exchange it, then
 * check the stored balance, the playback, and what a second user is offered.
 */
package com.sylavex.mbeauty.course

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.busniess.dialog.BuyTipsDialog
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My gold coins' "exchange a course" tab: the courses that gold buys, priced on their pages as listed, and one exchanged, whose lesson then plays and which another user is still asked to buy. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class GoldCoinExchangeCourseTest {

    /**
     * Set by openList and given to Screens.started as the activity that launched the course page,
     * so every test calls openList first.
     */
    private lateinit var gold: MyGoldCoinActivity

    /** Opens my gold coins, selects the "兑好课" tab and gives its course list once it has rows. */
    private fun openList(): RecyclerView {
        TestLogin.phoneLogin("13800000001")
        gold = Screens.open(MyGoldCoinActivity::class.java) { MyGoldCoinActivity.launchActivity(it) }
        Screens.waitUntil { gold.binding.viewPager.adapter != null }
        val pager = gold.binding.viewPager
        // Picks the page by its title rather than a fixed index; first throws if no page carries
        // that title.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == "兑好课" }
        val tab = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinExchangeCourseFragment>().single()
        // The course list lives in a child fragment, so this waits until one of those has a view
        // before its binding is read on the next line.
        Screens.waitUntil { tab.isAdded && tab.childFragmentManager.fragments.any { it.view != null } }
        val list = tab.childFragmentManager.fragments.filterIsInstance<CourseProjectListFragment>().first().binding.recyclerView
        // Rows must be laid out before any text in the list can be found or tapped.
        Screens.waitUntil { list.childCount > 0 }
        return list
    }

    @Test
    fun theTabListsTheCoursesThatGoldBuys() {
        val list = openList()
        assertTrue(shows(list, "玻尿酸填充实操") && shows(list, "500金币"))
        assertTrue(shows(list, "光子嫩肤入门") && shows(list, "100金币"))
    }

    @Test
    fun aListedCourseCostsOnItsPageWhatTheListSays() {
        tapText(openList(), "玻尿酸填充实操")
        val detail = Screens.started(CourseDetailActivity::class.java, gold)
        Screens.waitUntil { detail.binding.buyTv.text.toString() == "整套购买 500金币/年" }
    }

    @Test
    fun aCourseExchangedForGoldShowsAsBoughtAndItsLessonPlays() {
        tapText(openList(), "光子嫩肤入门")
        val detail = Screens.started(CourseDetailActivity::class.java, gold)
        val lesson = "第一讲 光子嫩肤的原理与护理"
        Screens.waitUntil { shows(detail.window.decorView, lesson) }
        tapText(detail.window.decorView, lesson)
        // Tapping a lesson of the course before the exchange brings up the buy prompt; waiting for
        // its view makes the exchange act on a shown dialog.
        Screens.waitUntil { detail.supportFragmentManager.fragments.any { it is BuyTipsDialog && it.view != null } }
        exchangeForGold(detail)
        // Reads the first account record the test backend holds for this endpoint, which gives the
        // gold balance left after the exchange.
        val account = AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard").asJsonArray[0].asJsonObject
        assertEquals(20, account["bylbGoldCount"].asInt)
        tapText(detail.window.decorView, lesson)
        assertEquals(lesson, detail.binding.courseTitle.text.toString())
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
        assertTrue(playsServedVideo(detail))
    }

    @Test
    fun anotherUserIsAskedToBuyACourseExchangedForGold() {
        tapText(openList(), "光子嫩肤入门")
        exchangeForGold(Screens.started(CourseDetailActivity::class.java, gold))
        // Logging in as a second user after the first one's exchange shows that the purchase is
        // not shared between accounts.
        TestLogin.phoneLogin("13800000002")
        val other = openVideoCourse(id = "105")
        Screens.waitUntil { other.binding.buyTv.text.toString() == "整套购买 100金币/年" }
        assertEquals(View.VISIBLE, other.binding.bottomOperationLayout.visibility)
    }
}
