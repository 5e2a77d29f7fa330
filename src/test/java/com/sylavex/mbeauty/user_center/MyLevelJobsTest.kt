/*
 * Checks the my-level screen for the logged-in user. It waits for the level's frame text, checks
 * the coin reward, then finds the single level card labelled LV.3 and expects that card to be
 * marked as the current level.
 */
package com.sylavex.mbeauty.user_center

import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MyLevelJobsTest {

    @Test
    fun myLevelShowsMyCardAsCurrentWithItsReward() {
        TestLogin.phoneLogin("13800000001")
        val level = Screens.open(MyLevelActivity::class.java) { MyLevelActivity.launchActivity(it) }
        // The frame text arrives asynchronously, so the reward check on the next line runs only
        // after it shows.
        Screens.waitUntil { level.binding.touxiangkuang.text.toString() == "V3专属头像框" }
        assertEquals("50金币", level.binding.jinbiNum.text.toString())
        val cards = level.binding.recyclerView
        Screens.waitUntil { cards.childCount > 0 }
        // single fails when no laid-out row, or more than one, reads LV.3, so the card must be on
        // screen.
        val mine = (0 until cards.childCount).map { cards.getChildAt(it) }
            .single { it.requireViewById<TextView>(R.id.text_lvx).text.toString() == "LV.3" }
        assertEquals("当前等级", mine.requireViewById<TextView>(R.id.text_level_cur_or_unlock).text.toString())
    }
}
