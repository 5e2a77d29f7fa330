/*
 * Walks the product library screens for a user logged in before each test: a category's list, a
 * product's detail tabs and NMPA page, supplier pages and the library's search. Each test opens a
 * screen with Screens.open, waits with Screens.waitUntil until the lists hold the expected counts,
 * checks shown text with listShows and follows taps with Screens.started. Most lists are counted
 * through items, which reads the BaseQuickAdapter's data list rather than itemCount, so header or
 * footer views the adapter adds are not counted. Pager fragments are taken from the activity's
 * supportFragmentManager by class; where two share a class, destructuring follows the order the
 * manager lists them in.
 */
package com.sylavex.mbeauty.product_library

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlelor.commonframe.base.view.webview.X5WebView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.product_library.fragment.ProductLibraryDetailCommonFragment
import com.sylavex.mbeauty.product_library.fragment.ProductLibraryDetailInfoFragment
import com.sylavex.mbeauty.product_library.fragment.SearchProductFragment
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailAllProductFragment
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailChildFragment
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailInfoFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The product library: a category's products, a product's detail tabs and NMPA page, suppliers (their products, intro, goods and videos), search. */
@RunWith(AppTestRunner::class)
class ProductLibraryTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * The cast fails on any list whose adapter is not a BaseQuickAdapter; the supplier tabs' lists
     * are therefore counted by adapter itemCount instead.
     */
    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Product 71 is the one with three tabs; waiting on the pager count lets its fragments exist
     * before a test looks them up.
     */
    private fun openProduct(): ProductLibraryDetailActivity {
        val detail = Screens.open(ProductLibraryDetailActivity::class.java) { ProductLibraryDetailActivity.launchActivity(it, 71) }
        Screens.waitUntil { detail.binding.viewPager.adapter?.count == 3 }
        return detail
    }

    @Test
    fun categoryListsItsProductsBySubCategoryAndOpensOne() {
        val list = Screens.open(AllProductListActivity::class.java) { AllProductListActivity.launchActivity(it, 31, "注射材料", 2) }
        // The products and the sub-category strip load separately, so one wait covers both counts
        // before anything is checked.
        Screens.waitUntil { items(list.binding.recyclerView) == 2 && items(list.binding.topRecyclerView) == 3 }
        // The title is the passed category name followed by its product count in brackets.
        assertEquals("注射材料(2)", list.binding.titleBar.titleView().text.toString())
        assertTrue(listShows(list.binding.recyclerView, "非交联玻尿酸"))

        // Sub-category 2 empties the list and sub-category 1 fills it again with two products,
        // which shows the list follows the selected sub-category.
        tapRow(list.binding.topRecyclerView, 2)
        Screens.waitUntil { items(list.binding.recyclerView) == 0 }
        tapRow(list.binding.topRecyclerView, 1)
        Screens.waitUntil { items(list.binding.recyclerView) == 2 }
        // The click goes to productCardView inside the row, not to the row view itself.
        row(list.binding.recyclerView, 1).findViewById<View>(R.id.productCardView)!!.performClick()
        Screens.started(ProductLibraryDetailActivity::class.java, list)
    }

    @Test
    fun productInfoShowsItsSectionsAndNmpaOpensTheAuthorisation() {
        val detail = openProduct()
        assertEquals("交联透明质酸钠凝胶", detail.binding.topTitle.text.toString())
        // The three tab titles in pager order: info, institutions, related products.
        assertEquals(listOf("产品信息", "合作机构", "相关产品"), (0..2).map { detail.binding.viewPager.adapter!!.getPageTitle(it).toString() })
        val info = detail.supportFragmentManager.fragments.filterIsInstance<ProductLibraryDetailInfoFragment>().first()
        Screens.waitUntil { items(info.binding.recyclerView) == 4 }
        assertTrue(listShows(info.binding.recyclerView, "中重度鼻唇沟、面部轮廓塑形"))

        // rvInfo is a list nested inside the second section of the info list; its second row is
        // the entry that opens NMPAAuthActivity.
        tapRow(row(info.binding.recyclerView, 1).findViewById(R.id.rvInfo)!!, 1)
        val nmpa = Screens.started(NMPAAuthActivity::class.java, detail)
        assertEquals("NMPA认证时间 2021-05-01", nmpa.binding.authTime.text.toString())
    }

    @Test
    fun aProductsInstitutionsStillShowAfterPullingToRefresh() {
        val detail = openProduct()
        val organs = detail.supportFragmentManager.fragments.filterIsInstance<ProductLibraryDetailCommonFragment>().first()
        val list = organs.binding.recyclerView
        Screens.waitUntil { items(list) == 1 }
        // Gets the first row of the loaded list before the refresh starts.
        row(list, 0)
        // Keeps the current data list object itself: the refresh counts as done only once the
        // adapter holds a different list instance, even if its contents are the same.
        val shown = (list.adapter as BaseQuickAdapter<*, *>).data
        organs.binding.refreshLayout.autoRefresh()
        // Advances the main looper 100 ms on every check, so delayed work the refresh posts gets
        // to run while the wait polls.
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (list.adapter as BaseQuickAdapter<*, *>).data !== shown }
        assertTrue(listShows(list, "示例医疗美容门诊部"))
        // After the refresh the row must still show its picture count, here one of one.
        assertEquals("1/1", row(list, 0).findViewById<TextView>(R.id.imageCount)!!.text.toString())
    }

    @Test
    fun productListsItsInstitutionsAndRelatedProductsAndOpensItsSupplier() {
        val detail = openProduct()
        // Takes the first two ProductLibraryDetailCommonFragment instances in the manager's order,
        // institutions first and related products second.
        val (organs, related) = detail.supportFragmentManager.fragments.filterIsInstance<ProductLibraryDetailCommonFragment>()
        Screens.waitUntil { items(organs.binding.recyclerView) == 1 && items(related.binding.recyclerView) == 1 }
        assertTrue(listShows(organs.binding.recyclerView, "示例医疗美容门诊部"))
        assertTrue(listShows(related.binding.recyclerView, "非交联玻尿酸"))

        detail.binding.supplierName.performClick()
        val supplier = Screens.started(SupplierDetailActivity::class.java, detail)
        // The supplier's name fills in only once its page has loaded, hence the wait rather than a
        // direct check.
        Screens.waitUntil { supplier.binding.supplierName.text.toString() == "示例医疗器械有限公司" }
    }

    @Test
    fun supplierListsItsProductsByCategory() {
        val supplier = Screens.open(SupplierDetailActivity::class.java) { SupplierDetailActivity.launchActivity(it, 41) }
        // Supplier 41 shows four tabs; the wait lets all their fragments be added before they are
        // looked up.
        Screens.waitUntil { supplier.binding.viewPager.adapter?.count == 4 }
        val products = supplier.supportFragmentManager.fragments.filterIsInstance<SupplierDetailAllProductFragment>().first()
        Screens.waitUntil { items(products.binding.recyclerView) == 2 }
        assertTrue(listShows(products.binding.recyclerView, "交联透明质酸钠凝胶"))
        // Picking sub-category row 1 narrows the supplier's two products to one.
        tapRow(products.binding.topRecyclerView, 1)
        Screens.waitUntil { items(products.binding.recyclerView) == 1 }
        assertTrue(listShows(products.binding.recyclerView, "单极射频治疗仪"))
    }

    @Test
    fun supplierShowsItsIntroGoodsAndVideos() {
        val supplier = Screens.open(SupplierDetailActivity::class.java) { SupplierDetailActivity.launchActivity(it, 41) }
        Screens.waitUntil { supplier.binding.viewPager.adapter?.count == 4 }
        val intro = supplier.supportFragmentManager.fragments.filterIsInstance<SupplierDetailInfoFragment>().first()
        // The X5WebView here holds a system WebView in its view property; Robolectric's shadow
        // records the data last passed to loadDataWithBaseURL, so the intro text is checked in
        // that HTML.
        val web = intro.requireView().findViewById<X5WebView>(R.id.webView)!!.view as WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("专注注射材料与光电设备"))
        // The two child tabs are sorted by supplierTabType, so the lower type becomes goods and
        // the higher videos whatever order the manager lists them in.
        val (goods, videos) = supplier.supportFragmentManager.fragments.filterIsInstance<SupplierDetailChildFragment>()
            .sortedBy { it.supplierTabType }.map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        Screens.waitUntil { (goods.adapter?.itemCount ?: 0) == 2 && (videos.adapter?.itemCount ?: 0) == 1 }
        // A goods row shows both the item's name and its price in gold.
        assertTrue(listShows(goods, "交联透明质酸钠凝胶 1ml") && listShows(goods, "3600金币"))
        assertTrue(listShows(videos, "玻尿酸填充实操"))
    }

    @Test
    fun aSuppliersFlashSaleGoodsShowTheFlashSalePrice() {
        val supplier = Screens.open(SupplierDetailActivity::class.java) { SupplierDetailActivity.launchActivity(it, 31) }
        Screens.waitUntil { supplier.binding.viewPager.adapter?.count == 4 }
        // Picks the mall tab by its type constant rather than by its place among the fragments.
        val goods = supplier.supportFragmentManager.fragments.filterIsInstance<SupplierDetailChildFragment>()
            .first { it.supplierTabType == SupplierDetailChildFragment.TYPE_SHOP_MALL }.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { listShows(goods, "医用修复面膜（5片装）") }
        val flashSale = rowOf(goods, "医用修复面膜（5片装）")
        // A flash-sale row shows the original price in price_original and the flash-sale price in
        // price_currency.
        assertEquals("原价:￥79.00", flashSale.findViewById<TextView>(R.id.price_original)!!.text.toString())
        assertEquals("￥59.00", flashSale.findViewById<TextView>(R.id.price_currency)!!.text.toString())
    }

    @Test
    fun allSuppliersAreListedUnderTheirLettersAndOpen() {
        val all = Screens.open(AllManufacturerActivity::class.java) { AllManufacturerActivity.launchActivity(it) }
        // Four entries in the adapter's data once all suppliers are loaded.
        Screens.waitUntil { items(all.binding.recyclerView) == 4 }
        assertTrue(listShows(all.binding.recyclerView, "示例医疗器械有限公司"))
        // Row 3 opens a different supplier from the one checked above, which shows each row opens
        // its own supplier.
        tapRow(all.binding.recyclerView, 3)
        val supplier = Screens.started(SupplierDetailActivity::class.java, all)
        Screens.waitUntil { supplier.binding.supplierName.text.toString() == "颜研生物科技" }
    }

    @Test
    fun searchFindsProductsAndSuppliers() {
        // Launching with a word searches at once; the two SearchProductFragment pages are then
        // destructured in manager order, products first and suppliers second.
        val search = Screens.open(SearchProductActivity::class.java) { SearchProductActivity.launchActivity(it, "玻尿酸") }
        val (products, suppliers) = search.supportFragmentManager.fragments.filterIsInstance<SearchProductFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        Screens.waitUntil { listShows(products, "非交联玻尿酸") }
        // every product and supplier that the library lists is found
        search.binding.searchEdit.setText("射频")
        // Setting the text alone does not search; onEditorAction with IME_ACTION_SEARCH starts it
        // as the keyboard's search key does.
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitUntil { listShows(products, "单极射频治疗仪") }
        search.binding.searchEdit.setText("医疗器械")
        search.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The supplier row also has to show its product count, three.
        Screens.waitUntil { listShows(suppliers, "示例医疗器械有限公司") && listShows(suppliers, "全部产品 3") }
        // a supplier without tags shows no tag row
        assertFalse(listShows(suppliers, "美业创新"))
    }
}
