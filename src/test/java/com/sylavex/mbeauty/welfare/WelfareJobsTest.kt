package com.sylavex.mbeauty.welfare

import android.content.Intent
import android.widget.TextView
import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The new-user gift that the main screen opens: two free courses to pick. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class WelfareJobsTest {

    private lateinit var gift: VerificationWelfareActivity

    @Before
    fun open() {
        TestLogin.phoneLogin("13800000002")
        // as MainActivityV4 starts it when the stand-in says the gift is not yet taken
        gift = Screens.open(VerificationWelfareActivity::class.java) {
            it.startActivity(Intent(it, VerificationWelfareActivity::class.java).putExtra("pageFrom", "home_recommend").putExtra("isNewUserGift", true))
        }
        Screens.waitUntil { gift.binding.recyclerView.childCount == 4 }
    }

    private fun course(i: Int) = gift.binding.recyclerView.getChildAt(i)

    @Test
    fun pickingTwoFreeCoursesTakesTheGift() {
        assertEquals("新用户大礼包来了～", gift.binding.title.text.toString())
        assertEquals("光电治疗入门", course(1).requireViewById<TextView>(R.id.title).text.toString())
        course(0).performClick()
        course(1).performClick()
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
        gift.binding.goVerification.performClick()

        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertEquals(true, gift.isFinishing)
        val joined = AppTestRunner.backend().data("_activityJoined").asJsonArray[0].asJsonObject
        assertEquals("11,12" to "48", joined["activityCourseIds"].asString to joined["actId"].asString)
        // the next reads no longer offer the gift: the main screen opens no gift, the me tab shows none
        val me = UserCenterTabTest.meTab("13800000002")
        assertEquals(View.GONE, me.binding.realNameAuthenticationReward.visibility)
        val started = generateSequence { shadowOf(me.requireActivity()).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(VerificationWelfareActivity::class.java.name))
    }

    @Test
    fun aThirdCourseIsRefusedAndNoneIsNotTaken() {
        gift.binding.goVerification.performClick()
        assertEquals("请选择要领取的课程", ShadowToast.getTextOfLatestToast())
        (0..2).forEach { course(it).performClick() }
        assertEquals("最多选2套课程", ShadowToast.getTextOfLatestToast())
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
    }
}
