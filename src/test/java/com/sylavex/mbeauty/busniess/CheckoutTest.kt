package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alipay.sdk.app.PayTask
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.host
import com.sylavex.mbeauty.busniess.MallScreens.next
import com.sylavex.mbeauty.busniess.MallScreens.row
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.course.selectCourseToPlay
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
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

/** Checking out the cart (address, invoice, Alipay: unpaid as the stand-in answers, the paid page) and a locked course (its buy dialogs, its checkout). */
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

    private fun dialog(screen: FragmentActivity, tag: String): View {
        Idle.until { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aLockedLessonOffersItsCourseWhoseCheckoutStaysUnpaid() {
        val course = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = AppTestRunner.backend().data("appService/app/course/findTqCourseInfoWithApp").asJsonArray[0].asJsonObject
        val lesson = Gson().fromJson("""{"title": "面部危险区域", "isBuy": 0}""", SylavexTqcourse::class.java)
        selectCourseToPlay(course, lesson, 1, Gson().fromJson(info["sylavexTqcourseDTO"], SylavexTqcourseDTO::class.java)) { _, _ -> }
        val tips = dialog(course, "BuyTipsDialog")
        assertEquals("199元/年", tips.requireViewById<TextView>(R.id.bugTipsBtn).text.toString())
        tips.requireViewById<View>(R.id.bugTipsBtnLayout).performClick()
        val desk = next(SettlementDeskActivity::class.java)
        Idle.until { text(desk, R.id.course_title) == "面部注射解剖精讲" }
        assertEquals("总计: ￥199", text(desk, R.id.total_price))
        desk.requireViewById<View>(R.id.zfb_pay_layout).performClick()
        desk.requireViewById<View>(R.id.ok_tv).performClick()
        Idle.until { ShadowToast.getTextOfLatestToast() == "取消支付" }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun goldCoinsBuyACourseInItsDialog() {
        val course = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BusinessUtils.payWay(course, BusinessUtils.PAY_GOLD_ICON, "102", goldPrice = "50", orderType = 0, payTypeInterface = 1, objNum = 1)
        val buy = dialog(course, "GoldCoinBuyDialog")
        Idle.until { buy.requireViewById<TextView>(R.id.myGoldCoin).text == "我的金币：120" }
        assertEquals("确定使用50金币兑换本套课程吗？", buy.requireViewById<TextView>(R.id.goldCoinDesc).text.toString())
        buy.requireViewById<View>(R.id.okTv).performClick()
        Idle.until { course.supportFragmentManager.findFragmentByTag("GoldCoinBuyDialog") == null }
        val account = AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard").asJsonArray[0].asJsonObject
        assertEquals(70, account["bylbGoldCount"].asInt)
    }
}
