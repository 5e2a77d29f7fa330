/*
 * Tests the coupon screens a logged-in user reaches: the list of their usable coupons, and the
 * record of used and expired ones that opens from it. Each test logs in first. myCoupons launches
 * PayCouponActivity from a host screen and hands back the started screen. Every check waits for
 * the list to have rows before it compares their title texts with the coupons the backend holds.
 */
package com.sylavex.mbeauty.busniess

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** My coupons, as the "me" tab opens them, and the record of used and expired ones. */
@RunWith(AppTestRunner::class)
class CouponJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Returns as soon as the screen has started, before its list loads, so each caller waits for
     * rows or views itself.
     */
    private fun myCoupons(): PayCouponActivity {
        val me = Screens.host()
        PayCouponActivity.launchActivity(me, null, 0, 0)
        return Screens.started(PayCouponActivity::class.java, me)
    }

    @Test
    fun myCouponsShow() {
        val list = myCoupons().requireViewById<RecyclerView>(R.id.recycler_view)
        Screens.waitUntil { list.childCount > 0 }
        assertEquals(listOf("课程通用券", "直播专享券"), Screens.rowTexts(list, R.id.title))
    }

    @Test
    fun usedAndExpiredCouponsShowInTheRecord() {
        val coupons = myCoupons()
        // The record entry is tapped only once it is shown. Then CouponRecordActivity must start
        // from the coupon screen, and its list is read from that new screen.
        Screens.waitUntil { coupons.requireViewById<View>(R.id.record_tv).isShown }
        coupons.requireViewById<View>(R.id.record_tv).performClick()
        val list = Screens.started(CouponRecordActivity::class.java, coupons).requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { list.childCount > 0 }
        assertEquals(listOf("图书满减券", "新人课程券"), Screens.rowTexts(list, com.luck.picture.lib.R.id.title))
    }
}
