/*
 * Checks the medals page and a medal's detail page. Each test logs in, opens MyDedalActivity and
 * waits for the upgrade list to lay out rows, because the data loads after the page opens. Tapping
 * the first row starts DedalDetailActivity, which is read once its description is filled. The
 * second user's detail page is then paged to the next level to check the level label and when the
 * share control shows.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import android.widget.TextView
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MedalsTest {

    @Test
    fun myMedalsListAndOneOpensItsDetail() {
        TestLogin.phoneLogin("13800000001")
        val medals = Screens.open(MyDedalActivity::class.java) { MyDedalActivity.launchActivity(it) }
        val upgrade = medals.binding.upgradeRecyclerView
        Screens.waitUntil { upgrade.childCount > 0 }
        // The title view is looked up through the picture library's R class, by the id named
        // title.
        val title = upgrade.getChildAt(0).requireViewById<TextView>(com.luck.picture.lib.R.id.title)
        Screens.waitUntil { title.text.toString() == "学习达人Lv.2" }

        upgrade.getChildAt(0).performClick()
        val detail = Screens.started(DedalDetailActivity::class.java, medals)
        Screens.waitUntil { detail.binding.desc.text.toString() == "累计学习10节课" }
    }

    @Test
    fun aMedalsPageShowsTheUsersOwnLevels() {
        // A second seeded user whose first medal's detail has more than one level page to swipe
        // through.
        TestLogin.phoneLogin("13800000004")
        val medals = Screens.open(MyDedalActivity::class.java) { MyDedalActivity.launchActivity(it) }
        Screens.waitUntil { medals.binding.upgradeRecyclerView.childCount > 0 }
        medals.binding.upgradeRecyclerView.getChildAt(0).performClick()
        val detail = Screens.started(DedalDetailActivity::class.java, medals)
        Screens.waitUntil { detail.binding.desc.text.toString() == "累计学习10节课" }
        // The share control shows on the first level page and hides on the level-2 page.
        assertEquals(View.VISIBLE, detail.binding.canShare.visibility)
        detail.binding.viewPager.currentItem = 1
        assertEquals("学习达人Lv.2", detail.binding.currentLevel.text.toString())
        assertEquals(View.GONE, detail.binding.canShare.visibility)
    }
}
