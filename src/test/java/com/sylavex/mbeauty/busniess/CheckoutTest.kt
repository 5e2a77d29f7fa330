package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.host
import com.sylavex.mbeauty.busniess.MallScreens.next
import com.sylavex.mbeauty.busniess.MallScreens.row
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Checking out the cart: the address, the invoice, paying with Alipay (unpaid, as the stand-in answers), the paid result page. */
@RunWith(AppTestRunner::class)
class CheckoutTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @After
    fun unpaid() {
        PayTask.answerForTest(null)
    }

    private fun text(screen: Activity, id: Int) = screen.requireViewById<TextView>(id).text.toString()

    /** The checkout that the cart's 结算 opens, with its goods loaded. */
    private fun checkout(): SettlementDeskForBookActivity {
        ShopCarActivity.launchActivity(host())
        val cart = next(ShopCarActivity::class.java)
        Idle.until { count(cart.requireViewById(R.id.recyclerView)) == 3 }
        cart.requireViewById<View>(R.id.buy_btn).performClick()
        val desk = next(SettlementDeskForBookActivity::class.java)
        Idle.until { count(desk.requireViewById(R.id.goods_recyclerView)) == 1 }
        return desk
    }

    /** Picks Alipay, fills the personal invoice and taps pay (the pay button lets one tap through per second). */
    private fun payWithAlipay(desk: Activity, name: String) {
        desk.requireViewById<View>(R.id.zfb_pay_layout).performClick()
        desk.requireViewById<EditText>(R.id.person_name).setText(name)
        desk.requireViewById<EditText>(R.id.person_email).setText("lin@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        desk.requireViewById<View>(R.id.ok_tv).performClick()
    }

    @Test
    fun theCheckoutShowsTheDefaultAddressAndTotal() {
        val desk = checkout()
        assertEquals("浙江省杭州市西湖区", text(desk, R.id.address_main))
        assertEquals("林医生 13800000001", text(desk, R.id.address_user_info))
        assertEquals("总计: ￥118.00", text(desk, R.id.total_price))
    }

    @Test
    fun aPickedAddressReplacesTheDefault() {
        val desk = checkout()
        desk.requireViewById<View>(R.id.address_wrapper_layout).performClick()
        val pick = shadowOf(desk).nextStartedActivityForResult
        val list = Robolectric.buildActivity(AddressManageActivity::class.java, pick.intent).setup().get()
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        Idle.until { count(rows) == 2 }
        row(rows, 1).performClick()
        shadowOf(desk).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("漕溪北路 88 号诊所前台", text(desk, R.id.address_content))
    }

    @Test
    fun payingNeedsAMethodAndTheInvoice() {
        val desk = checkout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        desk.requireViewById<View>(R.id.ok_tv).performClick()
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        payWithAlipay(desk, "")
        assertEquals("请补齐发票信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnpaidAlipayPaymentLeavesTheOrderUnpaid() {
        val desk = checkout()
        payWithAlipay(desk, "林医生")
        Idle.until { ShadowToast.getTextOfLatestToast() == "取消支付" }
        assertNull(shadowOf(app).nextStartedActivity)
        val order = AppTestRunner.backend().data("_orders").asJsonArray.last().asJsonObject
        assertEquals(0, order["status"].asInt)
    }

    @Test
    fun aPaidOrderOpensThePaidPageAndItsOrder() {
        PayTask.answerForTest("9000")
        val desk = checkout()
        payWithAlipay(desk, "林医生")
        Idle.until { desk.isFinishing }
        val paid = next(PaySuccessActivity::class.java)
        Idle.until { AppTestRunner.backend().data("_invoices") != null }
        assertEquals("林医生", AppTestRunner.backend().data("_invoices").asJsonArray[0].asJsonObject["invoiceLinkname"].asString)
        val recommended = paid.requireViewById<RecyclerView>(R.id.recycler_view)
        Idle.until { recommended.adapter!!.itemCount > 1 }
        paid.requireViewById<View>(R.id.see_order).performClick()
        val detail = next(OrderDetailActivity::class.java)
        Idle.until { text(detail, R.id.order_num).startsWith("SO") }
    }
}
