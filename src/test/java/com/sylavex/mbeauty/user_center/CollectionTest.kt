package com.sylavex.mbeauty.user_center

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.fragment.CollectionChildFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** My favourites: the course, audio, short video and goods tabs list what I saved, and an item opens its page. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CollectionTest {

    private lateinit var favourites: MyCollectionActivity

    @Before
    fun open() {
        TestLogin.phoneLogin("13800000001")
        favourites = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
    }

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(id).text.toString() }

    /** Goes to tab [index] as a swipe does and waits for its list. */
    private fun tab(index: Int): RecyclerView {
        favourites.binding.viewPager.currentItem = index
        val child = (favourites.binding.viewPager.adapter as FragmentPagerAdapter).getItem(index) as CollectionChildFragment
        Screens.waitUntil { child.view != null && child.binding.recyclerView.childCount > 0 }
        return child.binding.recyclerView
    }

    /** The screen that the tap started, which must be a [cls] (its own tests open it). */
    private fun started(cls: Class<*>): Intent =
        shadowOf(favourites).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

    @Test
    fun savedCoursesAreListedAndOneOpens() {
        val list = tab(0)
        assertEquals(listOf("注射美容解剖精讲", "光电治疗入门"), texts(list, R.id.title))
        assertEquals("12课时 | 3560观看", texts(list, R.id.tv_description)[0])
        list.getChildAt(1).performClick()
        val course = started(CourseDetailActivity::class.java)
        assertEquals("312", course.getStringExtra("tqCourseId"))
        assertEquals(1, course.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedAudioOpensWithTheAudioPlayer() {
        val list = tab(1)
        assertEquals(listOf("皮肤科医生说：换季护肤"), texts(list, R.id.title))
        list.getChildAt(0).performClick()
        val course = started(CourseDetailActivity::class.java)
        assertEquals("411", course.getStringExtra("tqCourseId"))
        assertEquals(3, course.getIntExtra("mediaType", 0))
    }

    @Test
    fun savedShortVideosAreListedAndOnePlays() {
        val list = tab(2)
        assertEquals(listOf("一分钟看懂水光针", "术后冰敷的正确方法"), texts(list, R.id.title))
        list.getChildAt(0).performClick()
        assertEquals(801, started(ShortVideoActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun savedGoodsShowTheirPricesOrDelistingAndABookOpens() {
        val list = tab(3)
        assertEquals(listOf("医美修护面膜（5片装）", "皮肤美容学", "注射美容并发症处理"), texts(list, R.id.title))
        assertEquals(listOf("100金币", "￥58.00", "暂不可购买"), texts(list, R.id.price))
        assertEquals("已下架", texts(list, R.id.tv_state)[2])
        list.getChildAt(1).performClick()
        assertEquals("901", started(BookDetailActivity::class.java).getStringExtra("bookId"))
    }
}
