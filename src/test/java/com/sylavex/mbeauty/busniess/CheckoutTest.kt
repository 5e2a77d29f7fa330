/*
 * Walks through paying in the app under Robolectric: the cart's checkout with its address, invoice
 * and Alipay payment, and the paid page with its recommended goods and coin dialog. It also covers
 * goods and a book bought from their own pages, and a course bought with Alipay, gold coins, the
 * balance or a coupon. Every test starts logged in by the @Before step. The Alipay outcome is set
 * with PayTask.answerForTest and cleared after each test, and tests that set none expect the toast
 * 取消支付. Helpers such as checkout, goodsDesk, paidBook and courseDesk open a checkout and wait
 * until it has loaded; child screens hand back their results through deliverResult, and the
 * orders, invoices and accounts a flow writes are read back from AppTestRunner.backend() data.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.address.AddressAddOrEditActivity
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.busniess.MallScreens.cart
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.course.selectCourseToPlay
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Checking out the cart (address, invoice, Alipay: unpaid as the stand-in answers, the paid page) and a course (buy dialogs, coupon used when paid, checkout). */
@RunWith(AppTestRunner::class)
class CheckoutTest {

    /**
     * A getter, so the application is looked up at each use; shadowOf(app).nextStartedActivity on
     * it tells whether a flow started any activity.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        // Every test begins with this account; the test without an address logs in again with
        // another number.
        TestLogin.phoneLogin("13800000001")
    }

    @After
    fun unpaid() {
        // Clearing the answer keeps a "9000" set by one test from reaching the next, where a
        // payment that should end cancelled would succeed instead.
        PayTask.answerForTest(null)
    }

    /** The checkout that the cart's 结算 opens, with its goods loaded. */
    private fun checkout(): SettlementDeskForBookActivity {
        val cart = cart()
        click(cart, R.id.buy_btn)
        // buy_btn on the cart opens this checkout, and its goods list must show its single row
        // before the desk is used.
        val desk = Screens.started(SettlementDeskForBookActivity::class.java, cart)
        Screens.waitUntil { count(desk.requireViewById(R.id.goods_recyclerView)) == 1 }
        return desk
    }

    /** Alipay, a personal invoice, pay (one tap per second passes). */
    private fun payWithAlipay(desk: Activity, name: String) {
        // The pay method must be chosen and both invoice fields filled before ok_tv, or the desk
        // answers with a toast instead of paying.
        click(desk, R.id.zfb_pay_layout)
        desk.requireViewById<EditText>(R.id.person_name).setText(name)
        desk.requireViewById<EditText>(R.id.person_email).setText("lin@example.com")
        // Advancing the main looper by one second puts the earlier tap far enough back for the
        // ok_tv tap to count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(desk, R.id.ok_tv)
    }

    @Test
    fun theCheckoutShowsTheDefaultAddressAndTotal() {
        val desk = checkout()
        // The default address is split over two views: the region in one, the contact and phone in
        // the other.
        assertEquals("浙江省杭州市西湖区", text(desk, R.id.address_main))
        assertEquals("林医生 13800000001", text(desk, R.id.address_user_info))
        // The cart's total shows two decimals, while the course desk below shows whole yuan
        // (￥199).
        assertEquals("总计: ￥118.00", text(desk, R.id.total_price))
    }

    @Test
    fun aPickedAddressReplacesTheDefault() {
        val desk = checkout()
        click(desk, R.id.address_wrapper_layout)
        val list = Screens.started(AddressManageActivity::class.java, desk)
        val rows = recycler(list, R.id.recycler_view)
        Screens.waitUntil { count(rows) == 2 }
        // Row 1 is the second of the two addresses; the pick reaches the desk only once
        // deliverResult hands the list's result over.
        row(rows, 1).performClick()
        deliverResult(desk, list)
        assertEquals("漕溪北路 88 号诊所前台", text(desk, R.id.address_content))
    }

    @Test
    fun deletingEveryAddressClearsTheCheckoutsAddress() {
        val desk = checkout()
        click(desk, R.id.address_wrapper_layout)
        val list = Screens.started(AddressManageActivity::class.java, desk)
        val rows = recycler(list, R.id.recycler_view)
        Screens.waitUntil { count(rows) == 2 }
        // one address goes from the list, the other from its edit page
        click(list, R.id.top_right)
        click(row(rows, 0), R.id.delete)
        // dialog(list, "deleteDialog") finds the confirmation by its tag, and rightBtn confirms
        // it.
        click(dialog(list, "deleteDialog"), R.id.rightBtn)
        Screens.waitUntil { count(rows) == 1 }
        click(row(rows, 0), R.id.edit)
        val edit = Screens.started(AddressAddOrEditActivity::class.java, list)
        click(edit, R.id.top_right)
        click(dialog(edit, "deleteDialog"), R.id.rightBtn)
        // The edit page finishes on delete, and the list shows 暂无收货地址 once empty; both must hold
        // before going back.
        Screens.waitUntil { edit.isFinishing && textViews(list.window.decorView, "暂无收货地址").isNotEmpty() }
        list.onBackPressed()
        // With no address left, the result handed back makes the desk fall back to its 请填写地址
        // prompt.
        deliverResult(desk, list)
        assertEquals("请填写地址", text(desk, R.id.address_content))
    }

