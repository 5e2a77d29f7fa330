package com.sylavex.mbeauty.expert

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.job.listShows
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The experts by letter, an expert's profile with its tabs, and following an expert. */
@RunWith(AppTestRunner::class)
class ExpertTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun profile(): ExpertProfileActivity {
        val profile = Screens.open(ExpertProfileActivity::class.java) { ExpertProfileActivity.launchActivity(it, "100003") }
        Idle.until { profile.binding.userName.text.toString() == "王医师" }
        return profile
    }

    /** The row of [list] that shows [text]. */
    private fun rowShowing(list: RecyclerView, text: String): View {
        assertTrue(listShows(list, text))
        var view = ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
        while (view.parent !== list) view = view.parent as View
        return view
    }

    @Test
    fun expertsAreListedByLetterAndOpenTheirProfile() {
        val list = Screens.open(ExpertListActivity::class.java) { ExpertListActivity.launchActivity(it) }
        val rows = list.binding.recyclerView
        Idle.until { (rows.adapter?.itemCount ?: 0) == 5 }
        assertEquals("W", rowShowing(rows, "W").requireViewById<TextView>(R.id.tvGroupName).text.toString())
        rowShowing(rows, "王医师").performClick()
        val profile = Screens.started(ExpertProfileActivity::class.java, list)
        Idle.until { profile.binding.userName.text.toString() == "王医师" }
    }

    @Test
    fun theProfileTabsShowTheExpertsWork() {
        val profile = profile()
        assertEquals("整形外科主治医师", profile.binding.userDesc.text.toString())
        assertEquals(listOf("动态", "视频", "音频", "图书"), (0 until 4).map { profile.binding.viewPager.adapter!!.getPageTitle(it).toString() })
        profile.binding.viewPager.currentItem = 1
        val videos = profile.supportFragmentManager.fragments.filterIsInstance<ExpertProfileChildFragment>()[1]
            .requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        Idle.until { (videos.adapter?.itemCount ?: 0) > 0 }
        assertTrue(listShows(videos, "注射美容解剖精讲"))
    }

    @Test
    fun followingAnExpertShowsAndIsStored() {
        val profile = profile()
        assertEquals("+关注", profile.binding.focus.text.toString())
        profile.binding.focus.performClick()
        Idle.until { profile.binding.focus.text.toString() == "已关注" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        val expert = (AppTestRunner.backend().data("appService/member/rlogin/findSylavexColumnistInfo") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100003" }
        assertEquals(1, expert["isFollow"].asInt)
    }
}
