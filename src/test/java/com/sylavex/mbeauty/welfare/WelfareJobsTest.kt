package com.sylavex.mbeauty.welfare

import android.app.Activity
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
import com.sylavex.mbeauty.testing.textViews
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.sylavex.mbeauty.home.fragment.UserCenterFragment
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The new-user gift that the main screen opens and the certification gift of the home float: two free courses to pick. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class WelfareJobsTest {

    private lateinit var gift: VerificationWelfareActivity

    /** Waits until [main] offers the new-user gift, as it does (once a day) to a user who has not taken it, and gives its intent. */
    private fun offered(main: Activity): Intent {
        lateinit var intent: Intent
        Screens.waitUntil { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VerificationWelfareActivity::class.java.name }?.also { intent = it } != null }
        return intent
    }

    /** Creates the gift page of [intent] and waits for its courses. */
    private fun show(intent: Intent) {
        gift = Robolectric.buildActivity(VerificationWelfareActivity::class.java, intent).setup().get()
        Screens.waitUntil { gift.binding.recyclerView.childCount == 4 }
    }

    /** Logs the new user [phone] in and opens the gift that the main screen offers. */
    private fun open(phone: String) {
        TestLogin.phoneLogin(phone)
        show(offered(Robolectric.buildActivity(MainActivityV4::class.java).setup().get()))
    }

    private fun course(i: Int) = gift.binding.recyclerView.getChildAt(i)

    /** Picks the first two courses and takes them. */
    private fun takeTwo() {
        course(0).performClick()
        course(1).performClick()
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
        gift.binding.goVerification.performClick()
    }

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
    fun aNewUserTakesTheOfferedGiftThenCertifiesWithTheSameCoursesAndStudiesThem() {
        open("13812340000")
        // the loading view is gone once the courses are in
        assertTrue(gift.binding.recyclerView.isShown && gift.binding.goVerification.isShown)
        assertEquals("新用户大礼包来了～", gift.binding.title.text.toString())
        assertEquals("玻尿酸填充实操", course(1).requireViewById<TextView>(R.id.title).text.toString())
        takeTwo()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "领取成功" }
        assertEquals(true, gift.isFinishing)

        // not yet certified: the float stays, and certifying there with the same two courses gives them again
        val (main, fuli) = float()
        assertEquals(View.VISIBLE, fuli.visibility)
        fuli.performClick()
        show(Screens.startedIntent(VerificationWelfareActivity::class.java, main))
        takeTwo()
        submitRealNameForm(Screens.started(CertificationActivity::class.java, gift))
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "认证成功" }
        assertEquals(View.GONE, fuli.visibility)

        val (again, fuliAgain) = float()
        assertEquals(View.GONE, fuliAgain.visibility)
        // the me tab counts the user's two courses
        again.binding.tabHost.tabWidget.getChildTabViewAt(4).performClick()
        Screens.waitUntil { (again.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment?)?.viewModel?.userCenterIndexLiveData?.value != null }
        assertEquals("2", (again.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment).binding.myCourseTv.text.toString())
        again.binding.tabHost.tabWidget.getChildTabViewAt(3).performClick()
        Screens.waitUntil { again.supportFragmentManager.fragments.filterIsInstance<HasBuyFragment>().singleOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view != null }
        val videos = again.supportFragmentManager.fragments.filterIsInstance<HasBuyFragment>().single().childFragmentManager.fragments[0].requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { videos.adapter is HasBuyAdapter && shows(videos, "面部注射解剖精讲") && shows(videos, "玻尿酸填充实操") }
        // each course is listed once
        assertEquals(listOf(1, 1), listOf("面部注射解剖精讲", "玻尿酸填充实操").map { textViews(videos, it).size })
        tapText(videos, "玻尿酸填充实操")
        val detail = Screens.started(CourseDetailActivity::class.java, again)
        Screens.waitUntil { shows(detail.window.decorView, "第二讲 并发症处理") }
        tapText(detail.window.decorView, "第二讲 并发症处理")
        detail.binding.guideVideoPlay.performClick()
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
    }

    @Test
    fun aNewUserCertifiedWithoutGiftCoursesTakesThemFromTheFloat() {
        val me = UserCenterTabTest.meTab("13812340001")
        offered(me.requireActivity())
        me.binding.realNameAuthentication.performClick()
        submitRealNameForm(Screens.started(CertificationActivity::class.java, me.requireActivity()))
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "认证成功" }

        // the main screen's start joins no gift: the float stays for the certified user, and its page takes the courses
        val (main, fuli) = float()
        assertEquals(View.VISIBLE, fuli.visibility)
        fuli.performClick()
        show(Screens.startedIntent(VerificationWelfareActivity::class.java, main))
        assertEquals(listOf("实名认证福利", "完成实名认证，免费赠送您2套付费课程", "领取0/2"),
            listOf(gift.binding.title, gift.binding.des, gift.binding.goVerification).map { it.text.toString() })
        takeTwo()
        assertEquals(true, gift.isFinishing)
        Screens.waitUntil { fuli.visibility == View.GONE }
    }

    @Test
    fun aThirdCourseIsRefusedAndNoneIsNotTaken() {
        open("13812340002")
        gift.binding.goVerification.performClick()
        assertEquals("请选择要领取的课程", ShadowToast.getTextOfLatestToast())
        (0..2).forEach { course(it).performClick() }
        assertEquals("最多选2套课程", ShadowToast.getTextOfLatestToast())
        assertEquals("领取2/2", gift.binding.goVerification.text.toString())
    }
}
