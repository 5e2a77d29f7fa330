package com.sylavex.mbeauty.user_center

import android.widget.TextView
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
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
        val title = upgrade.getChildAt(0).requireViewById<TextView>(com.luck.picture.lib.R.id.title)
        Screens.waitUntil { title.text.toString() == "学习达人Lv.2" }

        upgrade.getChildAt(0).performClick()
        val detail = Screens.started(DedalDetailActivity::class.java, medals)
        Screens.waitUntil { detail.binding.desc.text.toString() == "累计学习10节课" }
    }
}
