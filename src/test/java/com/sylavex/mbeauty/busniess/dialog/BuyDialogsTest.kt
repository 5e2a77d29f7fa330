/*
 * Tests two buy dialogs. A paid live shows a price dialog that either closes or leads to checkout.
 * A course paid for through SettlementDeskActivity returns to its page, which then shows a note
 * saying where the course can be found. The live test opens LiveActivity2 through LiveActivity's
 * launcher and finds dialogs by fragment tag. The course test sets PayTask's answer before paying.
 * reset runs after each test and closes the web socket the live screen uses and clears that
 * answer, so neither carries into the next test.
 */
package com.sylavex.mbeauty.busniess.dialog

import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.live.LiveActivity
import com.sylavex.mbeauty.live.LiveActivity2
import com.sylavex.mbeauty.live.WebSocketHelper
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.utils.AppConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The buy dialogs: a paid live's price before entering, and the note after a course was paid. */
@RunWith(AppTestRunner::class)
class BuyDialogsTest {

    @After
    fun reset() {
        // The live screen opens a web socket, so it is closed here even if the test fails midway.
        WebSocketHelper.closeWebSocket()
        PayTask.answerForTest(null)
    }

    @Test
    fun thePaidLivePriceClosesOrGoesToTheCheckout() {
        TestLogin.phoneLogin("13800000001")
        // LiveActivity's launcher starts LiveActivity2, the class Screens.open waits for.
        val live = Screens.open(LiveActivity2::class.java) { LiveActivity.launchActivity("505", Screens.host()) }
        Screens.waitUntil { live.binding.liveNameTv.text == "注射填充实操直播" }
        live.binding.bookTv.performClick()
        val tips = dialog(live, "LiveBuyTipsDialog")
        // The pay button carries the live's price.
        assertEquals("去支付 ￥59.0", text(tips, R.id.bugTipsBtn))
        click(tips, R.id.close)
        // Closing removes the dialog's fragment, which is why it can no longer be found by tag.
        Screens.waitUntil { live.supportFragmentManager.findFragmentByTag("LiveBuyTipsDialog") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap within half a second of the last one is dropped
        live.binding.bookTv.performClick()
        click(dialog(live, "LiveBuyTipsDialog"), R.id.bugTipsBtn)
        Screens.started(SettlementDeskActivity::class.java, live)
        // Paying both starts the checkout and dismisses the dialog.
        Screens.waitUntil { live.supportFragmentManager.findFragmentByTag("LiveBuyTipsDialog") == null }
    }

    @Test
    fun aPaidCourseShowsWhereItIsFound() {
        // This second user is one for whom the buy button leads to checkout for course 101.
        TestLogin.phoneLogin("13800000002")
        val course = Screens.open(CourseDetailActivity::class.java) {
            CourseDetailActivity.launchActivity(it, "101", AppConstant.COURSE_MEDIA_TYPE_VIDEO)
        }
        Screens.waitUntil { course.binding.courseTitle.text.isNotEmpty() }
        course.binding.buyTv.performClick()
        val desk = Screens.started(SettlementDeskActivity::class.java, course)
        Screens.waitUntil { text(desk, R.id.course_title) == "面部注射解剖精讲" }
        // The answer is set before the pay button is tapped, so the payment that button starts
        // receives it.
        PayTask.answerForTest("9000")
        click(desk, R.id.zfb_pay_layout)
        click(desk, R.id.ok_tv)
        // the course page shows the note half a second after its reload
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); course.supportFragmentManager.findFragmentByTag("paySuccess")?.view != null }
        // The note is the paySuccess fragment on the course page, not on the checkout screen.
        val paid = course.supportFragmentManager.findFragmentByTag("paySuccess")!!.requireView()
        assertEquals("您已成功购买课程【面部注射解剖精讲】在【已购】里可以查看我的已购课程哦～", text(paid, R.id.buy_success_content))
        assertEquals("知道了", text(paid, R.id.bugTipsBtn))
        click(paid, R.id.bugTipsBtn)
        Screens.waitUntil { course.supportFragmentManager.findFragmentByTag("paySuccess") == null }
    }
}
