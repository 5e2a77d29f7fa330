package com.sylavex.mbeauty.user_center

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.fragment.UserCenterFragment
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.sylavex.mbeauty.testing.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The "me" tab of the main screen: its header from the user-centre index and the popups that it asks for. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class UserCenterTabTest {

    companion object {
        /** Logs [phone] in, opens the main screen and taps its "个人中心" tab; waits for the tab's index data. */
        @JvmStatic
        fun meTab(phone: String = "13800000001"): UserCenterFragment {
            TestLogin.phoneLogin(phone)
            val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
            StartApp.settle()
            main.binding.tabHost.tabWidget.getChildTabViewAt(4).performClick()
            Screens.waitUntil { (main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment?)?.viewModel?.userCenterIndexLiveData?.value != null }
            return main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment
        }

        /** The popup of [me] once it shows, and the text of [id] in it. */
        fun popupText(me: UserCenterFragment, id: Int): Pair<BaseDialog, String> {
            Screens.waitUntil { me.childFragmentManager.fragments.any { it is BaseDialog && it.view != null } }
            val dialog = me.childFragmentManager.fragments.first { it is BaseDialog } as BaseDialog
            return dialog to dialog.requireView().requireViewById<TextView>(id).text.toString()
        }
    }

    @Test
    fun meTabShowsTheProfileHeader() {
        val me = meTab()
        assertEquals("林医生", me.binding.userName.text.toString())
        assertEquals("320", me.binding.myGoldCoinNumber.text.toString())
        assertEquals("128", me.binding.studyDays.text.toString())
        assertEquals("6", me.binding.myCourseTv.text.toString())
        assertEquals(View.VISIBLE, me.binding.messageRedDot.visibility)
    }

    @Test
    fun theHeaderButtonsAndEntriesOpenTheirScreens() {
        val me = meTab()
        val main = me.requireActivity()
        fun tap(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_content).text.toString() == title }.performClick()
        listOf(
            SignInActivity::class.java to { me.binding.signIn.performClick() },
            InviteFriendGetGoldCoinActivity::class.java to { me.binding.inviteFriend.performClick() },
            MyLevelActivity::class.java to { me.binding.userLevel.performClick() },
            CertificationActivity::class.java to { me.binding.realNameAuthentication.performClick() },
            MyGoldCoinActivity::class.java to { tap(me.binding.myAccountRecyclerView, "金币") },
            StudyDataActivity::class.java to { tap(me.binding.myContentRecyclerView, "学习数据") },
            CooperationActivity::class.java to { tap(me.binding.myOtherContentRecyclerView, "商务合作") },
            FeedbackActivity::class.java to { tap(me.binding.myOtherContentRecyclerView, "意见反馈") },
        ).forEach { (cls, open) -> open(); Screens.startedIntent(cls, main) }
    }

    @Test
    fun myCourseCountSwitchesToTheMyCoursesTab() {
        val me = meTab()
        me.binding.dataLayout3.performClick()
        Screens.waitUntil { (me.requireActivity() as MainActivityV4).binding.tabHost.currentTabTag == "我的课程" }
    }

    @Test
    fun aLevelUpPopupOpensMyLevel() {
        val me = meTab("13800000003")
        val (dialog, title) = popupText(me, R.id.title)
        assertEquals("太棒啦!\n您的账号已经升级到V2啦!", title)
        dialog.requireView().requireViewById<View>(R.id.ok_btn).performClick()
        Screens.started(MyLevelActivity::class.java, me.requireActivity())
    }

    @Test
    fun aGoldConversionPopupOpensTheExchange() {
        val me = meTab("13800000004")
        val (dialog, title) = popupText(me, R.id.title)
        assertEquals("悦颜APP全新升级\n已帮您把剩余积分转换为等同价值金币", title)
        dialog.requireView().requireViewById<View>(R.id.okBtn).performClick()
        Screens.started(GoldExchangeActivity::class.java, me.requireActivity())
    }

    @Test
    fun aMedalPopupNamesTheMedal() {
        val me = meTab("13800000002")
        assertEquals("恭喜你获得了一枚\n「学习达人Lv.1」", popupText(me, R.id.desc).second)
    }

    @Test
    fun doctorCertificationWaitsForRealName() {
        val me = meTab()
        me.binding.doctorAuthentication.performClick()
        assertEquals("请先进行实名认证哦", ShadowToast.getTextOfLatestToast())
    }
}
