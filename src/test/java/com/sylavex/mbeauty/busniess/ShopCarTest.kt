/*
 * Tests the cart screen: its goods and total, changing a quantity, deleting, and checking out.
 * Most tests start from MallScreens.cart, which waits for three rows (header, the face masks in
 * row 1, the sold-out goods in row 2) and a total of 118.0. Deleting goes through edit mode
 * (right_iv, then buy_btn) or a row's own delete button. Both then confirm in the dialog tagged
 * deleteDialog. Results are checked both on screen and in the backend's _cart cart ids, so the
 * test sees what the server kept.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.busniess.MallScreens.cart
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The cart, as the mall opens it: its goods and total, quantities, deleting, checking out. */
@RunWith(AppTestRunner::class)
class ShopCarTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun list(cart: Activity) = recycler(cart, R.id.recyclerView)
    private fun total(cart: Activity) = text(cart, R.id.total_price)
    /**
     * Row 1 is the face masks. The quantity and tick tests act on their cells.
     */
    private fun cell(cart: Activity, id: Int) = row(list(cart), 1).requireViewById<View>(id)

    private fun confirmDelete(cart: ShopCarActivity) {
        // The delete dialog is found by its tag once its view exists, and rightBtn confirms it.
        click(dialog(cart, "deleteDialog"), R.id.rightBtn)
    }

    @Test
    fun theCartShowsItsGoodsAndTotal() {
        val cart = cart()
        Screens.waitUntil { text(cart, R.id.title) == "购物车(2)" }
        assertEquals("医用修复面膜（5片装）", (cell(cart, R.id.title) as TextView).text.toString())
        assertEquals("术后冷敷凝胶（已售罄）", texts(list(cart), R.id.title, 2)[0])
    }

    @Test
    fun oneMoreRaisesTheCountAndTotal() {
        val cart = cart()
        cell(cart, R.id.add).performClick()
        // The total of 118.0 is two face masks at 59.0 each. One more makes three, 3 × 59.0 =
        // 177.0.
        Screens.waitUntil { total(cart) == "177.0" }
        assertEquals("3", (cell(cart, R.id.count) as TextView).text.toString())
    }

    @Test
    fun theCountStopsAtOne() {
        val cart = cart()
        cell(cart, R.id.subtract).performClick()
        Screens.waitUntil { (cell(cart, R.id.count) as TextView).text == "1" }
        // One tap takes the count from 2 to 1, so the total drops to 1 × 59.0.
        Screens.waitUntil { total(cart) == "59.0" }
        cell(cart, R.id.subtract).performClick()
        // A second tap at a count of 1 changes nothing and only shows this toast.
        assertEquals("最少购买1件哦～", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletedGoodsLeaveTheCart() {
        val cart = cart()
        // right_iv puts the cart into edit mode, where buy_btn deletes the ticked goods instead of
        // checking out.
        click(cart, R.id.right_iv)
        click(cart, R.id.buy_btn)
        confirmDelete(cart)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // Only the ticked face masks go. The header and the sold-out row remain, leaving 2 rows.
        assertEquals(2, count(list(cart)))
        // Cart id 2 is the sold-out goods, which stay behind.
        assertEquals(listOf(2), AppTestRunner.backend().data("_cart").asJsonArray.map { it.asJsonObject["cartId"].asInt })
    }

    @Test
    fun deletingTheTickedGoodsKeepsTheOthers() {
        val goods = Screens.open(ProductDetailActivity::class.java) { ProductDetailActivity.launchActivity(it, "212") }
        Screens.waitUntil { text(goods, R.id.bookTitle) == "玻尿酸保湿精华 30ml" }
        click(goods, R.id.add_shop_card)
        click(goods.requireViewById<View>(R.id.buyWindowModuleLayout), R.id.buy_btn_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "加入成功" }
        val cart = Screens.open(ShopCarActivity::class.java) { ShopCarActivity.launchActivity(it) }
        // Four rows: header, face masks, the goods just added, and the sold-out goods.
        Screens.waitUntil { count(list(cart)) == 4 }
        // the new goods untick, the face masks stay ticked and are deleted
        row(list(cart), 2).requireViewById<View>(R.id.select).performClick()
        // The added goods come in ticked. Unticking them brings the total back to the face masks'
        // 2 × 59.0 = 118.0.
        Screens.waitUntil { total(cart) == "118.0" }
        click(cart, R.id.right_iv)
        click(cart, R.id.buy_btn)
        confirmDelete(cart)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals(listOf("玻尿酸保湿精华 30ml", "术后冷敷凝胶（已售罄）"), texts(list(cart), R.id.title, 1))
        // The added goods (cart id 3) and the sold-out goods (cart id 2) remain.
        assertEquals(listOf(2, 3), AppTestRunner.backend().data("_cart").asJsonArray.map { it.asJsonObject["cartId"].asInt })
    }

    @Test
    fun soldOutGoodsAreClearedTogether() {
        val cart = cart()
        // The delete button on the sold-out row removes the sold-out goods.
        click(row(list(cart), 2), R.id.delete)
        confirmDelete(cart)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // Only cart id 1, the face masks, is left after the sold-out goods are cleared.
        assertEquals(listOf(1), AppTestRunner.backend().data("_cart").asJsonArray.map { it.asJsonObject["cartId"].asInt })
    }

    @Test
    fun checkingOutNeedsSelectedGoods() {
        val cart = cart()
        click(cart, R.id.buy_btn)
        // With the face masks ticked from the start, buying starts the book checkout screen.
        Screens.startedIntent(SettlementDeskForBookActivity::class.java, cart)
        cell(cart, R.id.select).performClick()
        // Unticking the only ticked goods hides the price layout, which shows the selection has
        // changed.
        Screens.waitUntil { !cart.requireViewById<View>(R.id.priceLayout).isShown }
        click(cart, R.id.buy_btn)
        // With nothing ticked, buying shows this toast.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast())
    }
}
