/*
 * Covers the favourites screen (MyCollectionActivity) against the test backend. Its four tabs
 * (courses, audio, short videos, goods) list one seeded user's saved items, and tapping a row
 * opens the matching detail page once that page shows the expected title. A second part logs in as
 * a new user and collects one item of each kind: a short video through the share sheet, and a
 * course, an audio course, a book and goods through their detail pages' collect buttons. It then
 * checks that each tab lists and opens them. A third user must see every collect button reset and
 * every tab empty. The window is made tall so that all rows are laid out and row lookups find
 * them.
 */
package com.sylavex.mbeauty.user_center

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * My favourites: the course, audio, short video and goods tabs list what I saved, and an item opens its filled page;
 * what a new user collects is listed under its tab and opens, and is no one else's.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CollectionTest {

    /**
     * Opened fresh before each test for the seeded user; the new-user test opens its own instance
     * after logging in again.
     */
    private lateinit var favourites: MyCollectionActivity

    @Before
    fun open() {
        TestLogin.phoneLogin("13800000001")
        favourites = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
    }

    /** Taps row [index] of [list] in [from] and waits until the [cls] page that it opens shows [title]. */
    private fun <T : Activity> opens(from: Activity, list: RecyclerView, index: Int, cls: Class<T>, title: String): T {
        // Clicks the laid-out row, then waits on the started page until some TextView in its
        // window shows the title, because detail pages fill in after their data loads.
        row(list, index).performClick()
        return Screens.started(cls, from).also { page -> Screens.waitUntil { textViews(page.window.decorView, title).isNotEmpty() } }
    }

    /** The collect button of the page that [start] opens, once the page shows its [title] view filled. */
    private fun <T : Activity> collectOf(cls: Class<T>, title: Int, collect: Int, start: (Context) -> Unit): TextView {
        // Opens the page from the test host and waits until its title view has text, so the
        // collect button reflects the loaded state before it is tapped or read.
        val page = Screens.open(cls, Screens.host(), start)
        Screens.waitUntil { page.requireViewById<TextView>(title).text.isNotEmpty() }
        return page.requireViewById(collect)
    }

    /** The collect buttons of video course 101, audio course 102, book 101 and goods 203. */
    private fun collectButtons() = listOf(
        collectOf(CourseDetailActivity::class.java, R.id.course_title, R.id.collect) { CourseDetailActivity.launchActivity(it, "101", AppConstant.COURSE_MEDIA_TYPE_VIDEO) },
        collectOf(CourseDetailActivity::class.java, R.id.course_title, R.id.collect) { CourseDetailActivity.launchActivity(it, "102", AppConstant.COURSE_MEDIA_TYPE_AUDIO) },
        collectOf(BookDetailActivity::class.java, R.id.book_title, R.id.collect_tv) { BookDetailActivity.launchActivity(it, "101") },
        collectOf(ProductDetailActivity::class.java, R.id.bookTitle, R.id.collectTv) { ProductDetailActivity.launchActivity(it, "203") })

    /** The feed, the share sheet of its first video (901) and the sheet's collect channel. */
    private fun shareSheet(): Triple<ShortVideoActivity, ShareActivity, TextView> {
        val feed = Screens.open(ShortVideoActivity::class.java) { ShortVideoActivity.launchActivity(it) }
        val videos = feed.requireViewById<RecyclerView>(R.id.rv_super_short_video)
        // Waits for exactly two videos in the feed before taking row 0, so the share button
        // belongs to a bound row.
        Screens.waitUntil { (videos.adapter?.itemCount ?: 0) == 2 }
        row(videos, 0).requireViewById<View>(R.id.iv_share).performClick()
        val share = Screens.started(ShareActivity::class.java, feed)
        // Row 1 of the share sheet's list is the collect channel; its title view is what the tests
        // tap or read.
        return Triple(feed, share, row(share.requireViewById(R.id.recyclerView), 1).requireViewById(R.id.title))
    }

    @Test
    fun savedCoursesAreListedAndOneOpens() {
        val list = tab(favourites.binding.viewPager, 0)
        assertEquals(listOf("玻尿酸填充实操", "光子嫩肤入门"), Screens.rowTexts(list, R.id.title))
        assertEquals("2课时 | 1268观看", Screens.rowTexts(list, R.id.tv_description)[0])
        val course = opens(favourites, list, 1, CourseDetailActivity::class.java, "光子嫩肤入门")
        // A course row opens its detail page with the mediaType extra set to 1; the audio tab
        // below expects 3.
        assertEquals(1, course.intent.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedAudioOpensWithTheAudioPlayer() {
        val list = tab(favourites.binding.viewPager, 1)
        assertEquals(listOf("皮肤管理基础（音频）"), Screens.rowTexts(list, R.id.title))
        val course = opens(favourites, list, 0, CourseDetailActivity::class.java, "皮肤管理基础（音频）")
        assertEquals(3, course.intent.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedShortVideosAreListedAndOnePlays() {
        val list = tab(favourites.binding.viewPager, 2)
        assertEquals(listOf("光子嫩肤术后护理"), Screens.rowTexts(list, R.id.title))
        opens(favourites, list, 0, ShortVideoActivity::class.java, "光子嫩肤术后护理")
    }

    @Test
    fun savedGoodsShowTheirPricesAndABookOpens() {
        val list = tab(favourites.binding.viewPager, 3)
        assertEquals(listOf("医美修护面膜（5片装）", "皮肤美容临床手册"), Screens.rowTexts(list, R.id.title))
        // Prices show in two forms: a gold-coin item as "100金币" and a book as "￥89.00".
        assertEquals(listOf("100金币", "￥89.00"), Screens.rowTexts(list, R.id.price))
        opens(favourites, list, 1, BookDetailActivity::class.java, "皮肤美容临床手册")
    }

    @Test
    fun whatANewUserCollectsIsListedUnderItsTabAndOpensAndIsTheirsAlone() {
        // A new phone number gives a user with no favourites, so everything listed below comes
        // from this test's own actions.
        TestLogin.phoneLogin("13900000451")
        val (feed, share, channel) = shareSheet()
        channel.performClick()
        // The share sheet is a separate activity; its result has to be delivered back to the feed
        // before the collect request goes out and the success toast appears.
        deliverResult(feed, share)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // Each button is tapped once, and the test waits for its label to turn to "已收藏" before the
        // next one, so the requests complete one at a time.
        for (collect in collectButtons()) {
            collect.performClick()
            Screens.waitUntil { collect.text.toString() == "已收藏" }
        }
        val mine = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
        val pager = mine.binding.viewPager
        // The video course's description now reads three lessons, where the seeded course in the
        // first test reads two.
        assertEquals("3课时 | 1268观看", Screens.rowTexts(tab(pager, 0), R.id.tv_description).single())
        opens(mine, tab(pager, 0), 0, CourseDetailActivity::class.java, "面部注射解剖精讲")
        opens(mine, tab(pager, 1), 0, CourseDetailActivity::class.java, "皮肤管理基础（音频）")
        opens(mine, tab(pager, 2), 0, ShortVideoActivity::class.java, "三分钟看懂玻尿酸注射层次")
        assertEquals(listOf("60金币", "￥128.00"), Screens.rowTexts(tab(pager, 3), R.id.price))
        // The goods tab holds two items here: index 0 opens the product page and index 1 the book
        // page, matching the prices listed just above.
        opens(mine, tab(pager, 3), 0, ProductDetailActivity::class.java, "医用冷敷贴")
        opens(mine, tab(pager, 3), 1, BookDetailActivity::class.java, "面部注射解剖图谱")

        TestLogin.phoneLogin("13900000452")
        // Four detail-page buttons plus the share sheet's channel make five labels, all back to
        // "收藏" for this other user.
        assertEquals(List(5) { "收藏" }, (collectButtons() + shareSheet().third).map { it.text.toString() })
        val theirs = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }.binding.viewPager
        // Each tab is selected in turn, and its fragment is taken from the pager adapter. The test
        // waits until that fragment's LoadSir state is EmptyCallback, which shows the new user's
        // favourites are not visible to this user.
        for (i in 0 until 4) {
            theirs.currentItem = i
            val page = (theirs.adapter as FragmentPagerAdapter).getItem(i) as BaseFragment<*>
            Screens.waitUntil { page.loadSirService?.currentCallback == EmptyCallback::class.java }
        }
    }
}
