/*
 * Tests the mall tab of the main screen. mallTab builds MainActivityV4, taps tab 1 and waits for
 * ShoppingMallFragment's view. It also waits until that view's three categories and its book
 * section have loaded, so every test starts from a filled page. From there each test taps one
 * entry and checks the screen it starts: cart, books, gold, flash sale, trials, search, red packet
 * or a category. Lists that carry a header row are read from position 1 on, so a count of 4 means
 * three goods. The gold exchange test opens its screen directly through MallScreens.goldExchange
 * instead of through the tab.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TabHost
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.book.AllBookActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.book.ProductOnTrialActivity
import com.sylavex.mbeauty.common.CommonListActivity
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.goldExchange
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.busniess.activity.ProjectClassificationActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.busniess.fragment.ShoppingMallFragment
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.search.SearchResultActivity
import com.sylavex.mbeauty.search.fragment.SearchChildFragment
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen's mall tab: sections, entries, red packet, a category's brand filter; gold exchange. */
@RunWith(AppTestRunner::class)
// a tall screen gives room to the category page's list, which sits below its filters
@Config(qualifiers = "w360dp-h2000dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class MallTabTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /** The mall page, as the main screen's 商城 tab shows it, once its sections have loaded. */
    private fun mallTab(): View {
        // setup() runs the activity through create, start and resume, so the tab host and its
        // fragments exist before the tab is tapped.
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        main.requireViewById<TabHost>(R.id.tabHost).tabWidget.getChildTabViewAt(1).performClick()
        // Tapping the tab only starts the fragment switch, so the test waits until a
        // ShoppingMallFragment has a view before looking it up.
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is ShoppingMallFragment && it.view != null } }
        val mall = main.supportFragmentManager.fragments.first { it is ShoppingMallFragment }.requireView()
        // Both conditions are needed: the categories and the book section can arrive separately,
        // and the assertions read both.
        Screens.waitUntil { count(mall.requireViewById(R.id.cate_rv)) == 3 && mall.requireViewById<View>(R.id.book_layout).visibility == View.VISIBLE }
        return mall
    }

    @Test
    fun theMallTabShowsItsSectionsAndRecentGoods() {
        val mall = mallTab()
        assertEquals("医美图书", text(mall, R.id.book_title))
        assertEquals("￥50", text(mall, R.id.red_envelopes_price))
        assertEquals(listOf("面膜", "精华", "术后修复"), texts(mall.requireViewById(R.id.cate_rv), R.id.cate_name))
        val recent = recycler(mall, R.id.recyclerView)
        Screens.waitUntil { count(recent) == 4 }
        // Starting at 1 skips the header row: 4 rows less the header leaves the three goods
        // listed.
        assertEquals(listOf("玻尿酸保湿精华 30ml", "医用修复面膜（5片装）", "术后冷敷凝胶（已售罄）"), texts(recent, R.id.title, 1))
    }

    @Test
    fun theMallEntriesOpenTheirScreens() {
        val mall = mallTab()
        // The mall view's context is the main activity, which is the screen every entry launches
        // from.
        val main = mall.context as Activity
        click(mall, R.id.shoppingCar)
        Screens.started(ShopCarActivity::class.java, main)
        click(mall, R.id.book_layout)
        Screens.started(AllBookActivity::class.java, main)
        click(mall, R.id.gold_coin_layout)
        Screens.started(GoldExchangeActivity::class.java, main)
    }

    @Test
    fun theFlashSaleListsItsGoodsAndOpensOne() {
        val mall = mallTab()
        click(mall, R.id.flash_sale_layout)
        val sale = Screens.started(CommonListActivity::class.java, mall.context as Activity)
        // Two rows are the header plus one goods item, so texts from position 1 returns one title.
        Screens.waitUntil { count(sale.binding.recyclerView) == 2 }
        assertEquals("秒杀专区", sale.binding.title.text.toString())
        assertEquals(listOf("医用修复面膜（5片装）"), texts(sale.binding.recyclerView, R.id.title, 1))
        row(sale.binding.recyclerView, 1).performClick()
        val goods = Screens.started(ProductDetailActivity::class.java, sale)
        Screens.waitUntil { text(goods, R.id.bookTitle) == "医用修复面膜（5片装）" }
    }

    @Test
    fun theTrialsListItsProductsAndOpenOne() {
        val mall = mallTab()
        click(mall, R.id.new_product_use_layout)
        val trials = Screens.started(CommonListActivity::class.java, mall.context as Activity)
        // Again a header plus one trial. Row 1 is the trial that opens below.
        Screens.waitUntil { count(trials.binding.recyclerView) == 2 }
        assertEquals("产品试用", trials.binding.title.text.toString())
        row(trials.binding.recyclerView, 1).performClick()
        val trial = Screens.started(ProductOnTrialActivity::class.java, trials)
        // The button's text is used as the sign that the trial has loaded before its title is
        // read.
        Screens.waitUntil { text(trial, R.id.ok_tv) == "免费报名" }
        assertEquals("新品修护霜免费试用", text(trial, R.id.title))
    }

    @Test
    fun theMallSearchShowsTheFoundGoods() {
        val mall = mallTab()
        click(mall, R.id.search)
        val entry = Screens.started(SearchPrePoseActivity::class.java, mall.context as Activity)
        entry.binding.editText.setText("玻尿酸")
        entry.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Screens.started(SearchResultActivity::class.java, entry)
        // The search results screen opens on page 5, the goods page, for a search started from the
        // mall.
        assertEquals(5, result.binding.viewPager.currentItem)
        // The page fragment is taken from the pager's adapter at the same index, so its binding
        // can be read directly.
        val goods = (result.binding.viewPager.adapter as TitledFragmentPagerAdapter).getItem(5) as SearchChildFragment
        // This page has no header row: one row is the single match, read from position 0.
        Screens.waitUntil { count(goods.binding.recyclerView) == 1 }
        assertEquals(listOf("玻尿酸保湿精华 30ml"), texts(goods.binding.recyclerView, R.id.title))
        row(goods.binding.recyclerView, 0).performClick()
        Screens.started(ProductDetailActivity::class.java, result)
    }

    @Test
    fun aClaimedRedPacketShowsAsReceived() {
        val mall = mallTab()
        click(mall, R.id.red_envelopes_layout)
        // The first tap claims the packet. The test waits for the success toast because the claim
        // completes asynchronously.
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "已领取成功" }
        // a tap within half a second of the last one is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(mall, R.id.red_envelopes_layout)
        assertEquals("已领取", ShadowToast.getTextOfLatestToast())
        // The backend holds exactly one claim after two taps, so the second tap only reports that
        // the packet was already received and does not claim it again.
        assertEquals(1, AppTestRunner.backend().data("_redpackReceived").asJsonArray.size())
    }

    @Test
    fun aBrandFilterNarrowsTheCategory() {
        val mall = mallTab()
        // Row 0 is the first category. The cate_rv list has no header, since the tab test reads
        // its names from position 0.
        row(mall.requireViewById(R.id.cate_rv), 0).performClick()
        val cate = Screens.started(ProjectClassificationActivity::class.java, mall.context as Activity)
        val goods = recycler(cate, R.id.recyclerView)
        Screens.waitUntil { count(goods) == 1 }
        assertEquals(listOf("医用修复面膜（5片装）"), texts(goods, R.id.title))
        click(cate, R.id.pinpai_layout)
        val brands = recycler(cate, R.id.brand_rv)
        // The brand list holds two brands. Row 1 is the one whose filter leaves this category
        // empty.
        Screens.waitUntil { count(brands) == 2 }
        row(brands, 1).performClick()
        // The empty view becomes visible once the filtered list comes back with no goods, and the
        // filter label takes the chosen brand's name.
        Screens.waitUntil { cate.requireViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        assertEquals("清研", text(cate, R.id.pinpai))
    }

    @Test
    fun goldExchangeListsTheGoodsAndMyCoins() {
        val gold = goldExchange()
        // goldExchange has already waited for a non-empty coin count, so the value can be read at
        // once.
        assertEquals("120", text(gold, R.id.my_gold_coin_number))
        // Five rows less the header give the four goods compared here.
        assertEquals(listOf("医美修护面膜（5片装）", "皮肤镜检查手册", "医用冷敷贴", "小气泡清洁护理兑换券"), texts(recycler(gold, R.id.recyclerView), R.id.title, 1))
    }
}
