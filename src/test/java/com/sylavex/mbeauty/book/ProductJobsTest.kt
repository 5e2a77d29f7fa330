/*
 * Exercises mall goods screens, each test logged in first. ProductDetailActivity is reached
 * directly, from a flash-sale list and from the gold exchange. The tests also use
 * SupplierDetailActivity, the settlement desk, PaySuccessActivity and OrderDetailActivity, the me
 * tab with MyGoldCoinActivity, and ProductOnTrialActivity's sign-up form. Results are checked on
 * screen, in toasts and in the backend's _cart and _orders data. The gold-coin test is one long
 * path whose steps depend on each other: the balance of 120 pays 80 for the voucher, so 40 must
 * show on every screen visited afterwards, and the order's uuid is the code shown, copied and
 * listed.
 */
package com.sylavex.mbeauty.book

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.goldExchange
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.OrderDetailActivity
import com.sylavex.mbeauty.busniess.SettlementDeskForBookActivity
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.common.CommonListActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import com.sylavex.mbeauty.user_center.fragment.GoldCoinDetailFragment
import com.sylavex.mbeauty.user_center.selectTab
import com.sylavex.mbeauty.user_center.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mall goods: a goods page, its supplier (whose 商城 lists its goods) and its cart, exchanging gold coins for a voucher and its code, signing up for a product trial. */
@RunWith(AppTestRunner::class)
class ProductJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @Test
    fun aGoodsPageAddsToTheCartAndOpensItsSupplierAndItsGoods() {
        // Goods 212 is opened by id. Its chubanshe_layout leads to the supplier's page.
        val goods = Screens.open(ProductDetailActivity::class.java) { ProductDetailActivity.launchActivity(it, "212") }
        Screens.waitUntil { text(goods, R.id.bookTitle) == "玻尿酸保湿精华 30ml" }
        click(goods, R.id.chubanshe_layout)
        val supplier = Screens.started(SupplierDetailActivity::class.java, goods)
        Screens.waitUntil { supplier.binding.supplierName.text.toString() == "安肤医疗器械有限公司" }
        // The supplier's 商城 tab lists its goods in the view pager, and tapping one opens a second
        // goods page.
        tapText(supplier.binding.indicator, "商城")
        Screens.waitUntil { textViews(supplier.binding.viewPager, "医用修复面膜（5片装）").isNotEmpty() }
        tapText(supplier.binding.viewPager, "医用冷敷贴")
        val opened = Screens.started(ProductDetailActivity::class.java, supplier)
        Screens.waitUntil { text(opened, R.id.bookTitle) == "医用冷敷贴" }
        // The cart step goes back to the first goods page, which is still alive beneath the
        // others.
        click(goods, R.id.add_shop_card)
        click(goods.requireViewById<View>(R.id.buyWindowModuleLayout), R.id.buy_btn_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "加入成功" }
        val line = AppTestRunner.backend().data("_cart").asJsonArray.first { it.asJsonObject["objId"].asInt == 212 }.asJsonObject
        // The line is found by objId, and the type stored with it is checked, not only its
        // presence.
        assertEquals(2, line["objType"].asInt)
    }

    @Test
    fun aFlashSaleGoodsPageShowsItsSaleAndCollects() {
        // The list opened with 400 holds two goods, and the second one is on sale.
        val sale = Screens.open(CommonListActivity::class.java) { CommonListActivity.launchActivity(it, 400) }
        Screens.waitUntil { count(sale.binding.recyclerView) == 2 }
        row(sale.binding.recyclerView, 1).performClick()
        val goods = Screens.started(ProductDetailActivity::class.java, sale)
        val flash = goods.requireViewById<View>(R.id.flashSaleModuleLayout)
        // The countdown fills in only after the sale data loads, so it is waited on before the
        // price and format are read.
        Screens.waitUntil { text(flash, R.id.countDown_tv).isNotEmpty() }
        assertEquals("医用修复面膜（5片装）", text(goods, R.id.bookTitle))
        assertEquals("￥59.00", text(flash, R.id.discount_price))
        // Days, hours, minutes and seconds, each a run of digits, e.g. 2天3时4分5秒.
        assertTrue(text(flash, R.id.countDown_tv).matches(Regex("\\d+天\\d+时\\d+分\\d+秒")))
        click(goods, R.id.collectTv)
        Screens.waitUntil { text(goods, R.id.collectTv) == "已收藏" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun goldCoinsExchangeTheVoucherForItsCodeAndTheBalanceDrops() {
        // The exchange list starts with a balance of 120.
        val gold = goldExchange()
        assertEquals("120", text(gold, R.id.my_gold_coin_number))
        // Row 4 is the voucher that costs 80 coins.
        row(gold.requireViewById(R.id.recyclerView), 4).performClick()
        val goods = Screens.started(ProductDetailActivity::class.java, gold)
        Screens.waitUntil { text(goods, R.id.bookTitle) == "小气泡清洁护理兑换券" }
        click(goods, R.id.buyTv)
        val desk = Screens.started(SettlementDeskForBookActivity::class.java, goods)
        Screens.waitUntil { text(desk, R.id.gold_coin_desc) == "(余额120金币)" }
        click(desk, R.id.balance_layout)
        // Paying with coins shows -80, leaving 120 - 80 = 40, the figure every later screen must
        // show.
        assertEquals("-80金币", text(desk, R.id.used_gold_coin))
        // Robolectric's main looper is run one second ahead, so tasks queued for that second run
        // before ok_tv is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(desk, R.id.ok_tv)
        // The desk finishes and starts the pay-success screen.
        Screens.waitUntil { desk.isFinishing }
        val paid = Screens.started(PaySuccessActivity::class.java, desk)
        Screens.waitUntil { textViews(paid.window.decorView, "去兑换").size == 1 }
        // The last stored order is this exchange, and its uuid is the code.
        val code = AppTestRunner.backend().data("_orders").asJsonArray.last().asJsonObject["uuid"].asString
        assertEquals("兑换码：$code", text(paid, R.id.code_tv))
        click(paid, R.id.duihuan_see_order)
        val detail = Screens.started(OrderDetailActivity::class.java, paid)
        Screens.waitUntil { text(detail, R.id.duihuan_code) == code }
        assertEquals("待兑换", text(detail, R.id.order_status))
        var copy = textViews(detail.window.decorView, "复制").single()
        // 复制 may be a label inside a clickable container, so the loop climbs parents up to the
        // first clickable view.
        while (!copy.isClickable) copy = copy.parent as View
        copy.performClick()
        val clipboard = detail.getSystemService(ClipboardManager::class.java)!!
        // The clipboard's first item must be exactly the code.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A freshly opened exchange list shows the balance of 40.
        assertEquals("40", text(goldExchange(), R.id.my_gold_coin_number))
        val me = UserCenterTabTest.meTab()
        assertEquals("40", me.binding.myGoldCoinNumber.text.toString())
        tapText(me.binding.myAccountRecyclerView, "金币")
        val mine = Screens.started(MyGoldCoinActivity::class.java, me.requireActivity())
        // The view pager's adapter appears once the account has loaded, and the tabs are read only
        // after that.
        Screens.waitUntil { mine.binding.viewPager.adapter != null }
        assertEquals("40", mine.binding.goldCoinNum.text.toString())
        val log = tab(mine, mine.binding.viewPager, "金币明细", GoldCoinDetailFragment::class.java) { it.binding.recyclerView }
        tapText(mine.window.decorView, "支出")
        // With 支出 chosen, the log has two rows. The first row's title and value must be 兑换商品 and
        // -80.
        Screens.waitUntil { log.childCount == 2 }
        assertEquals(listOf("兑换商品", "-80"), listOf(R.id.title, R.id.value_tv).map { Screens.rowTexts(log, it).first() })
        selectTab(mine.binding.viewPager, "兑好课")
        Screens.waitUntil { textViews(mine.window.decorView, "光子嫩肤入门").isNotEmpty() }
        tapText(mine.window.decorView, "光子嫩肤入门")
        val course = Screens.started(CourseDetailActivity::class.java, mine)
        // This course costs 100 coins a year, more than the 40 left, and the buy dialog must show
        // the balance of 40.
        Screens.waitUntil { course.binding.buyTv.text.toString() == "整套购买 100金币/年" }
        course.binding.buyTv.performClick()
        Screens.waitUntil { text(dialog(course, "GoldCoinBuyDialog"), R.id.myGoldCoin) == "我的金币：40" }
    }

    @Test
    fun aTrialSignUpRefusesAnEmptyFormAndShowsEnrolled() {
        // Product 301's trial page must offer free sign-up before the form is opened.
        val trial = Screens.open(ProductOnTrialActivity::class.java) { ProductOnTrialActivity.launchActivity(it, "301") }
        Screens.waitUntil { text(trial, R.id.ok_tv) == "免费报名" }
        click(trial, R.id.ok_tv)
        val form = trial.requireViewById<View>(R.id.sign_up_module_layout)
        // An empty form is refused. With only the name filled, the next refusal names the job
        // field, so the form checks its fields one at a time.
        click(form, R.id.submit_btn)
        assertEquals("请填写报名信息", ShadowToast.getTextOfLatestToast())
        form.requireViewById<EditText>(R.id.name_edit).setText("林医生")
        click(form, R.id.submit_btn)
        assertEquals("请填写您的职业", ShadowToast.getTextOfLatestToast())
        form.requireViewById<EditText>(R.id.job_edit).setText("皮肤科医生")
        form.requireViewById<EditText>(R.id.origanization_edit).setText("杭州悦颜医疗美容门诊部")
        form.requireViewById<EditText>(R.id.age_edit).setText("35")
        form.requireViewById<EditText>(R.id.phone_edit).setText("13912345678")
        form.requireViewById<EditText>(R.id.address_edit).setText("文三路 100 号")
        // area_content opens a region picker, confirmed through its 确定 button found by text, as in
        // the address test.
        click(form, R.id.area_content)
        val found = arrayListOf<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        (found.first() as Button).performClick()
        click(form, R.id.submit_btn)
        // The button turns to 已报名 with a toast, and a new page for the same product shows 已报名 too,
        // so the sign-up was stored.
        Screens.waitUntil { text(trial, R.id.ok_tv) == "已报名" }
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
        val again = Screens.open(ProductOnTrialActivity::class.java) { ProductOnTrialActivity.launchActivity(it, "301") }
        Screens.waitUntil { text(again, R.id.ok_tv) == "已报名" }
    }
}
