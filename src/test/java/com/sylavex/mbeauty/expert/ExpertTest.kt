/*
 * Exercises the expert screens against the test backend with a logged-in user. profile opens an
 * expert's profile by member card, defaulting to 100003, and waits until the expected name is
 * shown. tab taps a profile tab and returns its list once it has items. Tests combine these to
 * check the letter list and which tab shows works or an empty view. They also cover opening rows,
 * a failed next page, following, sharing and finding an expert through search.
 */
package com.sylavex.mbeauty.expert

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.search.SearchResultActivity
import com.sylavex.mbeauty.search.fragment.SearchChildFragment
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.tools.TabPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The experts by letter, found from the list's search; an expert's profile with its tabs (视频, 音频 and 图书 list only
 * the courses he lectures and his books, else show their empty view), whose rows open; following and
 * unfollowing an expert, shown when the profile is opened again; sharing the profile.
 */
@RunWith(AppTestRunner::class)
class ExpertTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun profile(memCard: String = "100003", name: String = "王医师"): ExpertProfileActivity {
        val profile = Screens.open(ExpertProfileActivity::class.java) { ExpertProfileActivity.launchActivity(it, memCard) }
        // Waiting on the name means the profile's data has loaded, not just its layout.
        Screens.waitUntil { profile.binding.userName.text.toString() == name }
        return profile
    }

    @Test
    fun expertsAreListedByLetterAndOpenTheirProfile() {
        val list = Screens.open(ExpertListActivity::class.java) { ExpertListActivity.launchActivity(it) }
        val rows = list.binding.recyclerView
        Screens.waitUntil { (rows.adapter?.itemCount ?: 0) == 5 }
        // Five items appear once the list is loaded, and the row holding "W" carries the group
        // header view.
        assertEquals("W", rowOf(rows, "W").requireViewById<TextView>(R.id.tvGroupName).text.toString())
        rowOf(rows, "王医师").performClick()
        val profile = Screens.started(ExpertProfileActivity::class.java, list)
        Screens.waitUntil { profile.binding.userName.text.toString() == "王医师" }
    }

    /** Taps tab [index] of [profile] and gives its list once it shows rows. */
    private fun tab(profile: ExpertProfileActivity, index: Int): RecyclerView {
        profile.binding.indicator.getTabAt(index)!!.performClick()
        // Each tab's page is a fragment held by TabPageAdapter; its view exists only after the tab
        // is shown, hence the tap first.
        val list = (profile.binding.viewPager.adapter as TabPageAdapter).getItem(index).requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun theProfileTabsShowTheExpertsWork() {
        val profile = profile()
        assertEquals("整形外科主治医师", profile.binding.userDesc.text.toString())
        // The four tabs in order are posts, video, audio and books, and index i below follows that
        // order.
        assertEquals(listOf("动态", "视频", "音频", "图书"), (0 until 4).map { profile.binding.viewPager.adapter!!.getPageTitle(it).toString() })
        // Tab 0 shows a post, tabs 1 and 2 show their empty texts, and tab 3 shows this expert's
        // book.
        listOf("鼻综合术后多久可以戴眼镜？", "暂无视频课内容", "暂无音频课内容", "面部注射解剖图谱").forEachIndexed { i, text ->
            assertTrue(text, listShows(tab(profile, i), text))
        }
        // A book of member 100013 is absent from this expert's book tab but is found on tab 1 of
        // that member's profile.
        assertFalse(listShows(tab(profile, 3), "皮肤美容临床手册"))
        assertTrue(listShows(tab(profile("100013", "王教授"), 1), "皮肤美容临床手册"))
        // Member 100001's book tab shows its empty text.
        assertTrue(listShows(tab(profile("100001", "林医生"), 2), "暂无图书内容"))
    }

    @Test
    fun rowsOfTheTabsOpenTheirCourseOrBook() {
        val chen = profile("100007", "陈教授")
        val videos = tab(chen, 1)
        // Only three of the five titles appear in the video tab, and the audio course is not among
        // them.
        assertEquals(listOf(true, true, false, true, false), listOf("面部注射解剖精讲", "玻尿酸填充实操", "面部年轻化系列课", "线雕提升系列课", "皮肤管理基础（音频）").map { listShows(videos, it) })
        rowOf(videos, "线雕提升系列课").performClick()
        val video = Screens.started(CourseDetailActivity::class.java, chen)
        Screens.waitUntil { shows(video.window.decorView, "第六讲 并发症与术后管理") }
        // The audio course opens from tab 2 and shows its second lesson.
        rowOf(tab(chen, 2), "皮肤管理基础（音频）").performClick()
        val audio = Screens.started(CourseDetailActivity::class.java, chen)
        Screens.waitUntil { shows(audio.window.decorView, "第二讲 敏感肌管理") }
        val profile = profile()
        rowOf(tab(profile, 3), "面部注射解剖图谱").performClick()
        // Book rows are checked only by the intent they start.
        Screens.startedIntent(BookDetailActivity::class.java, profile)
    }

    @Test
    fun aNextPageOfATabThatCannotLoadEndsTheLoadingAndKeepsTheRows() {
        val profile = profile("100011", "王主任")
        val videos = tab(profile, 1)
        Screens.waitUntil { videos.adapter!!.itemCount == 20 } // a full page, so a pull asks for the next
        val pages = (profile.binding.viewPager.adapter as TabPageAdapter).getItem(1).requireView().requireViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The pull asks for the next page while offline, and the 20 rows already loaded stay.
        Screens.pullUpOffline(pages)
        assertEquals(20, videos.adapter!!.itemCount)
    }

    @Test
    fun followingAndUnfollowingAnExpertShowAndAreStored() {
        val profile = profile()
        assertEquals("+关注", profile.binding.focus.text.toString())
        profile.binding.focus.performClick()
        Screens.waitUntil { profile.binding.focus.text.toString() == "已关注" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // A freshly opened profile shows the followed state, so the backend stored it.
        assertEquals("已关注", profile().binding.focus.text.toString())
        profile.binding.focus.performClick()
        Screens.waitUntil { profile.binding.focus.text.toString() == "+关注" }
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast())
        assertEquals("+关注", profile().binding.focus.text.toString())
    }

    @Test
    fun theProfileIsShared() {
        val profile = profile()
        profile.binding.titleBar.rightIv().performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, profile)
        // Comparing card and share type as one pair makes a failure show both values.
        assertEquals("100003" to ShareActivity.SHARE_TYPE_EXPERT_PROFILE, share.getStringExtra("shareObjId") to share.getStringExtra("shareType"))
    }

    @Test
    fun anExpertIsFoundFromTheListsSearch() {
        val list = Screens.open(ExpertListActivity::class.java) { ExpertListActivity.launchActivity(it) }
        list.binding.titleBar.rightIv().performClick()
        val entry = Screens.started(SearchPrePoseActivity::class.java, list)
        entry.binding.editText.setText("王医师")
        entry.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Screens.started(SearchResultActivity::class.java, entry)
        // Searching a name from the expert list opens the results on page 3.
        assertEquals(3, result.binding.viewPager.currentItem)
        // Page 3 is a SearchChildFragment whose list ends up holding the one matching expert.
        val experts = ((result.binding.viewPager.adapter as TabPageAdapter).getItem(3) as SearchChildFragment).binding.recyclerView
        Screens.waitUntil { (experts.adapter?.itemCount ?: 0) == 1 }
        rowOf(experts, "王医师").performClick()
        val profile = Screens.started(ExpertProfileActivity::class.java, result)
        Screens.waitUntil { profile.binding.userName.text.toString() == "王医师" }
    }
}