    @Test
    fun payingNeedsAMethodAndTheInvoice() {
        val desk = checkout()
        // The one-second idle lets this first ok_tv tap count; without a pay method it only
        // toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(desk, R.id.ok_tv)
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        // An empty invoice name, with the method now chosen, gives the second toast.
        payWithAlipay(desk, "")
        assertEquals("请补齐发票信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnpaidAlipayPaymentLeavesTheOrderUnpaid() {
        val desk = checkout()
        payWithAlipay(desk, "林医生")
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "取消支付" }
        // No activity starts after a cancelled payment, and the order written for it keeps status
        // 0.
        assertNull(shadowOf(app).nextStartedActivity)
        val order = AppTestRunner.backend().data("_orders").asJsonArray.last().asJsonObject
        assertEquals(0, order["status"].asInt)
    }

    @Test
    fun aPaidOrderOpensThePaidPageAndItsOrder() {
        // With the answer "9000" the desk finishes and opens the paid page, unlike in the unpaid
        // test.
        PayTask.answerForTest("9000")
        val desk = checkout()
        payWithAlipay(desk, "林医生")
        Screens.waitUntil { desk.isFinishing }
        val paid = Screens.started(PaySuccessActivity::class.java, desk)
        // The invoice is written after the page opens, so the test waits for _invoices before
        // checking its contact name.
        Screens.waitUntil { AppTestRunner.backend().data("_invoices") != null }
        assertEquals("林医生", AppTestRunner.backend().data("_invoices").asJsonArray[0].asJsonObject["invoiceLinkname"].asString)
        val recommended = recycler(paid, R.id.recycler_view)
        // More than one item is needed: the first is the page's head, and the rest are recommended
        // goods.
        Screens.waitUntil { recommended.adapter!!.itemCount > 1 }
        assertTrue(listShows(recommended, "￥59.00"))
        assertEquals(listOf("支付成功", "返回商城", "查看订单"), listOf(R.id.tips_tv, R.id.back_to_shopp_mall, R.id.see_order).map { text(paid, it) })
        // no exchange code: 查看订单 once, no 去兑换
        assertEquals(listOf(1, 0), listOf("查看订单", "去兑换").map { textViews(paid.window.decorView, it).size })
        click(paid, R.id.see_order)
        val detail = Screens.started(OrderDetailActivity::class.java, paid)
        // The order number loads after the detail opens; waiting for its SO prefix shows that the
        // order arrived.
        Screens.waitUntil { text(detail, R.id.order_num).startsWith("SO") }
    }

