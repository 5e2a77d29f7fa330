package com.sylavex.mbeauty.live

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.LiveBuyTipsDialog
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The live detail page that the home live cards open: reserve, buy, enter the room, watch the replay. */
@RunWith(AppTestRunner::class)
class LiveDetailTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @After
    fun closeSocket() {
        WebSocketHelper.closeWebSocket()
    }

    /**
     * Launches through LiveActivity.launchActivity with Screens.host() as the starting context.
     * Returns only after the wanted title is shown.
     */
    private fun openLive(id: String, title: String): LiveActivity2 {
        val live = Screens.open(LiveActivity2::class.java) { LiveActivity.launchActivity(id, Screens.host()) }
        Screens.waitUntil { live.binding.liveNameTv.text == title }
        return live
    }

    @Test
    fun anUpcomingLiveIsReservedAndTheCountShown() {
        val live = openLive("501", "眼周年轻化注射直播")
        assertEquals("点击预约", live.binding.bookTv.text.toString())
        live.binding.bookTv.performClick()
        // Reserving makes the button show the count of reservations, 13 here.
        Screens.waitUntil { live.binding.bookTv.text == "13人已预约" }
        // the detail opened again reads it reserved
        assertEquals("13人已预约", openLive("501", "眼周年轻化注射直播").binding.bookTv.text.toString())
    }

    @Test
    fun aPaidLiveOpensTheCheckout() {
        val live = openLive("503", "线雕提升进阶直播")
        // A paid live shows its price, 99.0, on the buy label.
        assertEquals("立即购买¥99.0", live.binding.superPriceTv.text.toString())
        live.binding.superPriceTv.performClick()
        // Tapping buy is expected to start the checkout, SettlementDeskActivity, from the detail.
        Screens.started(SettlementDeskActivity::class.java, live)
    }

    @Test
    fun aLiveOnAirEntersTheRoom() {
        val live = openLive("502", "面部轮廓固定术直播")
        assertEquals("进入直播间", live.binding.bookTv.text.toString())
        live.binding.bookTv.performClick()
        val room = Screens.started(LiveActivity::class.java, live)
        Screens.waitUntil { room.binding.liveTitle.text == "面部轮廓固定术直播" }
        // The room is expected to be playing once its title has loaded.
        assertEquals(PlayerState.PLAYING, room.binding.detailPlayer.getPlayerState())
    }

    @Test
    fun aPaidLiveOnAirAsksToBuyBeforeEntering() {
        val live = openLive("505", "注射填充实操直播")
        live.binding.bookTv.performClick()
        var dialog: View? = null
        // The dialog's view appears asynchronously, so the lambda assigns it while waiting and
        // keeps it for the tap below.
        Screens.waitUntil { dialog = live.supportFragmentManager.fragments.filterIsInstance<LiveBuyTipsDialog>().firstOrNull()?.view; dialog != null }
        // Before buying, nothing has been started from the detail.
        assertNull(shadowOf(live).nextStartedActivity)
        dialog!!.requireViewById<View>(R.id.bugTipsBtn).performClick()
        Screens.started(SettlementDeskActivity::class.java, live)
    }

    @Test
    fun anEndedLivePlaysItsReplay() {
        val live = openLive("504", "直播已结束")
        assertEquals("查看回放", live.binding.bookTv.text.toString())
        live.binding.bookTv.performClick()
        // The replay opens the course detail screen, with course id 101 passed in the intent.
        val replay = Screens.startedIntent(CourseDetailActivity::class.java, live)
        assertEquals("101", replay.getStringExtra("tqCourseId"))
    }

    @Test
    fun theDetailShowsTheIntro() {
        val live = openLive("501", "眼周年轻化注射直播")
        assertEquals(View.VISIBLE, live.binding.jianjie.visibility)
        // The intro is loaded into the WebView as data, read back from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(live.binding.webview).lastLoadDataWithBaseURL.data.contains("病例讨论与现场答疑"))
    }

    @Test
    fun theShareButtonOpensTheSharePage() {
        val live = openLive("501", "眼周年轻化注射直播")
        live.binding.shareIv.performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, live)
        assertEquals("501", share.getStringExtra("shareObjId"))
    }

    @Test
    fun customerServiceOpensFromTheDetail() {
        val live = openLive("503", "线雕提升进阶直播")
        live.binding.kfLL.performClick()
        val service = Screens.startedIntent(CooperationActivity::class.java, live)
        // The customer service page is opened with the fromserver flag set to true.
        assertTrue(service.getBooleanExtra("fromserver", false))
    }
}
