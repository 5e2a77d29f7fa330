package com.sylavex.mbeauty.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** The texts that [view] shows, its lists laid out (with all their rows) first. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> {
            if (view is RecyclerView) view.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        else -> emptyList()
    }

    private fun openSeries(): LiveZqActivity {
        val series = Screens.open(LiveZqActivity::class.java) { LiveZqActivity.launchActivity(it, "510") }
        Screens.waitUntil { texts(series.binding.recyclerView).contains("专区直播(共3场)") }
        return series
    }

    private fun reservation(series: LiveZqActivity) = series.binding.recyclerView.findViewById<TextView>(R.id.reservation)!!

    @Test
    fun theSeriesListsItsSessions() {
        val series = openSeries()
        Screens.waitUntil { texts(series.binding.recyclerView).containsAll(listOf("眼周年轻化注射直播", "面部轮廓固定术直播", "线雕提升进阶直播")) }
        assertTrue(texts(series.binding.recyclerView).contains("专区介绍"))
    }

    @Test
    fun aReservedSeriesShowsReservedWhenOpenedAgain() {
        val series = openSeries()
        assertEquals("预约", reservation(series).text.toString())
        reservation(series).performClick()
        Screens.waitUntil { reservation(series).text == "已预约" }
        assertEquals("已预约", reservation(openSeries()).text.toString())
    }

    @Test
    fun theWholeSetIsBoughtAtTheCheckout() {
        val series = openSeries()
        assertEquals("整套购买 299.0￥", series.binding.buyTv.text.toString())
        series.binding.buyTv.performClick()
        Screens.started(SettlementDeskActivity::class.java, series)
    }
}
