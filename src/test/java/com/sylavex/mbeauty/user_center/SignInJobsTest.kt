/*
 * Tests the sign-in screen against the test backend through a helper that opens it and waits for
 * its sign-in index to load. Tests tap the sign-in button, read the day count and the button text,
 * and reopen the screen to check that the backend kept the result. They also check the task tab,
 * the notification prompt and the cashback dialog. The dialogs are fragments, so tests wait for
 * them in the fragment manager.
 */
package com.sylavex.mbeauty.user_center

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.view.dialog.CashBackByClockingInFragmentDialog
import com.sylavex.mbeauty.view.dialog.SignInOpenNotificationTipsFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The sign-in screen: today's check-in and the check-in cashback. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SignInJobsTest {

    /**
     * Each test starts as this user unless it logs in another one.
     */
    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun open(): SignInActivity {
        val signIn = Screens.open(SignInActivity::class.java) { SignInActivity.launchActivity(it) }
        // The index live data is set once the sign-in data has loaded, and tests read the screen
        // only after that.
        Screens.waitUntil { signIn.viewModel.signInIndexLiveData.value != null }
        return signIn
    }

    @Test
    fun signingInTodayCountsTheDayAndTheNextReadKeepsIt() {
        val signIn = open()
        assertEquals("已连续签到  2  天", signIn.binding.signInDay.text.toString())
        // The same button signs in while today is unsigned and invites friends afterwards.
        assertEquals("签到+5金币", signIn.binding.yaoQingMoreFriend.text.toString())

        signIn.binding.yaoQingMoreFriend.performClick()
        Screens.waitUntil { signIn.binding.signInDay.text.toString() == "已连续签到  3  天" }
        assertEquals("邀请好友得20金币", signIn.binding.yaoQingMoreFriend.text.toString())
        // After signing in, a share screen has been started; startedIntent checks for it.
        Screens.startedIntent(ShareActivity::class.java, signIn)

        val again = open()
        // The reopened screen reads the coin total from the backend, reward included.
        assertEquals("125", again.binding.myGoldCoinNumber.text.toString())
        assertEquals("已连续签到  3  天", again.binding.signInDay.text.toString())
    }

    @Test
    fun aNewUserStartsAtNoDaysNotSignedAndSignsIn() {
        // Logging in this number replaces the default user for this test.
        TestLogin.phoneLogin("13900000002")
        val signIn = open()
        assertEquals("已连续签到  0  天", signIn.binding.signInDay.text.toString())
        assertEquals("签到+2金币", signIn.binding.yaoQingMoreFriend.text.toString())
        signIn.binding.yaoQingMoreFriend.performClick()
        Screens.waitUntil { signIn.binding.yaoQingMoreFriend.text.toString() == "邀请好友得20金币" }
        val again = open()
        assertEquals("已连续签到  1  天", again.binding.signInDay.text.toString())
        // The first day's reward of 2 coins is the new user's whole balance.
        assertEquals("2", again.binding.myGoldCoinNumber.text.toString())
    }

    @Test
    fun signingInMarksTheDailyTaskDone() {
        val signIn = open()
        // tab() finds the task page's fragment by its title and returns that fragment's list.
        val tasks = tab(signIn, signIn.binding.viewPager, "做任务", GoldCoinTaskFragment::class.java) { it.binding.recyclerView }
        // A lambda, so that each call reads the row's current text after the list reloads.
        val status = { tasks.getChildAt(1).requireViewById<TextView>(R.id.tvBtnStatus).text.toString() }
        // Row 1 holds the daily task, so the wait needs at least two rows.
        Screens.waitUntil { tasks.childCount > 1 }
        assertEquals("去完成", status())
        signIn.binding.yaoQingMoreFriend.performClick()
        Screens.waitUntil { status() == "完成" }
    }

    @Test
    fun theDailyTaskReadsDoneOnlyForWhoSignedIn() {
        // Opens a new screen on each call and returns row 1's button text, so the result reflects
        // whoever is logged in at that moment.
        val dailyTask = {
            val signIn = open()
            val tasks = tab(signIn, signIn.binding.viewPager, "做任务", GoldCoinTaskFragment::class.java) { it.binding.recyclerView }
            Screens.waitUntil { tasks.childCount > 1 }
            tasks.getChildAt(1).requireViewById<TextView>(R.id.tvBtnStatus).text.toString()
        }
        val signIn = open()
        signIn.binding.yaoQingMoreFriend.performClick()
        Screens.waitUntil { signIn.binding.yaoQingMoreFriend.text.toString() == "邀请好友得20金币" }
        assertEquals("完成", dailyTask())
        // Another user who has not signed in today must still see the task as not done.
        TestLogin.phoneLogin("13800000002")
        assertEquals("去完成", dailyTask())
    }

    @Test
    fun theCheckInRecordOpensFromSignIn() {
        val signIn = open()
        signIn.binding.titleBar.rightTv().performClick()
        Screens.started(DakaRecordActivity::class.java, signIn)
    }

    @Test
    fun withNotificationsOffSigningInAsksToTurnThemOn() {
        val signIn = open()
        // Notifications are turned off before the tap, so the screen asks for them to be turned on
        // instead of signing in.
        shadowOf(signIn.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        signIn.binding.yaoQingMoreFriend.performClick()
        Screens.waitUntil { signIn.supportFragmentManager.fragments.any { it is SignInOpenNotificationTipsFragmentDialog } }
        assertEquals(0, signIn.viewModel.signInIndexLiveData.value!!.todaySignStatus)
        // Both the view model and the backend's first sign-in record keep todaySignStatus 0, so no
        // sign-in was stored.
        assertEquals(0, AppTestRunner.backend().data("_signIn").asJsonArray[0].asJsonObject["todaySignStatus"].asInt)
    }

    @Test
    fun openedAfterABuyTheCashbackShowsByItself() {
        // Launching with true opens the cashback dialog without a tap.
        val signIn = Screens.open(SignInActivity::class.java) { SignInActivity.launchActivity(it, true) }
        Screens.waitUntil { signIn.supportFragmentManager.fragments.any { it is CashBackByClockingInFragmentDialog } }
    }

    @Test
    fun joiningTheCheckInCashbackShowsTheCourseUnderWay() {
        val signIn = open()
        // Waits for the purchase data before tapping the cashback entry.
        Screens.waitUntil { signIn.viewModel.buyZyLiveData.value != null }
        signIn.binding.tipsLayout.performClick()
        lateinit var list: RecyclerView
        Screens.waitUntil {
            val dialog = signIn.supportFragmentManager.fragments.firstOrNull { it is CashBackByClockingInFragmentDialog }
            // The list is captured inside the wait, once the dialog's view exists and its list has
            // exactly one row.
            dialog?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.childCount == 1
        }
        val status = { list.getChildAt(0).requireViewById<TextView>(R.id.status) }
        assertEquals("参与", status().text.toString())

        // Tapping the status joins the cashback, and the row's text changes to show that it is
        // under way.
        status().performClick()
        Screens.waitUntil { status().text.toString() == "进行中" }
    }
}
