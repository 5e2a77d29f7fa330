package com.sylavex.mbeauty.live

import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A live series (专区) that the home live channel opens: its sessions, reserving it, buying the whole set. */
@RunWith(AppTestRunner::class)
class LiveZqTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @After
    fun closeSocket() {
        WebSocketHelper.closeWebSocket()
    }

    /**
     * Launches the series with id 510 and returns once the header has been bound in the list.
     */
    private fun openSeries(): LiveZqActivity {
        val series = Screens.open(LiveZqActivity::class.java) { LiveZqActivity.launchActivity(it, "510") }
        Screens.waitUntil { Screens.texts(series.binding.recyclerView).contains("专区直播(共3场)") }
        return series
    }

    /**
     * Searches every bound row for the reservation label. `!!` fails the test if no bound row has
     * one.
     */
    private fun reservation(series: LiveZqActivity) = series.binding.recyclerView.findViewById<TextView>(R.id.reservation)!!

    @Test
    fun theSeriesListsItsSessions() {
        val series = openSeries()
        // The three sessions bind asynchronously, so the test waits until all their titles are
        // listed.
        Screens.waitUntil { Screens.texts(series.binding.recyclerView).containsAll(listOf("眼周年轻化注射直播", "面部轮廓固定术直播", "线雕提升进阶直播")) }
        assertTrue(Screens.texts(series.binding.recyclerView).contains("专区介绍"))
    }

    @Test
    fun aReservedSeriesShowsReservedWhenOpenedAgain() {
        val series = openSeries()
        assertEquals("预约", reservation(series).text.toString())
        reservation(series).performClick()
        Screens.waitUntil { reservation(series).text == "已预约" }
        // A newly opened series reads its state from the backend, so it shows the reservation as
        // kept.
        assertEquals("已预约", reservation(openSeries()).text.toString())
    }

    @Test
    fun theWholeSetIsBoughtAtTheCheckout() {
        val series = openSeries()
        // The whole set is priced at 299.0, shown with the sign after the amount.
        assertEquals("整套购买 299.0￥", series.binding.buyTv.text.toString())
        series.binding.buyTv.performClick()
        Screens.started(SettlementDeskActivity::class.java, series)
    }

    @Test
    fun aSessionOpensItsLiveDetail() {
        val series = openSeries()
        Screens.waitUntil { Screens.texts(series.binding.recyclerView).contains("面部轮廓固定术直播") }
        // rowOf picks the row showing the given text. The session is live 502, which is on air, so
        // its detail offers to enter the room.
        rowOf(series.binding.recyclerView, "面部轮廓固定术直播").performClick()
        val live = Screens.started(LiveActivity2::class.java, series)
        Screens.waitUntil { live.binding.liveNameTv.text == "面部轮廓固定术直播" }
        assertEquals("进入直播间", live.binding.bookTv.text.toString())
    }

    @Test
    fun theShareButtonOpensTheSharePage() {
        val series = openSeries()
        series.binding.shareIv.performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, series)
        // The share page is handed the series id, 510, as shareObjId.
        assertEquals("510", share.getStringExtra("shareObjId"))
    }
}
