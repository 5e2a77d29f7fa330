/*
 * Tests the shared list screen CommonListActivity for three page types: the flash-sale books, a
 * publisher's related books, and the mall flash sale with its ad banner. open launches the screen
 * with a page type and an optional Bundle. It waits for more than one row, because row 0 is a
 * header and the rows after it are the items. The remaining tests tap a row or the banner's first
 * page and check the intent that starts BookDetailActivity.
 */
package com.sylavex.mbeauty.common

import android.os.Bundle
import android.os.Looper
import android.view.View
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared list screen: the flash-sale books, and a publisher's books; a book of the list opens; the mall flash sales' ad opens. */
@RunWith(AppTestRunner::class)
class CommonListTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun open(pageType: Int, bundle: Bundle? = null): CommonListActivity {
        val screen = Screens.open(CommonListActivity::class.java) { CommonListActivity.launchActivity(it, pageType, bundle) }
        // Waiting for more than one row means the header plus at least one item has loaded. Zero
        // is used while the adapter is still unset.
        Screens.waitUntil { (screen.binding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        return screen
    }

    @Test
    fun theFlashSaleListsItsBooks() {
        val screen = open(CommonListActivity.PAGE_TYPE_FLASH_SALE)
        // The title is chosen by the page type, not by the data.
        assertEquals("优惠专区", screen.binding.title.text.toString())
        assertTrue(listShows(screen.binding.recyclerView, "面部注射解剖图谱"))
    }

    @Test
    fun aPublishersBooksAreListedUnderItsName() {
        val screen = open(CommonListActivity.PAGE_TYPE_RELATION_BOOK, Bundle().apply {
            putInt("pressId", 11)
            putString("headTitle", "医美学术出版社")
        })
        assertEquals("相关图书", screen.binding.title.text.toString())
        // The headTitle from the bundle shows in the list as the publisher's name, next to its
        // books.
        assertTrue(listShows(screen.binding.recyclerView, "医美学术出版社"))
        assertTrue(listShows(screen.binding.recyclerView, "皮肤美容临床手册"))
    }

    @Test
    fun aBookOfTheListOpensItsDetail() {
        // Only pressId is passed here; the list still loads without headTitle.
        val screen = open(CommonListActivity.PAGE_TYPE_RELATION_BOOK, Bundle().apply { putInt("pressId", 11) })
        row(screen.binding.recyclerView, 1).performClick()
        val book = Screens.startedIntent(BookDetailActivity::class.java, screen)
        // Row 1 is the first book after the header, and its id travels in the bookId extra.
        assertEquals("101", book.getStringExtra("bookId"))
    }

    @Test
    fun theFlashSalesAdOpensItsBook() {
        val screen = open(CommonListActivity.PAGE_TYPE_SHOP_MALL_FLASH_SALE)
        // Row 0 holds the banner of ads. Its first page is tapped once the banner is visible and
        // has pages.
        val banner = row(screen.binding.recyclerView, 0).requireViewById<ConvenientBanner<AdBean>>(R.id.banner)
        Screens.waitUntil { row(screen.binding.recyclerView, 0); banner.visibility == View.VISIBLE && banner.viewPager.childCount > 0 }
        // a tap within the first second of the clock is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        banner.viewPager.getChildAt(0).performClick()
        val book = Screens.startedIntent(BookDetailActivity::class.java, screen)
        assertEquals("101", book.getStringExtra("bookId"))
    }
}

