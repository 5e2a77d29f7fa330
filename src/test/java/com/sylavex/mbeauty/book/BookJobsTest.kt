/*
 * Covers the book screens on a tall screen: AllBookActivity's list and category filter,
 * SearchBookActivity's search and paging, and BookDetailActivity's add-to-cart, buy-now and
 * collect actions. allBooks opens the list and waits for its two books. book continues from there
 * by tapping the first row, so every detail test starts from the same book and the same
 * navigation. MallScreens' helpers read texts, counts and clicks by view id, and the backend's
 * _cart data is read directly to check what was stored.
 */
package com.sylavex.mbeauty.book

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.busniess.SettlementDeskForBookActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Books: all books with their filters, searching, a book's page (add to cart, buy now, collect). */
@RunWith(AppTestRunner::class)
// the filter lists sit below the page's other parts: a tall screen gives them room
@Config(qualifiers = "w360dp-h2000dp")
class BookJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun allBooks(): AllBookActivity {
        val books = Screens.open(AllBookActivity::class.java) { AllBookActivity.launchActivity(it) }
        // Two books is the whole unfiltered list.
        Screens.waitUntil { count(recycler(books, R.id.recycler_view)) == 2 }
        return books
    }

    /** Book 101's page, as a row of all books opens it. */
    private fun book(): BookDetailActivity {
        val books = allBooks()
        // Row 0 is the book whose title the wait below expects.
        row(recycler(books, R.id.recycler_view), 0).performClick()
        val book = Screens.started(BookDetailActivity::class.java, books)
        Screens.waitUntil { text(book, R.id.book_title) == "面部注射解剖图谱" }
        return book
    }

    /**
     * Holds the quantity and confirm controls that both add_shop_card and buy_tv bring up.
     */
    private fun buyWindow(book: Activity): View = book.requireViewById(R.id.buy_window_module_layout)

    @Test
    fun aCategoryNarrowsAllBooks() {
        val books = allBooks()
        val list = recycler(books, R.id.recycler_view)
        assertEquals(listOf("面部注射解剖图谱", "皮肤美容临床手册"), texts(list, R.id.title))
        val categories = recycler(books, R.id.top_condition_recyclerView)
        // Categories load separately from the books and so need their own wait. 全部 comes first,
        // then the two kinds.
        Screens.waitUntil { count(categories) == 3 }
        assertEquals(listOf("全部", "注射美容", "皮肤美容"), texts(categories, R.id.title))
        // Row 2 is 皮肤美容, which leaves a single book.
        row(categories, 2).performClick()
        Screens.waitUntil { count(list) == 1 }
        assertEquals("皮肤美容临床手册", texts(list, R.id.title)[0])
    }

    @Test
    fun aSearchListsTheFoundBooksAndAWordWithNoneTheEmptyView() {
        val books = allBooks()
        click(books, R.id.search_layout)
        val search = Screens.started(SearchBookActivity::class.java, books)
        val input = search.requireViewById<EditText>(R.id.edit_text)
        // Searching with the field still empty only produces a toast asking for input.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        input.setText("皮肤")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = recycler(search, R.id.recyclerView)
        Screens.waitUntil { count(list) == 1 }
        assertEquals("皮肤美容临床手册", texts(list, R.id.title)[0])
        input.setText("线雕")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A word that matches nothing shows no_data and hides the refresh layout that holds the
        // list.
        Screens.waitUntil { search.requireViewById<View>(R.id.no_data).visibility == View.VISIBLE }
        assertEquals(View.GONE, search.requireViewById<View>(R.id.refreshLayout).visibility)
    }

    @Test
    fun aNextPageOfFoundBooksThatCannotLoadEndsTheLoadingAndKeepsTheBooks() {
        val books = allBooks()
        click(books, R.id.search_layout)
        val search = Screens.started(SearchBookActivity::class.java, books)
        val input = search.requireViewById<EditText>(R.id.edit_text)
        // This word matches at least twenty books.
        input.setText("美学笔记")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = recycler(search, R.id.recyclerView)
        Screens.waitUntil { count(list) == 20 } // a full page, so a pull asks for the next
        val pages = search.requireViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // After the pull made by pullUpOffline, the list must still hold its twenty rows.
        Screens.pullUpOffline(pages)
        assertEquals(20, count(list))
    }

    @Test
    fun theBookPageShowsTheBook() {
        val book = book()
        assertEquals("￥128.00", text(book, R.id.book_price))
        assertEquals("以层次解剖为线索，逐区讲解面部注射的安全范围与危险区域。", text(book, R.id.book_desc))
    }

    @Test
    fun twoCopiesGoIntoTheCart() {
        val book = book()
        // The panel starts at one copy. reduce at one is refused with a toast, and add makes two:
        // 1 → refused → 2.
        click(book, R.id.add_shop_card)
        click(buyWindow(book), R.id.reduce)
        assertEquals("至少选择一件商品", ShadowToast.getTextOfLatestToast())
        click(buyWindow(book), R.id.add)
        click(buyWindow(book), R.id.buy_btn_tv)
        // The badge must read 3, and the stored line for book 101 must count the 2 copies just
        // added.
        Screens.waitUntil { text(book, R.id.shop_car_size) == "3" }
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())
        // Finds the cart line by objId; first throws if book 101 is not in the cart.
        val line = AppTestRunner.backend().data("_cart").asJsonArray.first { it.asJsonObject["objId"].asInt == 101 }.asJsonObject
        assertEquals(2, line["objCount"].asInt)
    }

    @Test
    fun buyNowChecksOutTheBook() {
        val book = book()
        click(book, R.id.buy_tv)
        // buy_tv brings up the same panel, but its confirm here leads to the settlement desk
        // instead of the cart.
        click(buyWindow(book), R.id.buy_btn_tv)
        val desk = Screens.started(SettlementDeskForBookActivity::class.java, book)
        Screens.waitUntil { count(recycler(desk, R.id.goods_recyclerView)) == 1 }
        // A single line of one copy, so the total equals the book's price of ￥128.00.
        assertEquals("总计: ￥128.00", text(desk, R.id.total_price))
    }

    @Test
    fun aCollectedBookShowsCollectedWhenOpenedAgain() {
        val book = book()
        click(book, R.id.collect_tv)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // The label changes on the page itself right after the toast.
        assertEquals("已收藏", text(book, R.id.collect_tv))
        // book opens a new list and a new detail, so 已收藏 there comes from freshly loaded data.
        val again = book()
        Screens.waitUntil { text(again, R.id.collect_tv) == "已收藏" }
    }
}
