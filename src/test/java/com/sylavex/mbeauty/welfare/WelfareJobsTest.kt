package com.sylavex.mbeauty.welfare

import android.content.Intent
import android.widget.TextView
import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.adapter.HasBuyAdapter
import com.sylavex.mbeauty.home.fragment.HasBuyFragment
import com.sylavex.mbeauty.home.fragment.child.HomeRecommendFragment
import com.sylavex.mbeauty.home.homeTab
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.mine.submitRealNameForm
import com.sylavex.mbeauty.testing.tapText
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The gift as MainActivityV4 starts it when the stand-in says the gift is not yet taken. */
    private fun open() {
        TestLogin.phoneLogin("13800000002")
        gift = Screens.open(VerificationWelfareActivity::class.java) {
            it.startActivity(Intent(it, VerificationWelfareActivity::class.java).putExtra("pageFrom", "home_recommend").putExtra("isNewUserGift", true))
        }
        Screens.waitUntil { gift.binding.recyclerView.childCount == 4 }
    }

    private fun course(i: Int) = gift.binding.recyclerView.getChildAt(i)

    /** Starts a fresh main screen and gives its home float once the float's read is in. */
    private fun float(): Pair<MainActivityV4, View> {
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        lateinit var recommend: HomeRecommendFragment
        Screens.waitUntil {
            homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().singleOrNull()?.also { recommend = it }?.viewModel?.fuliLiveData?.value != null
        }
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main to recommend.binding.fuliIv
    }

    @Test
    fun pickingTwoFreeCoursesTakesTheGift() {
        open()
        // the loading view is gone once the courses are in
        assertTrue(gift.binding.recyclerView.isShown && gift.binding.goVerification.isShown)
        assertEquals("新用户大礼包来了～", gift.binding.title.text.toString())
        assertEquals("玻尿酸填充实操", course(1).requireViewById<TextView>(R.id.title).text.toString())
        course(0).performClick()
        course(1).performClick()
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
        gift.binding.goVerification.performClick()

        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertEquals(true, gift.isFinishing)
        val joined = AppTestRunner.backend().data("_activityJoined").asJsonArray[0].asJsonObject
        assertEquals("11,12" to "48", joined["activityCourseIds"].asString to joined["actId"].asString)
        // the next reads no longer offer the gift: the main screen opens no gift, the me tab shows none and counts the two courses
        val me = UserCenterTabTest.meTab("13800000002")
        assertEquals(View.GONE, me.binding.realNameAuthenticationReward.visibility)
        assertEquals("2", me.binding.myCourseTv.text.toString())
        val started = generateSequence { shadowOf(me.requireActivity()).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(VerificationWelfareActivity::class.java.name))
    }

    @Test
    fun aNewUserCertifiesWithTwoGiftCoursesAndStudiesThem() {
        TestLogin.phoneLogin("13812340000")
        val (main, fuli) = float()
        fuli.performClick()
        gift = Screens.started(VerificationWelfareActivity::class.java, main)
        Screens.waitUntil { gift.binding.recyclerView.childCount == 4 }
        course(0).performClick()
        course(1).performClick()
        gift.binding.goVerification.performClick()
        submitRealNameForm(Screens.started(CertificationActivity::class.java, gift))
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "认证成功" }
        assertEquals(View.GONE, fuli.visibility)

        val (again, fuliAgain) = float()
        assertEquals(View.GONE, fuliAgain.visibility)
        again.binding.tabHost.tabWidget.getChildTabViewAt(3).performClick()
        Screens.waitUntil { again.supportFragmentManager.fragments.filterIsInstance<HasBuyFragment>().singleOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view != null }
        val videos = again.supportFragmentManager.fragments.filterIsInstance<HasBuyFragment>().single().childFragmentManager.fragments[0].requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { videos.adapter is HasBuyAdapter && shows(videos, "面部注射解剖精讲") && shows(videos, "玻尿酸填充实操") }
        tapText(videos, "玻尿酸填充实操")
        val detail = Screens.started(CourseDetailActivity::class.java, again)
        Screens.waitUntil { shows(detail.window.decorView, "第二讲 并发症处理") }
        tapText(detail.window.decorView, "第二讲 并发症处理")
        detail.binding.guideVideoPlay.performClick()
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
    }

    @Test
    fun aThirdCourseIsRefusedAndNoneIsNotTaken() {
        open()
        gift.binding.goVerification.performClick()
        assertEquals("请选择要领取的课程", ShadowToast.getTextOfLatestToast())
        (0..2).forEach { course(it).performClick() }
        assertEquals("最多选2套课程", ShadowToast.getTextOfLatestToast())
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
    }
}
