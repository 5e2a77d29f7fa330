/*
 * Tests the order screens: lists by state, an order's detail and logistics, and confirming
 * receipt. orderTab opens AllOrderActivity, moves its pager to a tab and finds that tab's
 * MyOrderListFragment by its queryType argument. It then waits for the expected row count and
 * returns the list. Detail tests tap a row, wait for OrderDetailActivity to show the order, then
 * act on it. After a receipt is confirmed, opening tab 3 again shows the order moved there, which
 * ties the two screens together through the backend's state.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.busniess.activity.AllOrderActivity
import com.sylavex.mbeauty.busniess.fragment.MyOrderListFragment
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** My orders, as the "me" tab opens them: the list by state, an order's detail, its logistics, confirming receipt. */
@RunWith(AppTestRunner::class)
class OrderJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Order lists have no header row, so statuses are read from position 0.
     */
    private fun statuses(list: RecyclerView) = texts(list, R.id.order_status)

    /** Tab [tab]'s orders (0 all, 1 not shipped, 2 shipped, 3 received). */
    private fun orderTab(tab: Int, rows: Int): RecyclerView {
        // Each call opens a new AllOrderActivity, so a later call shows the backend's state at
        // that time.
        val orders = Screens.open(AllOrderActivity::class.java) { AllOrderActivity.launchActivity(it) }
        // the tab's title picks its page
        orders.requireViewById<ViewPager>(R.id.view_pager).currentItem = tab
        // Pages are matched by their queryType argument rather than by position in the fragment
        // list. This works because queryType equals the tab index.
        val page = orders.supportFragmentManager.fragments.filterIsInstance<MyOrderListFragment>()
            .first { it.requireArguments().getInt("queryType") == tab }
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // The row count doubles as the wait for loading: tab 0 expects both orders, tabs 2 and 3
        // one each.
        Screens.waitUntil { count(list) == rows }
        return list
    }

    @Test
    fun theOrdersShowByState() {
        // Tab 0 holds both orders, and tab 2 holds only the one waiting to be signed for.
        assertEquals(listOf("待发货", "待签收"), statuses(orderTab(0, 2)))
        assertEquals(listOf("待签收"), statuses(orderTab(2, 1)))
    }

    @Test
    fun onlyAShippedOrderOffersItsLogistics() {
        val all = orderTab(0, 2)
        assertEquals(listOf("待发货", "待签收"), statuses(all))
        // Counts the views with that text in each row. The unshipped row 0 has none and the
        // shipped row 1 has one.
        assertEquals(listOf(0, 1), (0..1).map { textViews(row(all, it), "查看物流").size })
    }

    @Test
    fun aShippedOrderShowsItsLogisticsAndNoExchangeCode() {
        val shipped = orderTab(2, 1)
        row(shipped, 0).performClick()
        val detail = Screens.started(OrderDetailActivity::class.java, shipped.context as Activity)
        Screens.waitUntil { text(detail, R.id.order_num) == "SO100001" }
        assertEquals("待签收", text(detail, R.id.order_status))
        // Neither the exchange code nor its copy button appears anywhere in the window for this
        // order.
        assertEquals(listOf(0, 0), listOf("兑换码", "复制").map { textViews(detail.window.decorView, it).size })
        click(detail, R.id.see_wuliu)
        val logistics = Screens.started(SeeLogisticsActivity::class.java, detail)
        val rows = recycler(logistics, R.id.recyclerView)
        Screens.waitUntil { count(rows) == 3 }
        assertEquals("物流公司：顺丰速运", text(logistics, R.id.wuliugongsi))
    }

    @Test
    fun aConfirmedReceiptFinishesTheOrder() {
        val shipped = orderTab(2, 1)
        row(shipped, 0).performClick()
        val detail = Screens.started(OrderDetailActivity::class.java, shipped.context as Activity)
        Screens.waitUntil { text(detail, R.id.order_status) == "待签收" }
        click(detail, R.id.get_good)
        // The confirm dialog is found by its fragment tag once its view exists. The order of texts
        // is fixed by Screens.texts.
        val confirm = dialog(detail, "ConfirmReceiptDialogFragment")
        assertEquals(listOf("取消", "确认收货", "确认已收到商品了吗？"), Screens.texts(confirm))
        click(confirm, R.id.confirm)
        Screens.waitUntil { text(detail, R.id.order_status) == "已完成" }
        // A fresh order screen shows the completed order under tab 3, so the confirmation reached
        // the backend and not only this screen.
        assertEquals(listOf("已完成"), statuses(orderTab(3, 1)))
    }
}
