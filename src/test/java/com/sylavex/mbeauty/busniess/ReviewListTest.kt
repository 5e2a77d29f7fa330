/*
 * Tests that a book's detail page opens the list of all its reviews. The test logs in, opens book
 * 101 and waits for its title. It then taps the review count inside the comment module, expects
 * BusinessCommentListActivity to start, and reads the header and the first review.
 */
package com.sylavex.mbeauty.busniess

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.busniess.activity.BusinessCommentListActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** All reviews of a book, as its detail page opens them. */
@RunWith(AppTestRunner::class)
class ReviewListTest {

    @Test
    fun theBooksReviewsShow() {
        TestLogin.phoneLogin("13800000001")
        val book = Screens.open(BookDetailActivity::class.java) { BookDetailActivity.launchActivity(it, "101") }
        Screens.waitUntil { MallScreens.text(book, R.id.book_title) == "面部注射解剖图谱" }
        // The count view is looked up inside the comment module's layout, so the tap hits that
        // module's control.
        MallScreens.click(book.requireViewById<View>(R.id.comment_module_layout), R.id.comment_cnt_tv)
        val reviews = Screens.started(BusinessCommentListActivity::class.java, book)
        val list = reviews.requireViewById<RecyclerView>(R.id.recycler_view)
        // the header row counts the reviews, the rows after it are the reviews
        Screens.waitUntil { list.childCount == 3 }
        // The header's first text carries the number of reviews, which matches the two review
        // rows.
        assertEquals("全部评价(2)", Screens.texts(list.getChildAt(0))[0])
        assertEquals("图很清楚，危险区域讲得透彻。", Screens.rowTexts(list, R.id.contentTv)[0])
    }
}
