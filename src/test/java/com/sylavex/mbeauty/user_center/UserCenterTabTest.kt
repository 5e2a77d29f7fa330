/*
 * Drives the main screen's user-centre tab under Robolectric. Each test logs a phone in through
 * meTab, which builds MainActivityV4, taps the fifth tab and waits until UserCenterFragment's view
 * model holds the index data, so checks read a filled header. The tests then compare header texts,
 * tap buttons and list rows and check which activity was started. Some read the popups that the
 * fragment adds to its child fragment manager, and the new-user test opens the user's own screens
 * one by one to see their empty states. Each test's expectations are tied to the phone number it
 * logs in with.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.fragment.UserCenterFragment
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.GoldCoinDetailFragment
import com.sylavex.mbeauty.user_center.fragment.GoldCoinRankFragment
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.kingja.loadsir.core.LoadService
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
            // The login happens before the activity is built, so the main screen is set up with
            // this user already logged in.
            TestLogin.phoneLogin(phone)
            val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
            StartApp.settle()
            // Index 4 is the tab whose fragment is tagged 个人中心, and the lookups below depend on
            // that tag.
            main.binding.tabHost.tabWidget.getChildTabViewAt(4).performClick()
            // The safe cast gives null while the fragment isn't added yet, so the wait keeps
            // polling instead of throwing. It ends only once the index LiveData holds a value, so
            // the header fields are filled before callers read them.
            Screens.waitUntil { (main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment?)?.viewModel?.userCenterIndexLiveData?.value != null }
            return main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment
        }

        /** The popup of [me] once it shows, and the text of [id] in it. */
        fun popupText(me: UserCenterFragment, id: Int): Pair<BaseDialog, String> {
            // A popup counts as shown only once its view exists, since requireView below throws
            // before that.
            Screens.waitUntil { me.childFragmentManager.fragments.any { it is BaseDialog && it.view != null } }
            // If the child manager holds several dialogs, the first BaseDialog is taken.
            val dialog = me.childFragmentManager.fragments.first { it is BaseDialog } as BaseDialog
            // The dialog is returned with the text, so a test can click its buttons after checking
            // what it says.
            return dialog to dialog.requireView().requireViewById<TextView>(id).text.toString()
        }
    }

    @Test
    fun meTabShowsTheProfileHeader() {
        // This uses the default phone 13800000001, and the expected name and counts are the index
        // data for that login.
        val me = meTab()
        assertEquals("林医生", me.binding.userName.text.toString())
        assertEquals("120", me.binding.myGoldCoinNumber.text.toString())
        assertEquals("128", me.binding.studyDays.text.toString())
        assertEquals("2", me.binding.myCourseTv.text.toString())
        assertEquals(View.VISIBLE, me.binding.messageRedDot.visibility)
    }

    @Test
    fun theHeaderButtonsAndEntriesOpenTheirScreens() {
        val me = meTab()
        val main = me.requireActivity()
        // Only the rows currently laid out are searched (childCount, not the adapter's count), and
        // first throws if no row has that tv_content text.
        fun tap(list: RecyclerView, title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_content).text.toString() == title }.performClick()
        // The pairs run in list order: each one does its tap, then checks that the named activity
        // was started from the main activity.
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
        // The click should move the main screen's tab host to 我的课程. Polling allows the switch to
        // land after the click returns.
        me.binding.dataLayout3.performClick()
        Screens.waitUntil { (me.requireActivity() as MainActivityV4).binding.tabHost.currentTabTag == "我的课程" }
    }

    @Test
    fun aLevelUpPopupOpensMyLevel() {
        // This phone's index is expected to raise a level-up popup, and its title is read from
        // R.id.title.
        val me = meTab("13800000003")
        val (dialog, title) = popupText(me, R.id.title)
        assertEquals("太棒啦!\n您的账号已经升级到V2啦!", title)
        // The level-up dialog's confirm button is ok_btn, unlike the conversion dialog's okBtn.
        dialog.requireView().requireViewById<View>(R.id.ok_btn).performClick()
        Screens.started(MyLevelActivity::class.java, me.requireActivity())
    }

    @Test
    fun aGoldConversionPopupOpensTheExchange() {
        // A different phone, whose index is expected to raise the gold-conversion popup instead.
        val me = meTab("13800000004")
        val (dialog, title) = popupText(me, R.id.title)
        assertEquals("悦颜APP全新升级\n已帮您把剩余积分转换为等同价值金币", title)
        dialog.requireView().requireViewById<View>(R.id.okBtn).performClick()
        Screens.started(GoldExchangeActivity::class.java, me.requireActivity())
    }

    @Test
    fun aMedalPopupNamesTheMedal() {
        val me = meTab("13800000002")
        // The medal popup's wording sits in R.id.desc, not in the title view.
        assertEquals("恭喜你获得了一枚\n「学习达人Lv.1」", popupText(me, R.id.desc).second)
    }

    @Test
    fun doctorCertificationWaitsForRealName() {
        val me = meTab()
        // The expected toast means this user has no real-name certification yet, so the click is
        // checked by its toast alone.
        me.binding.doctorAuthentication.performClick()
        assertEquals("请先进行实名认证哦", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewUserSeesZerosAndNoRowsInTheirOwnLists() {
        // A user with no data, so every screen opened below is expected to end in its empty state.
        val me = meTab("13900000001")
        // The gold, study-day and course counts all read 0.
        assertEquals(listOf("0", "0", "0"), listOf(me.binding.myGoldCoinNumber, me.binding.studyDays, me.binding.myCourseTv).map { it.text.toString() })
        // The lambda is called again on every poll, so a LoadService that is null at first or
        // created late is still picked up. The wait ends when its current callback is
        // EmptyCallback.
        fun empty(load: () -> LoadService<*>?) = Screens.waitUntil { load()?.currentCallback == EmptyCallback::class.java }
        for (type in listOf(MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW, MeFollowOrFollowMeActivity.TYPE_FOLLOW_ME)) {
            // Both follow lists, one per type, must reach the empty callback.
            Screens.open(MeFollowOrFollowMeActivity::class.java) { MeFollowOrFollowMeActivity.launchActivity(it, type) }.also { empty { it.loadSirService } }
        }
        // Each page is made current before its wait, so it is the visible page when its list
        // loads.
        fun emptyTabs(pager: ViewPager) = (0 until pager.adapter!!.count).forEach { i ->
            pager.currentItem = i
            // Every page must be a BaseFragment, or the cast throws.
            empty { ((pager.adapter as FragmentPagerAdapter).getItem(i) as BaseFragment<*>).loadSirService }
        }
        emptyTabs(Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }.binding.viewPager)
        emptyTabs(Screens.open(MyPublishCommentsActivity::class.java) { MyPublishCommentsActivity.launchActivity(it) }.binding.viewPager)
        emptyTabs(Screens.open(MyQaActivity::class.java) { MyQaActivity.launchActivity(it) }.binding.viewPager)

        val data = Screens.open(StudyDataActivity::class.java) { StudyDataActivity.launchActivity(it) }
        Screens.waitUntil { data.binding.noDataLayout.visibility == View.VISIBLE }

        val gold = Screens.open(MyGoldCoinActivity::class.java) { MyGoldCoinActivity.launchActivity(it) }
        // The gold fragments are looked up only after the pager has an adapter.
        Screens.waitUntil { gold.binding.viewPager.adapter != null }
        assertEquals("0", gold.binding.goldCoinNum.text.toString())
        // single() fails unless exactly one detail fragment has been added.
        val log = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinDetailFragment>().single()
        Screens.waitUntil { log.binding.emptyLayout.root.visibility == View.VISIBLE }
        // selectTab throws if no page has this title.
        selectTab(gold.binding.viewPager, "排行榜")
        val rank = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinRankFragment>().single()
        // Checking view first keeps binding from being read before the rank page has its view.
        // Non-empty rank text means its data arrived.
        Screens.waitUntil { rank.view != null && rank.binding.myRankNum.text.isNotEmpty() }
        // The name is the login phone masked: 13900000001 keeps its first three and last four
        // digits, giving 139****0001. With no rank, the page shows 未上榜.
        assertEquals(listOf("未上榜", "139****0001"), listOf(rank.binding.myRankNum.text.toString(), rank.binding.myUserName.text.toString()))

        val invite = Screens.open(InviteFriendGetGoldCoinActivity::class.java) { InviteFriendGetGoldCoinActivity.launchActivity(it) }
        // This waits on the invite count, then checks that the coins earned from invites are zero
        // too.
        Screens.waitUntil { invite.binding.hasInviteValue.text.toString() == "0人" }
        assertEquals("0个", invite.binding.hasGetGoldCoinValue.text.toString())
        val invited = Screens.open(InviteFriendRecordActivity::class.java) { InviteFriendRecordActivity.launchActivity(it) }
        Screens.waitUntil { invited.binding.noDataLayout.visibility == View.VISIBLE }
        val medals = Screens.open(MyDedalActivity::class.java) { MyDedalActivity.launchActivity(it) }
        Screens.waitUntil { medals.binding.getDedalCount.text.toString() == "共获得 0 枚勋章" }
        // The medal list's adapter must exist (!! throws otherwise) and hold no items.
        assertEquals(0, medals.binding.upgradeRecyclerView.adapter!!.itemCount)
        val level = Screens.open(MyLevelActivity::class.java) { MyLevelActivity.launchActivity(it) }
        // The level list has rows even for a new user, and its first row is labelled as the
        // current level.
        Screens.waitUntil { level.binding.recyclerView.childCount > 0 }
        assertEquals("当前等级", level.binding.recyclerView.getChildAt(0).requireViewById<TextView>(R.id.text_level_cur_or_unlock).text.toString())
    }
}
