package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My coupons, as the "me" tab opens them, and the record of used and expired ones. */
@RunWith(AppTestRunner::class)
class CouponJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun <T : Activity> next(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    private fun titles(list: RecyclerView, title: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(title).text.toString() }

    private fun myCoupons(): PayCouponActivity {
        val me = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayCouponActivity.launchActivity(me, null, 0, 0)
        return next(PayCouponActivity::class.java)
    }

    @Test
    fun myCouponsShow() {
        val list = myCoupons().requireViewById<RecyclerView>(R.id.recycler_view)
        Screens.waitUntil { list.childCount > 0 }
        assertEquals(listOf("课程通用券", "直播专享券"), titles(list, R.id.title))
    }

    @Test
    fun usedAndExpiredCouponsShowInTheRecord() {
        val coupons = myCoupons()
        Screens.waitUntil { coupons.requireViewById<View>(R.id.record_tv).isShown }
        coupons.requireViewById<View>(R.id.record_tv).performClick()
        val list = next(CouponRecordActivity::class.java).requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { list.childCount > 0 }
        assertEquals(listOf("图书满减券", "新人课程券"), titles(list, com.luck.picture.lib.R.id.title))
    }
}