    @Test
    fun aNextPageOfRecommendationsThatFailsEndsTheLoadingAndKeepsTheGoods() {
        // Opens the paid page straight from an order number, without paying first.
        val paid = Screens.open(PaySuccessActivity::class.java) { PaySuccessActivity.launchActivity(it, "SO100001", null) }
        val recommended = recycler(paid, R.id.recycler_view)
        Screens.waitUntil { count(recommended) == 21 } // the head and a full page of 20 goods, so a pull asks for the next
        val pages = paid.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // drags the list to its end and past it: the stand-in has no next page and answers 10005 暂无数据
        Screens.waitUntil { Screens.pullUp(pages); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); ShadowToast.getTextOfLatestToast() == "暂无数据" }
        // The loop then idles until the refresh layout has left its loading state.
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pages.state == RefreshState.None }
        // The failed page adds nothing, so the 21 items stay.
        assertEquals(21, count(recommended))
    }

    /** A finger's tap on the middle of [view]: the view that lies on top there takes it. */
    private fun touch(screen: Activity, view: View) {
        // getLocationInWindow gives window coordinates, which match those of the decor view the
        // events go to, so hit testing picks the view as a real tap would, unlike performClick.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // DOWN and UP share one time, so the pair reads as a tap; idle() then runs the click that
        // the UP posted.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The qualifiers give the window a fixed size, so views are laid out with real bounds for
     * touch; the two shadows come from StartApp.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun backToTheMallOnThePaidPageShowsTheMallTab() {
        PayTask.answerForTest("9000")
        // The main screen is created first, so it is alive to switch tabs when the paid page goes
        // back to the mall.
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        val desk = checkout()
        payWithAlipay(desk, "林医生")
        Screens.waitUntil { desk.isFinishing }
        val paid = Screens.started(PaySuccessActivity::class.java, desk)
        // touch needs the button laid out and shown, so the test waits for isShown before
        // touching.
        Screens.waitUntil { paid.requireViewById<View>(R.id.back_to_shopp_mall).isShown }
        touch(paid, paid.requireViewById(R.id.back_to_shopp_mall))
        assertTrue(paid.isFinishing)
        // Tab 1 is the one that back_to_shopp_mall on the paid page selects on the main screen.
        Screens.waitUntil { main.binding.tabHost.currentTab == 1 }
    }

    /** Buys goods 212 from its page: its checkout, once the goods are listed. */
    private fun goodsDesk(): SettlementDeskForBookActivity {
        val goods = Screens.open(ProductDetailActivity::class.java) { ProductDetailActivity.launchActivity(it, "212") }
        // Waiting for the title means goods 212 has loaded before buyTv is tapped.
        Screens.waitUntil { text(goods, R.id.bookTitle) == "玻尿酸保湿精华 30ml" }
        click(goods, R.id.buyTv)
        // buy_btn_tv is looked up inside buyWindowModuleLayout, the buy window that buyTv opens.
        click(goods.requireViewById<View>(R.id.buyWindowModuleLayout), R.id.buy_btn_tv)
        val desk = Screens.started(SettlementDeskForBookActivity::class.java, goods)
        Screens.waitUntil { count(desk.requireViewById(R.id.goods_recyclerView)) == 1 }
        return desk
    }

    @Test
    fun theFirstPayTapShowsTheGoodsNotesFirst() {
        val desk = goodsDesk()
        payWithAlipay(desk, "林医生")
        // For these goods, the first pay tap shows the OrderTipsDialog with its one note instead
        // of paying.
        val tips = dialog(desk, "OrderTipsDialog")
        assertEquals(listOf("此商品为预售，付款后 15 天内发货"), texts(recycler(tips, R.id.recyclerView), R.id.order_note))
        click(tips, R.id.okBtn)
        Screens.waitUntil { desk.supportFragmentManager.findFragmentByTag("OrderTipsDialog") == null }
        // After okBtn the dialog goes away, and still no activity has started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Taps [word] as a finger does: the tap goes to the clickable view that holds it. */
    private fun tapWord(screen: Activity, word: String) {
        // single() fails the test when the word appears on no view or on more than one.
        var view: View = textViews(screen.window.decorView, word).single()
        // Climbs the parents to the first clickable view; once a parent is no longer a View, the
        // cast gives null and the tap fails.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("$word taps nothing")
        view.performClick()
    }

    @Test
    fun aGoodsCheckoutWithoutAnAddressShowsNoDefaultNorCoinsAndItsWordsChoose() {
        // This account has no address, so the desk shows the prompt, no 默认 mark and no 金币 line.
        TestLogin.phoneLogin("13800000002")
        val desk = goodsDesk()
        assertEquals("请填写地址", text(desk, R.id.address_content))
        assertEquals(emptyList<View>(), textViews(desk.window.decorView, "默认") + textViews(desk.window.decorView, "金币"))
        // The method is chosen by tapping its label, so the label's clickable parent must select
        // it.
        tapWord(desk, "支付宝支付")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(desk, R.id.ok_tv)
        // With the method chosen, the missing address is what stops the payment.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast())
    }

    /** Book 102, which gives 20 coins, bought with Alipay: the paid page. */
    private fun paidBook(): PaySuccessActivity {
        PayTask.answerForTest("9000")
        val book = Screens.open(BookDetailActivity::class.java) { BookDetailActivity.launchActivity(it, "102") }
        // The coin line is checked before buying, so book 102 has loaded.
        Screens.waitUntil { text(book, R.id.fili_tv) == "购买本书赠送 20 金币" }
        click(book, R.id.buy_tv)
        click(book.requireViewById<View>(R.id.buy_window_module_layout), R.id.buy_btn_tv)
        val desk = Screens.started(SettlementDeskForBookActivity::class.java, book)
        Screens.waitUntil { count(desk.requireViewById(R.id.goods_recyclerView)) == 1 }
        payWithAlipay(desk, "林医生")
        Screens.waitUntil { desk.isFinishing }
        return Screens.started(PaySuccessActivity::class.java, desk)
    }

    @Test
    fun aPaidBookThatGivesGoldShowsTheCoinsGiven() {
        val paid = paidBook()
        // The paid page of a coin-giving book opens PaySuccessExchangeDialog with the 20 coins.
        assertEquals("获得20金币", text(dialog(paid, "PaySuccessExchangeDialog"), R.id.getGoldCoinCnt))
    }

    @Test
    fun refreshingThePaidPagesGoodsDoesNotShowTheCoinsAgain() {
        val paid = paidBook()
        click(dialog(paid, "PaySuccessExchangeDialog"), R.id.close)
        Screens.waitUntil { paid.supportFragmentManager.findFragmentByTag("PaySuccessExchangeDialog") == null }
        // The wait below ends once a refresh has set a new data list, compared by identity rather
        // than by content.
        val goods = recycler(paid, R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        Screens.waitUntil { goods.data.isNotEmpty() }
        val shown = goods.data
        paid.requireViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); goods.data !== shown }
        // the stand-in answers within milliseconds: a dialog asked for again would show within a second
        val end = System.currentTimeMillis() + 1000
        // Ends on either a dialog or the one-second limit; the assert then requires that no dialog
        // came.
        Screens.waitUntil { paid.supportFragmentManager.findFragmentByTag("PaySuccessExchangeDialog") != null || System.currentTimeMillis() > end }
        assertNull(paid.supportFragmentManager.findFragmentByTag("PaySuccessExchangeDialog"))
    }

    @Test
    fun aLockedLessonOffersItsCourseWhoseCheckoutStaysUnpaid() {
        // A plain FragmentActivity is enough to host the dialogs that selectCourseToPlay shows.
        val course = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = AppTestRunner.backend().data("appService/app/course/findTqCourseInfoWithApp").asJsonArray[0].asJsonObject
        // isBuy 0 makes the lesson locked, so selectCourseToPlay offers the course in
        // BuyTipsDialog; the callback is ignored.
        val lesson = Gson().fromJson("""{"title": "面部危险区域", "isBuy": 0}""", SylavexTqcourse::class.java)
        selectCourseToPlay(course, lesson, 1, Gson().fromJson(info["sylavexTqcourseDTO"], SylavexTqcourseDTO::class.java)) { _, _ -> }
        val tips = dialog(course, "BuyTipsDialog")
        assertEquals("199元/年", text(tips, R.id.bugTipsBtn))
        click(tips, R.id.bugTipsBtnLayout)
        // The buy tip opens the course checkout, SettlementDeskActivity, which shows the full 199.
        val desk = Screens.started(SettlementDeskActivity::class.java, course)
        Screens.waitUntil { text(desk, R.id.course_title) == "面部注射解剖精讲" }
        assertEquals("总计: ￥199", text(desk, R.id.total_price))
        // Alipay with no answer set ends cancelled, and no activity follows.
        click(desk, R.id.zfb_pay_layout)
        click(desk, R.id.ok_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "取消支付" }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun goldCoinsBuyACourseInItsDialog() {
        val course = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // PAY_GOLD_ICON leads payWay to the GoldCoinBuyDialog for course 102 at 50 coins.
        BusinessUtils.payWay(course, BusinessUtils.PAY_GOLD_ICON, "102", goldPrice = "50", orderType = 0, payTypeInterface = 1, objNum = 1)
        val buy = dialog(course, "GoldCoinBuyDialog")
        // The 120 coins are loaded into the dialog after it opens, hence the wait.
        Screens.waitUntil { text(buy, R.id.myGoldCoin) == "我的金币：120" }
        assertEquals("确定使用50金币兑换本套课程吗？", text(buy, R.id.goldCoinDesc))
        click(buy, R.id.okTv)
        Screens.waitUntil { course.supportFragmentManager.findFragmentByTag("GoldCoinBuyDialog") == null }
        val account = AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard").asJsonArray[0].asJsonObject
        // Paying 50 of 120 coins leaves 120 - 50 = 70 in the account data.
        assertEquals(70, account["bylbGoldCount"].asInt)
    }

    /** The checkout of course 101 (199元), once it shows the balance at [balance]. */
    private fun courseDesk(balance: String = "300.00"): SettlementDeskActivity {
        // PAY_NORMAL leads payWay to the checkout of course 101; waiting on the balance label
        // shows that the desk has loaded and also checks the balance, 300.00 unless another is
        // given.
        val desk = Screens.open(SettlementDeskActivity::class.java) { BusinessUtils.payWay(it, BusinessUtils.PAY_NORMAL, "101", orderType = 0, payTypeInterface = 1, objNum = 1) }
        Screens.waitUntil { text(desk, R.id.balance_title) == "沃斯币余额 ${balance}沃斯币" }
        return desk
    }

    @Test
    fun theBalancePaysForTheWholeCourse() {
        val desk = courseDesk()
        click(desk, R.id.balance_layout)
        // With the balance chosen, all 199 is taken from the 300, so nothing is left to pay.
        assertEquals("-199.0沃斯币", text(desk, R.id.subtract_wsb))
        assertEquals("总计: ￥0", text(desk, R.id.total_price))
        click(desk, R.id.ok_tv)
        Screens.waitUntil { desk.isFinishing }
        val order = AppTestRunner.backend().data("_orders").asJsonArray.last().asJsonObject
        // The order paid by balance has status 1, against 0 for an unpaid one.
        assertEquals(1, order["status"].asInt)
        // A fresh desk must then show 300 - 199 = 101.00; courseDesk waits until its label reads
        // that.
        courseDesk("101.00")
    }

    /** Picks the course coupon (20) on [desk]. */
    private fun pickCoupon(desk: SettlementDeskActivity) {
        // The coupon label reads 优惠券可用 once the coupons for the course have loaded.
        Screens.waitUntil { text(desk, R.id.coupon_size) == "优惠券可用" }
        click(desk, R.id.coupon_layout)
        val coupons = Screens.started(PayCouponActivity::class.java, desk)
        Screens.waitUntil { count(recycler(coupons, R.id.recycler_view)) == 1 }
        row(recycler(coupons, R.id.recycler_view), 0).performClick()
        // The picked coupon reaches the desk through deliverResult, and 199 - 20 gives the total
        // of 179.
        deliverResult(desk, coupons)
        assertEquals("-20", text(desk, R.id.coupon_size))
        assertEquals("总计: ￥179", text(desk, R.id.total_price))
    }

    /** My coupons, as the "me" tab opens them, once listed. */
    private fun myCoupons(): PayCouponActivity {
        val mine = Screens.open(PayCouponActivity::class.java) { PayCouponActivity.launchActivity(it as Activity, null, 0, 0) }
        Screens.waitUntil { count(recycler(mine, R.id.recycler_view)) > 0 }
        return mine
    }

    @Test
    fun aCouponOfACancelledAlipayPaymentStaysUnused() {
        val desk = courseDesk()
        pickCoupon(desk)
        click(desk, R.id.zfb_pay_layout)
        click(desk, R.id.ok_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "取消支付" }
        // Resetting the toast makes the next wait need a new 取消支付, and the idle second lets the
        // second ok_tv tap count.
        ShadowToast.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(desk, R.id.ok_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "取消支付" }
        // Both cancelled attempts wrote an order of 179.0, the price after the coupon.
        val orders = AppTestRunner.backend().data("_orders").asJsonArray.map { it.asJsonObject }.takeLast(2)
        assertEquals(listOf(179.0, 179.0), orders.map { it["orderSizes"].asDouble })
        // Even so, a new desk still offers the coupon, and my coupons list both coupons.
        assertEquals("优惠券可用", text(courseDesk(), R.id.coupon_size))
        assertEquals(listOf("课程通用券", "直播专享券"), texts(recycler(myCoupons(), R.id.recycler_view), R.id.title))
    }

    @Test
    fun aCouponLowersTheCourseTotalAndWhatTheBalancePaysAndIsThenUsed() {
        val desk = courseDesk()
        pickCoupon(desk)
        // With the coupon picked, the balance pays 179 of the 300, leaving 121.00 on the next
        // desk, where the coupon is no longer available.
        click(desk, R.id.balance_layout)
        click(desk, R.id.ok_tv)
        Screens.waitUntil { desk.isFinishing }
        assertEquals("无可用", text(courseDesk("121.00"), R.id.coupon_size))
        val mine = myCoupons()
        // Only the other coupon remains, and the used one heads the record list.
        assertEquals(listOf("直播专享券"), texts(recycler(mine, R.id.recycler_view), R.id.title))
        click(mine, R.id.record_tv)
        val record = recycler(Screens.started(CouponRecordActivity::class.java, mine), R.id.recyclerView)
        Screens.waitUntil { count(record) > 0 }
        // The record rows' title view is looked up by the id from the picture library's R class.
        assertEquals("课程通用券", texts(record, com.luck.picture.lib.R.id.title)[0])
        // The status image must have been created from R.drawable.used.
        assertEquals(R.drawable.used, shadowOf(row(record, 0).requireViewById<ImageView>(R.id.status).drawable).createdFromResId)
    }
}
