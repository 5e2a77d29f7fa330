/*
 * Checks what the main screen does once it opens: switching tabs, showing a tab requested from a
 * covering screen, its queued popups (sign-in, home ad and new-user gift), the update prompt and
 * the logout sent through the launch link. open builds MainActivityV4 with Robolectric from an
 * intent whose data is the optional link. Each test logs a user in first, so the popups and
 * prompts follow from the logged-in user and the installed version code. The home ad only appears
 * after the sign-in popup has been closed.
 */
package com.sylavex.mbeauty.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.busniess.fragment.ShoppingMallFragment
import com.sylavex.mbeauty.home.fragment.CommunityFragment
import com.sylavex.mbeauty.home.fragment.HasBuyFragment
import com.sylavex.mbeauty.home.fragment.UserCenterFragment
import com.sylavex.mbeauty.live.LiveActivity2
import com.sylavex.mbeauty.login.LoginSelectModeActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.user_center.fragment.GoldCoinDetailFragment
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.welfare.VerificationWelfareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** What the main screen does by itself after it opens: its queued popups, the update check and the forced logout. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class MainScreenTest {

    /** The sign-in popup comes after the update check and the sign-in data, while the home channels load too. */
    private fun popup(main: MainActivityV4, days: Int = 2) = Screens.waitUntil { StartApp.texts(main).contains("已连续签到 ${days}天") }

    /**
     * A null link gives an intent with no data, like a plain launch.
     */
    private fun open(link: String? = null): MainActivityV4 =
        Robolectric.buildActivity(MainActivityV4::class.java, Intent().setData(link?.let(Uri::parse))).setup().get()

    @Test
    fun theTabsShowTheirPages() {
        TestLogin.phoneLogin()
        val main = open()
        val tabs = main.requireViewById<TabHost>(R.id.tabHost)
        // Waits for the home channels to load before tapping 选品库, the channel at index 2.
        Screens.waitUntil { StartApp.texts(main).contains("选品库") }
        tapText(homeTab(main).binding.homeIndicator, "选品库")
        val pages = listOf(ShoppingMallFragment::class.java, CommunityFragment::class.java, HasBuyFragment::class.java, UserCenterFragment::class.java)
        // Tabs 1 to 4 map to these fragment classes in order, and each must be the visible
        // fragment under the current tab tag.
        pages.forEachIndexed { i, page ->
            tabs.tabWidget.getChildTabViewAt(i + 1).performClick()
            StartApp.settle()
            assertTrue(page.isInstance(main.supportFragmentManager.findFragmentByTag(tabs.currentTabTag)?.takeIf { it.isVisible }))
        }
        // back on 首页, its seven channels once, on the one picked before
        tabs.tabWidget.getChildTabViewAt(0).performClick()
        StartApp.settle()
        // The home pager must still have seven channels rather than a doubled count after the
        // revisit, and must still show channel 2, the one picked before.
        val pager = homeTab(main).binding.viewPager
        assertEquals(listOf(7, 2), listOf(pager.adapter!!.count, pager.currentItem))
    }

    @Test
    fun aTabAskedForFromAScreenOverTheMainScreenShowsOnTheWayBack() {
        val me = TestLogin.phoneLogin()
        // Keeps the controller rather than the activity, so the test can drive the main screen's
        // lifecycle by hand.
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup()
        val profile = Screens.open(UserProfileActivity::class.java, main.get()) { UserProfileActivity.launchActivity(it, me.memCard) }
        // the profile covers the main screen, which Android stops and saves meanwhile
        main.pause().stop().saveInstanceState(Bundle())
        // The profile's course count asks for the 我的课程 tab and finishes the profile.
        profile.topBinding.kechengNum.performClick()
        assertTrue(profile.isFinishing)
        // The requested tab is checked only after the main screen is restarted and resumed.
        main.restart().resume()
        StartApp.settle()
        assertEquals("我的课程", main.get().binding.tabHost.currentTabTag)
        assertTrue(main.get().supportFragmentManager.findFragmentByTag("我的课程") is HasBuyFragment)
    }

    @Test
    fun theSignInPopupGivesANewUserTheGoldItNames() {
        TestLogin.phoneLogin("13900000011")
        val main = open()
        // A new user shows zero consecutive sign-in days.
        popup(main, 0)
        val popup = main.supportFragmentManager.findFragmentByTag("SignInMainFragmentDialog") as DialogFragment
        // The sign_in button is looked up in the dialog's own window, not the activity's.
        popup.requireDialog().window!!.decorView.requireViewById<View>(R.id.sign_in).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "签到成功 送你2个金币" }
        // Signing in also starts the share screen; the sequence drains the started intents until
        // null.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == ShareActivity::class.java.name })

        main.binding.tabHost.tabWidget.getChildTabViewAt(4).performClick()
        Screens.waitUntil { (main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment?)?.viewModel?.userCenterIndexLiveData?.value != null }
        val me = main.supportFragmentManager.findFragmentByTag("个人中心") as UserCenterFragment
        // Tab 4, the user centre, must show the two gold coins just given.
        assertEquals("2", me.binding.myGoldCoinNumber.text.toString())
        tapText(me.binding.myAccountRecyclerView, "金币")
        val gold = Screens.started(MyGoldCoinActivity::class.java, main)
        Screens.waitUntil { gold.binding.goldCoinNum.text.toString() == "2" }
        val log = gold.supportFragmentManager.fragments.filterIsInstance<GoldCoinDetailFragment>().single().binding
        // Holds only when the log shows exactly one row titled 每日签到 with the value +2.
        val signInRow = { Screens.rowTexts(log.recyclerView, R.id.title) + Screens.rowTexts(log.recyclerView, R.id.value_tv) == listOf("每日签到", "+2") }
        Screens.waitUntil(signInRow)
        // The spending tab is empty for this user, and switching back to earnings brings the
        // sign-in row back.
        tapText(log.root, "支出")
        Screens.waitUntil { log.emptyLayout.root.isShown }
        tapText(log.root, "获得")
        Screens.waitUntil(signInRow)

        // Tab 1 holds the gold coin entry, and the exchange screen it opens shows the same balance
        // of 2.
        main.binding.tabHost.tabWidget.getChildTabViewAt(1).performClick()
        Screens.waitUntil { main.findViewById<View>(R.id.gold_coin_layout)?.isShown == true }
        main.requireViewById<View>(R.id.gold_coin_layout).performClick()
        val exchange = Screens.started(GoldExchangeActivity::class.java, main)
        Screens.waitUntil { exchange.requireViewById<TextView>(R.id.my_gold_coin_number).text.toString() == "2" }
    }

    @Test
    fun theHomeAdFollowsTheSignInPopupAndOpensItsLive() {
        TestLogin.phoneLogin("13800000001")
        val main = open()
        popup(main)
        // Closing the sign-in popup lets the next queued popup, the home ad, appear.
        StartApp.click(R.id.close)
        Screens.waitUntil { main.supportFragmentManager.findFragmentByTag("HundredDoctorMainAdFragmentDialog") != null }
        StartApp.click(R.id.ad_image)
        val live = Screens.startedIntent(LiveActivity2::class.java, main)
        assertEquals("501", live.getStringExtra("id"))
    }

    @Test
    fun aNewUserIsOfferedTheGiftPack() {
        TestLogin.phoneLogin("13800000004")
        val main = open()
        // The gift screen starts without any tap, and the wait ends as soon as an activity has
        // been started.
        Screens.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val gift = Screens.startedIntent(VerificationWelfareActivity::class.java, main)
        assertTrue(gift.getBooleanExtra("isNewUserGift", false))
    }

    @Test
    fun anOlderVersionIsOfferedTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Lowers the installed version code before opening, so the update check finds a newer
        // version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 120
        TestLogin.phoneLogin()
        val main = open()
        Screens.waitUntil { StartApp.texts(main).containsAll(listOf("发现新版本 4.3.0", "以后再说", "立即更新")) }
    }

    @Test
    fun aLogoutPushLogsTheUserOutToTheLoginScreen() {
        TestLogin.phoneLogin()
        // The push link with objType=8 must log the user out during startup.
        val main = open("sylavex://push?objType=8")
        val relogin = shadowOf(main).nextStartedActivity
        // The relogin action must resolve to the login-mode screen, and afterwards no user info is
        // stored.
        assertEquals("sylavex.action.relogin", relogin.action)
        assertEquals(LoginSelectModeActivity::class.java.name, main.packageManager.resolveActivity(relogin, 0)?.activityInfo?.name)
        assertNull(UserDataSource.getUserInfo(main))
    }
}
