package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.BusinessCommentListActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** All reviews of a book, as its detail page opens them. */
@RunWith(AppTestRunner::class)
class ReviewListTest {

    @Test
    fun theBooksReviewsShow() {
        TestLogin.phoneLogin("13800000001")
        val book = Robolectric.buildActivity(Activity::class.java).setup().get()
        BusinessCommentListActivity.launchActivity(book, "101", 2)
        val reviews = Robolectric.buildActivity(BusinessCommentListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val list = reviews.requireViewById<RecyclerView>(R.id.recycler_view)
        // the header row counts the reviews, the rows after it are the reviews
        Idle.until { list.childCount == 3 }
        assertEquals("全部评价(2)", ((list.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("图很清楚，危险区域讲得透彻。", list.getChildAt(1).requireViewById<TextView>(R.id.contentTv).text.toString())
    }
}
